/*
 * Creates the two tables the first time the file is opened and writes rows into them through one
 * writable handle. open() must be called first, because db stays null until then. Saved games are
 * added with insertBoard or rewritten by _id with updateBoard; boardValues fills both, so they
 * always set the same columns. Results are added with insertScore.
 */
package com.torlavia.pegsolitaire.board;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Date;

/**
 * Holds the saved games (table Board) and the best results (table BoardScore).
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	static final String DATABASE_NAME = "pegsolitaire.db";
	static final int DATABASE_VERSION = 1;

	protected SQLiteDatabase db;

	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase database) {
		database.execSQL("CREATE TABLE Board (_id INTEGER PRIMARY KEY AUTOINCREMENT, Name TEXT NOT NULL, Dump TEXT,"
				+ " SavedDate INTEGER, Width INTEGER, Heigth INTEGER, Score INTEGER, Elapsed INTEGER)");
		database.execSQL("CREATE TABLE BoardScore (_id INTEGER PRIMARY KEY AUTOINCREMENT, Name TEXT NOT NULL,"
				+ " MaxScore INTEGER, MinTime INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
	}

	public final void open() {
		this.db = this.getWritableDatabase();
	}

	public final long insertBoard(String name, String dump, Date date, Long width, Long height, long score, long elapsed) {
		// Returns the new _id, or -1 when SQLite rejects the row.
		return this.db.insert("Board", null, boardValues(name, dump, date, width, height, score, elapsed));
	}

	public final boolean updateBoard(long id, String name, String dump, Date date, Long width, Long height, long score, long elapsed) {
		// True only when some row had this _id.
		return this.db.update("Board", boardValues(name, dump, date, width, height, score, elapsed)
				, "_id = ?", new String[] { String.valueOf(id) }) > 0;
	}

	public final long insertScore(String name, long max, long time) {
		ContentValues cv = new ContentValues();
		cv.put("Name", name);
		cv.put("MaxScore", max);
		cv.put("MinTime", time);
		return this.db.insert("BoardScore", null, cv);
	}

	private static ContentValues boardValues(String name, String dump, Date date, Long width, Long height, long score, long elapsed) {
		ContentValues cv = new ContentValues();
		cv.put("Name", name);
		cv.put("Dump", dump);
		// Stored as epoch milliseconds; a null date throws here.
		cv.put("SavedDate", date.getTime());
		cv.put("Width", width);
		// The key must match the column name in onCreate, spelling included.
		cv.put("Heigth", height);
		cv.put("Score", score);
		cv.put("Elapsed", elapsed);
		return cv;
	}
}
