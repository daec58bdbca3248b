package com.torlavia.pegsolitaire.board;

import android.content.Context;
import android.database.Cursor;

import java.util.Date;

public abstract class Board {
	/**
	 * Maximum number pegs being achieved on this board.
	 */
	long maxScore = 0;
	/**
	 * Minimal time spent to achieve maximum number of pegs.
	 */
	long minTime = 0;

	String dump;

	/**
	 * True if the board has saved progress.
	 */
	Boolean saved = false;

	/**
	 * The date for the saved progress
	 * null if not saved.
	 */
	Date savedDate;

	/**
	 * The database id of the current board in progress
	 */
	Long boardId;

	/**
	 * The score of the game in progress.
	 * null if progress not saved
	 */
	Long score;

	/**
	 * The time elapsed in the game in progress.
	 * null if progress not saved
	 */
	Long elapsed;
	/**
	 * Number of pegs at the beginning.
	 * Will be used to calculate the score.
	 */
	long pegCount = 0;

	/**
	 * @return a description of the current board.
	 */
    public abstract String getDescription();

	public abstract int getPreviewResId();

	abstract char[][] getGrid();

	public abstract int getMinMoves();

	public abstract String getName();

	/**
	 * Counts the pegs ('1') in the board grid.
	 * The count is computed once and cached.
	 */
	private long countPegs() {
		// A pegCount of 0 means "not counted yet", so a grid with no '1' cells is rescanned on
		// every call.
		if (this.pegCount != 0)
			return this.pegCount;
		char[][] grid = this.getGrid();
		int i=0;
		for (int l=0; l<grid.length; ++l) {
			 for (int c=0; c<grid[l].length; ++c) {
				if (grid[l][c] == '1')
					++i;
			}
		}
		// Update the peg count.
		this.pegCount = i;
		return this.pegCount;
	}

	/**
	 * Returns the number of pegs removed from the board
	 * when the given number of pegs remains on it.
	 */
	public final long getDistanceFrom(long pegsOnTheBoard) {
		// With 32 starting pegs and 1 left on the board, this returns 31.
		return countPegs() - pegsOnTheBoard;
	}

	/**
	 * Rows are joined in row-major order with no separators, so a reader must split the string
	 * using getWidth().
	 */
	public final String getGridString() {
		char[][] grid = this.getGrid();
		StringBuffer buffer = new StringBuffer();
		for (int l=0; l<grid.length; ++l) {
			 for (int c=0; c<grid[l].length; ++c) {
				 buffer.append(grid[l][c]);
			}
		}
		return buffer.toString();
	}

	/**
	 * Takes the width from row 0, so all rows are assumed to be the same length. An empty grid
	 * throws here.
	 */
	public final int getWidth() {
		return this.getGrid()[0].length;
	}

	public final int getHeight() {
		return this.getGrid().length;
	}

	public final String getDump() {
		return this.dump;
	}

	public final Long getScore() {
		return this.score;
	}

	public final Long getElapsed() {
		// When no progress has been loaded, elapsed is null and is reported as 0.
		return this.elapsed != null ? this.elapsed : 0;
	}

	/**
	 * With 32 starting pegs and a stored maxScore of 31, this returns 1. With no stored stats,
	 * maxScore is 0 and the result is the full peg count.
	 */
	public final long getScoreDeficit() {
		return countPegs() - this.maxScore;
	}

	public final long getMinTime() {
		return minTime;
    }

	/**
	 * Names are matched exactly and are case-sensitive. An unknown name returns null, and a null
	 * name throws.
	 */
	public static Board fromName(String name) {
		if (name.equals("Germany")) {
			return new GermanBoard();
		}
		if (name.equals("English standard")) {
			return new EnglishStandardBoard();
		}
		if (name.equals("Diamond")) {
			return new DiamondBoard();
		}
		if (name.equals("French style")) {
			return new FrenchStyleBoard();
		}
		if (name.equals("S")) {
			return new SBoard();
		}
		if (name.equals("Asymmetrical")) {
			return new AsymmetricalBoard();
		}
		if (name.equals("6x6")) {
			return new SixBySixBoard();
		}
		if (name.equals("Small Diamond")) {
			return new SmallDiamondBoard();
		}
		if (name.equals("NineByNine")) {
			return new NineByNineBoard();
		}
		if (name.equals("Wieglebs")) {
			return new WieglebsBoard();
		}
		if (name.equals("SimpleCross1")) {
			return new SimpleCross1Board();
		}
		if (name.equals("SimpleCross2")) {
			return new SimpleCross2Board();
		}
		if (name.equals("SimpleCross3")) {
			return new SimpleCross3Board();
		}
		if (name.equals("HoleMushroom")) {
			return new HoleMushroomBoard();
		}
		return null;
	}
	
	public final Boolean loadStats(Context context) {
		return loadStats(context, false);
	}
	/**
	 * Load stats (high score, min time) for this board.
	 * If the board has game in progress, load the game status also (game score, time elapsed, etc)
	 */
	public final Boolean loadStats(Context context, boolean force) {
		// Once saved is true, an unforced call returns true without reading the database. Pass
		// force to reread.
		if (this.saved && !force)
			return true;
		BoardStore store = new BoardStore(context);
		store.open();
		ScoreRecord record = store.queryScore(this.getName());
		this.maxScore = record.maxScore;
		this.minTime = record.minTime;
		// Find if board has saved progress
		Cursor c = store.queryBoard(this.getName());
		boolean ret = false;
		// queryBoard has already moved to the first row. The indices below follow its projection
		// order, so reordering that list breaks these reads. When no row is found, saved turns
		// false, so a later unforced call reads the database again.
		this.saved = false;
		if (c.getCount() > 0) {
			this.boardId = c.getLong(0);  // 0: _id
			this.dump = c.getString(2);  // 2: Dump
			this.saved = true;
			this.savedDate = new Date(c.getInt(3)); // 3: SavedDate
			this.score = c.getLong(6); // 6: Score
			this.elapsed = c.getLong(7);  // 7: Elapsed
			ret = true;
		}
		c.close();
		store.close();
		return ret;
	}

	public final void saveProgress(String dump, long score, long elapsed, Context context) {
		BoardStore store = new BoardStore(context);
		store.open();
		Cursor c = store.queryBoard(this.getName());
		// There is at most one saved row per board name. An existing row is updated by its _id;
		// otherwise a new one is inserted.
		if (c.getCount() > 0) {
			store.updateBoard(c.getLong(0), 
				this.getName(), dump, new Date()
				, Long.valueOf(this.getGrid()[0].length)
				, Long.valueOf(this.getGrid().length)
				, score, elapsed);
		}
		else {
			store.insertBoard(this.getName(), dump, new Date(),
				Long.valueOf(this.getGrid()[0].length),
				Long.valueOf(this.getGrid().length),
				score, elapsed);
		}
		store.close();
		c.close();
	}

	public final void deleteSaved(Context context) {
		BoardStore store = new BoardStore(context);
		store.open();
		store.deleteBoard(this.getName());
		store.close();
		this.saved = false;
	}
}
