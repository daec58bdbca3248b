/*
 * A draggable ball tied to one play-board cell; setGridPosition keeps its grid indexes and its
 * position on screen in step.
 */
package com.torlavia.pegsolitaire.ui;

import android.view.MotionEvent;

import com.torlavia.pegsolitaire.board2.Board;
import com.torlavia.pegsolitaire.board2.InvalidMoveException;
import com.torlavia.pegsolitaire.exception.BoardException;

/**
 * A ball: it follows the finger, and on release jumps to the cell under it when the board allows
 * the move, or goes back to its own cell.
 */
public class BallSprite extends org.andengine.c.d.e {

	private final Board board;
	private int row;
	private int column;

	public BallSprite(int row, int column, Board board, float size) {
		super(board.rowToY(row), board.columnToX(column), size);
		this.board = board;
		this.row = row;
		this.column = column;
	}

	public void setGridPosition(int row, int column) {
		this.row = row;
		this.column = column;
		this.setPosition(this.board.rowToY(row), this.board.columnToX(column));
	}

	@Override
	public boolean onAreaTouched(int action, float x, float y) {
		// Every action except a release moves the ball to the finger and claims the touch; no move
		// is checked yet.
		if (action != MotionEvent.ACTION_UP) {
			this.setPosition(x, y);
			return true;
		}
		// The first index comes from x and the second from y, the same axes the constructor uses
		// to place the ball.
		int toRow = this.board.xToColumn(x);
		int toColumn = this.board.yToRow(y);
		try {
			this.board.move(this.row, this.column, toRow, toColumn);
			this.setGridPosition(toRow, toColumn);
		} catch (InvalidMoveException | BoardException e) {
			// On a refused move, row and column are unchanged, so this snaps the ball back to its
			// cell.
			this.setGridPosition(this.row, this.column);
		}
		return true;
	}
}
