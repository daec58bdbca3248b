/*
 * A Clear button handler: it drops the board's saved progress, then tells the list's adapter the
 * data changed so the rows are rebuilt.
 */
package com.torlavia.pegsolitaire.ui;

import android.content.DialogInterface;

import com.torlavia.pegsolitaire.board.Board;

public class ClearSavedListener implements DialogInterface.OnClickListener {

	private final BoardsListActivity activity;
	private final Board board;

	public ClearSavedListener(BoardsListActivity activity, Board board) {
		this.activity = activity;
		this.board = board;
	}

	public void onClick(DialogInterface dialog, int which) {
		this.board.deleteSaved(this.activity);
		this.activity.adapter.notifyDataSetChanged();
	}
}
