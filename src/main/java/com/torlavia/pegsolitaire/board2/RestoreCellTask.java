package com.torlavia.pegsolitaire.board2;

// Runs on the update thread to put a Cell sprite back into place
final class RestoreCellTask implements Runnable
{
    final Board board;
    private final Cell cell;

    // Constructor
    RestoreCellTask(Board board, Cell cell)
    {
        this.board = board;
        this.cell = cell;
    }

    // Run
    public final void run()
    {
        // Force Cell sprite into place
        cell.attachSprite(board.spriteFactory, board.scene, board, board.cellSize);
    }
}
