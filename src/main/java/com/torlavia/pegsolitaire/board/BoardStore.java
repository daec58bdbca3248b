/*
 * Reads and writes two tables keyed by board name through the inherited db: "Board" holds one
 * saved game per board and "BoardScore" holds its best stats. Board opens a store before these
 * calls and closes it afterwards.
 */
package com.torlavia.pegsolitaire.board;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

public final class BoardStore extends DatabaseHelper {

	public final static String LAST_BOARD_USED = "LastBoard";
	public final static String PREF_NAME = "Preferences";

	public BoardStore(Context context) {
		super(context);
	}

	public final Cursor queryBoard(String name) {
		// Board.loadStats reads this cursor by position (0, 2, 3, 6, 7), so the projection order
		// must stay as it is.
		Cursor c = this.db.query("Board", 
				new String[] {
					"_id", 
					"Name"
					, "Dump"
					, "SavedDate"
					, "Width"
					, "Heigth"
					, "Score"
					, "Elapsed"
					}
				, "Name = ?"
				, new String[] { name }
				, null
				, null
				, null);
		if (c != null) {
			// Callers can read the row at once after checking getCount, which is 0 when no board
			// matches.
			c.moveToFirst();
		}
		return c;
	}

	public final void saveScore(String name, long max, long time) {
		String where = "Name = ?";
		ContentValues cv = new ContentValues();
		cv.put("Name", name);
		cv.put("MaxScore", max);
		cv.put("MinTime", time);
		
		// Works as an upsert: when no row is updated for this name, a new one is inserted instead.
		int rows = this.db.update("BoardScore", cv, where, new String[] { name });
		if (rows < 1) {
			// we do not have this board stats. create a new one
			this.insertScore(name, max, time);
		}
	}

	/**
	 * Unsave a puzzle.
	 * @param name Name of the board
	 */
	public final boolean deleteBoard(String name) {
		return this.db.delete("Board" 
				, "Name= ?"
				, new String[] { name }) > 0;
	}

	public final ScoreRecord queryScore(String name) {
		Cursor c = this.db.query("BoardScore"
					, new String[] {
					  "_id"
					, "Name"
					, "MaxScore"
					, "MinTime"
					} 
					, "Name = ?"
					, new String[] { name }, null, null, null);
		// When there are no stats, a zero record is returned, so callers never get null.
		if (c == null)
			return new ScoreRecord(this, 0,  0);
		c.moveToFirst();
		if (c.getCount() <= 0) {
			c.close();
			return new ScoreRecord(this, 0, 0);
		}
		int max = c.getInt(2);
		int time = c.getInt(3);
		c.close();
		return new ScoreRecord(this, max, time);
	}


}
