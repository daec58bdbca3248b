package com.torlavia.pegsolitaire.board2;

/**
 *         -thrown when a move is not allowed on the board
 */
public final class InvalidMoveException
        extends Exception
{
    // Board reference
    final Board board;

    /**
     * Board.move throws this before changing any cell, so the board stays as it was.
     */
    public InvalidMoveException(Board board)
    {
        super();
        this.board = board;
    }
}
