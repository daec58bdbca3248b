package com.torlavia.pegsolitaire.board;

public final class ScoreRecord {

    final BoardStore store;

	public int maxScore;
	public int minTime;
	
	/**
	 * Stats of a board as read by BoardStore.
	 */
	public ScoreRecord(BoardStore store, int maxScore, int minTime) { 
		this.store = store;
		this.maxScore = maxScore;
		this.minTime = minTime;
	}
}
