/*
 * Turns one cell of the play board into sprites: a plain sprite for the hole, and a BallSprite
 * that keeps the board so it can try a move when dropped.
 */
package com.torlavia.pegsolitaire.ui;

import com.torlavia.pegsolitaire.board2.Board;

/**
 * Makes the sprites of a cell (row, column): centred at x = rowToY(row), y = columnToX(column),
 * cellSize wide.
 */
public class SpriteFactory {

	public org.andengine.c.d.e createCellSprite(int row, int column, Board board, float cellSize) {
		return new org.andengine.c.d.e(board.rowToY(row), board.columnToX(column), cellSize);
	}

	public BallSprite createBallSprite(int row, int column, Board board, float cellSize) {
		return new BallSprite(row, column, board, cellSize);
	}
}
