/*
 * Feeds the board list. Each position maps to the board at that index of the list passed in, which
 * is kept by reference.
 */
package com.torlavia.pegsolitaire.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.torlavia.pegsolitaire.board.Board;

import java.util.ArrayList;

/**
 * One BoardListElem per board; reused rows are refreshed from their new board.
 */
public class BoardListAdapter extends BaseAdapter {

	private final Context context;
	private final ArrayList<Board> boards;

	public BoardListAdapter(Context context, Activity activity, ArrayList<Board> boards) {
		this.context = context;
		this.boards = boards;
	}

	public int getCount() {
		return this.boards.size();
	}

	public Object getItem(int position) {
		return this.boards.get(position);
	}

	/**
	 * Ids are simply positions; nothing stable is stored for each board.
	 */
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		Board board = this.boards.get(position);
		// Only a recycled BoardListElem is refilled from the new board; a null view or any other
		// view gets a new row.
		if (convertView instanceof BoardListElem) {
			((BoardListElem) convertView).setFromBoard(board);
			return convertView;
		}
		return new BoardListElem(this.context, board);
	}
}
