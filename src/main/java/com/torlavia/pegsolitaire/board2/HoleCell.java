/*
 * Models a board position that can never hold a ball. placeBall and removeBall always throw
 * BoardException, the sprite calls do nothing, and getSprite returns null. Board.buildCells
 * creates it for '0' or any unrecognised character, and toChar writes '0' back.
 */
package com.torlavia.pegsolitaire.board2;

import com.torlavia.pegsolitaire.exception.BoardException;
import com.torlavia.pegsolitaire.ui.SpriteFactory;

/**
 * Represents a filled cell
 *
 *         -never holds a ball and has no sprites
 */
public final class HoleCell extends Cell
{
    // Constructor
    public HoleCell(int row, int column)
    {
        super(row, column);
    }

    // Override
    public final void placeBall()
            throws BoardException
    {
        // Board.move checks hasBall first, which is false here, so a move through this cell ends
        // in InvalidMoveException before this call.
        throw new BoardException("Filled cell");
    }

    // Blank sprite
    public final void attachSprite(SpriteFactory spriteFactory, org.andengine.c.b.e scene, Board board, float cellSize)
    {
    }
    public final void setSprite(org.andengine.c.d.e sprite)
    {
    }

    // Override
    public final void removeBall()
            throws BoardException
    {
        throw new BoardException("Filled cell");
    }

    // Get sprite
    public final org.andengine.c.d.e getSprite()
    {
        return null;
    }

    public final void clearSprite(){}

    public final char toChar()
    {
        return '0';
    }

    public final Boolean isHole()
    {
        // False, so Board.canJump never lets a ball land here.
        return false;
    }
}
