/*
 * Models a playable board position that holds a ball or not, and carries that ball's sprite once
 * one is drawn. Board changes the ball state with placeBall and removeBall, which throw
 * BoardException rather than place twice or remove nothing. Sprite references move separately
 * through setSprite, getSprite and clearSprite. Board.buildCells builds it from '1' or 'X', and
 * toChar writes those back.
 */
package com.torlavia.pegsolitaire.board2;

import com.torlavia.pegsolitaire.exception.BoardException;
import com.torlavia.pegsolitaire.ui.SpriteFactory;

/**
 * Represents a playable Cell
 *
 *         -may carry a ball
 */
public final class BallCell extends Cell
{
    /**
     * Boxed flag that must be non-null, since placeBall, removeBall and toChar unbox it.
     */
    private Boolean hasBall;
    /**
     * Null until attachSprite draws a ball or setSprite hands one over after a move.
     */
    private org.andengine.c.d.e sprite;

    // Constructor
    public BallCell(int row, int column, Boolean hasBall)
    {
        super(row, column);
        this.hasBall = hasBall;
    }

    public final void placeBall()
            throws BoardException
    {
        if(hasBall)
        {
            throw new BoardException("Ball already here");
        }
        else
        {
            hasBall = true;
        }
    }

    // Game Ball; initialize sprite
    public final void attachSprite(SpriteFactory spriteFactory, org.andengine.c.b.e scene, Board board, float cellSize)
    {
        // Create and add cell background sprite
        org.andengine.c.d.e cell = spriteFactory.createCellSprite(row, column, board, cellSize);
        scene.a(1).b(cell);
        cell.n();

        // Every BallCell gets a background sprite, but only one that holds a ball gets a ball
        // sprite.
        if(hasBall)
        {
            // Create ball sprite
            sprite = spriteFactory.createBallSprite(row, column, board, cellSize);
            scene.a(2).b(sprite);
            scene.a(sprite);
        }
    }

    // Ball has been moved, assign sprite
    public final void setSprite(org.andengine.c.d.e sprite)
    {
        this.sprite = sprite;
    }

    public final void removeBall()
            throws BoardException {
        if (!hasBall) {
            throw new BoardException("No ball here");
        } else {
            hasBall = false;
        }
    }

    // Get sprite
    public final org.andengine.c.d.e getSprite() {
        return sprite;
    }

    public final void clearSprite(){
        sprite = null;
    }

    public final char toChar()
    {
        return hasBall ? '1' : 'X';
    }

    public final Boolean hasBall()
    {
        return hasBall;
    }

    public final Boolean isHole()
    {
        // True lets Board.canJump accept this cell as a landing spot.
        return true;
    }
}
