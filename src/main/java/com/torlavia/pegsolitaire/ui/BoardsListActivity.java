/*
 * Shows a fixed list of boards made by Board.fromName and hands the same list to BoardListAdapter.
 * Tapping a row opens a dialog with Play and Cancel, plus Clear when progress is saved. On resume
 * the adapter is told to refresh, so the rows can pick up stats or progress that changed in the
 * meantime.
 */
package com.torlavia.pegsolitaire.ui;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.torlavia.pegsolitaire.R;
import com.torlavia.pegsolitaire.board.Board;

import java.util.ArrayList;

public class BoardsListActivity extends ListActivity {

	ArrayList<Board> boards;
	BoardListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.boardlist);
        // The order of these adds is the list order. fromName returns null for any other name, so
        // each string must match one of its cases exactly.
        ArrayList<Board> boards = new ArrayList<>();
        boards.add(Board.fromName("Germany"));
        boards.add(Board.fromName("Asymmetrical"));
        boards.add(Board.fromName("English standard"));
        boards.add(Board.fromName("French style"));
        boards.add(Board.fromName("Diamond"));
        boards.add(Board.fromName("6x6"));
        boards.add(Board.fromName("Small Diamond"));
        boards.add(Board.fromName("NineByNine"));
        boards.add(Board.fromName("Wieglebs"));
        
        boards.add(Board.fromName("SimpleCross1"));
        boards.add(Board.fromName("SimpleCross2"));
        boards.add(Board.fromName("SimpleCross3"));

        // Add HoleMushroom
        boards.add(Board.fromName("HoleMushroom"));
        // Add S Shape
        boards.add(Board.fromName("S"));
        // The field and the adapter share this one list, so a clicked position indexes the same
        // board the row shows.
        this.boards = boards;
        
        this.adapter = new BoardListAdapter(this, this, this.boards);
        this.setListAdapter(adapter);
    }
    
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    }
    
    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
    	Board board = this.boards.get(position);
    	// Unforced: if the board is already marked saved it returns true without a query;
    	// otherwise it reads the database and reports whether a saved row exists.
    	Boolean saved = board.loadStats(this);
    	
    	String playString = getString(R.string.PlayDialog_Play);
    	String clearString = getString(R.string.PlayDialog_Clear);
		String cancelString = getString(R.string.PlayDialog_Cancel);
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(board.getName());
		
		// Clear is offered only when there is saved progress to delete.
		if (saved) {
			builder.setMessage(getString(R.string.PlayDialog_ProgressSaved));
			builder.setNeutralButton(clearString, new ClearSavedListener(this, board));
		} else {
			builder.setMessage(getString(R.string.PlayDialog_NoProgress));
		}
		builder.setPositiveButton(playString, new PlayBoardListener(this, board));
		builder.setNegativeButton(cancelString, new CancelListener(this));
		builder.show();
    }
    
    @Override
    protected void onResume() {
    	super.onResume();
    	// probably data has been changed. reload
    	this.adapter.notifyDataSetChanged();
    }
}
