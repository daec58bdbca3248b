/*
 * Builds one list row for a board by inflating a layout into itself and keeping four of its child
 * views. setFromBoard fills those views from a Board and can be called again to refresh the same
 * row.
 */
package com.torlavia.pegsolitaire.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.torlavia.pegsolitaire.R;
import com.torlavia.pegsolitaire.board.Board;

public class BoardListElem extends TableLayout {

	private TextView nameView;
	private TextView scoreView;
	private ImageView statusIcon;
	private ImageView previewView;
	
	public BoardListElem(Context context, Board board) {
		super(context);
		LayoutInflater li = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		li.inflate(R.layout.boardlistelem, this, true);
		
		this.nameView = findViewById(R.id.boardName);
		this.statusIcon = findViewById(R.id.statusIcon);
		this.scoreView = findViewById(R.id.score);
		this.previewView = findViewById(R.id.previewImage);
		this.setFromBoard(board);
	}

	public void setFromBoard(Board board) {
		this.nameView.setText(board.getName());
		// Forced, so the database is read even when the board is already marked saved, and
		// progress changed elsewhere shows up.
		if (board.loadStats(this.getContext(), true)) {
			this.statusIcon.setImageResource(R.drawable.boardloaded);
		} else
			this.statusIcon.setImageResource(R.drawable.boardnotloaded);
		
		long minTime = board.getMinTime();

		// A zero minTime matches the zero record queryScore returns when there are no stats, so
		// only the deficit is shown; for example, 32 pegs with maxScore 30 shows "2".
		if (minTime == 0) {
			this.scoreView.setText(String.valueOf(board.getScoreDeficit()));
		} else {
			this.scoreView.setText(String.format("%d in %s", board.getScoreDeficit(), CheckersGameActivity.formatTime(minTime)));
		}
		this.previewView.setImageResource(board.getPreviewResId());
	}
}
