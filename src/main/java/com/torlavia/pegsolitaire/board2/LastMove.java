package com.torlavia.pegsolitaire.board2;

/**
 *         -our way of enabling undo back to the last move
 */
public final class LastMove
{
    // References
    Cell from;
    Cell to;
    Cell jumped;

    /**
     * Set to true by every move and never cleared, so only one move is ever kept.
     */
    boolean hasMove = false;
}
