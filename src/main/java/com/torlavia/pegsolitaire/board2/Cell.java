/*
 * Abstract board position that keeps its grid row and column, which Board reads directly to place
 * an undone ball's sprite. Subclasses supply the ball state, the sprite handling and the character
 * used in board strings.
 */
package com.torlavia.pegsolitaire.board2;

import com.torlavia.pegsolitaire.exception.BoardException;
import com.torlavia.pegsolitaire.ui.SpriteFactory;

/**
 * Represents a cell
 */
// Abstract base class, not to be used directly
public abstract class Cell
{
    int row;
    int column;

    // Constructor
    public Cell(int row, int column)
    {
        this.row = row;
        this.column = column;
    }

    public abstract void placeBall()
            throws BoardException;

    // For rendering

    public abstract void attachSprite(SpriteFactory spriteFactory, org.andengine.c.b.e scene, Board board, float cellSize);
    public abstract void setSprite(org.andengine.c.d.e sprite);

    public abstract void removeBall()
            throws BoardException;

    // Get sprite
    public abstract org.andengine.c.d.e getSprite();

    public abstract void clearSprite();

    // Simplified accessor methods
    public Boolean hasBall()
    {
        // Defaults to false, and so does isHole, so a subclass that keeps both is never jumped
        // over or landed on by Board.canJump.
        return false;
    }

    public abstract char toChar();

    public Boolean isHole()
    {
        return false;
    }
}
