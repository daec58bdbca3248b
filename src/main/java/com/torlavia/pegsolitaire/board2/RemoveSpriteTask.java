package com.torlavia.pegsolitaire.board2;

// Runs on the update thread to remove a sprite from the scene
final class RemoveSpriteTask implements Runnable
{
    final Board board;
    private final org.andengine.c.d.e sprite;

    // Constructor
    RemoveSpriteTask(Board board, org.andengine.c.d.e sprite)
    {
        this.board = board;
        this.sprite = sprite;
    }

    // Run
    public final void run()
    {
        // Posted by Board.move with the jumped ball's sprite, taken before that cell's reference
        // was cleared.
        board.scene.b(sprite);

        board.scene.a(2).c(sprite); // remove jumped ball from the ball layer
    }
}
