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

	ArrayList boards;
	BoardListAdapter adapter;

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        this.setContentView(R.layout.boardlist);
        // List order is display order, and onListItemClick indexes this list by position. Each
        // name must match one in Board.fromName, or a null entry is added.
        ArrayList boardNames = new ArrayList();
        boardNames.add(Board.fromName("Germany"));
        boardNames.add(Board.fromName("Asymmetrical"));
        boardNames.add(Board.fromName("English standard"));
        boardNames.add(Board.fromName("French style"));
        boardNames.add(Board.fromName("Diamond"));
        boardNames.add(Board.fromName("6x6"));
        boardNames.add(Board.fromName("Small Diamond"));
        boardNames.add(Board.fromName("NineByNine"));
        boardNames.add(Board.fromName("Wieglebs"));
        
        boardNames.add(Board.fromName("SimpleCross1"));
        boardNames.add(Board.fromName("SimpleCross2"));
        boardNames.add(Board.fromName("SimpleCross3"));

        // Add HoleMushroom
        boardNames.add(Board.fromName("HoleMushroom"));
        // Add S Shape
        boardNames.add(Board.fromName("S"));
        this.boards = boardNames;
        
        this.adapter = new BoardListAdapter(this, this, this.boards);
        this.setListAdapter(adapter);
    }
    
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    }
    
    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
    	Board board = (Board) this.boards.get(position);
    	// This load is not forced. A board already marked saved answers true from memory without a
    	// database read.
    	Boolean e = board.loadStats(this);
    	
    	String playString = getString(R.string.PlayDialog_Play);
    	String clearString = getString(R.string.PlayDialog_Clear);
		String cancelString = getString(R.string.PlayDialog_Cancel);
		
		AlertDialog.Builder b = new AlertDialog.Builder(this);
		b.setTitle(board.getName());
		
		// The Clear button is offered only when saved progress exists.
		if (e.booleanValue()) {
			b.setMessage(getString(R.string.PlayDialog_ProgressSaved));
			b.setNeutralButton(clearString, new ClearSavedListener(this, board));
		} else {
			b.setMessage(getString(R.string.PlayDialog_NoProgress));
		}
		b.setPositiveButton(playString, new PlayBoardListener(this, board));
		b.setNegativeButton(cancelString, new CancelListener(this));
		b.show();
    }
    
    @Override
    protected void onResume() {
    	super.onResume();
    	// probably data has been changed. reload
    	this.adapter.notifyDataSetChanged();
    }
}
