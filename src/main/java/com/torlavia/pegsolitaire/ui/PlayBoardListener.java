/*
 * A Play button handler: it starts the game screen for this board and passes only the board's name
 * under EXTRA_BOARD, so the game looks the definition up again by that name.
 */
package com.torlavia.pegsolitaire.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.torlavia.pegsolitaire.board.Board;

public class PlayBoardListener implements DialogInterface.OnClickListener {

	private final Activity activity;
	private final Board board;

	public PlayBoardListener(Activity activity, Board board) {
		this.activity = activity;
		this.board = board;
	}

	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(this.activity, CheckersGameActivity.class);
		intent.putExtra(CheckersGameActivity.EXTRA_BOARD, this.board.getName());
		this.activity.startActivity(intent);
	}
}
