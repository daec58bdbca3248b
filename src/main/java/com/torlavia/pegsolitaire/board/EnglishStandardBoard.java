/*
 * A board layout: GRID rows run top to bottom, with '1' a peg, 'X' the empty hole at row 3, column
 * 3, and '0' no hole.
 */
package com.torlavia.pegsolitaire.board;

import com.torlavia.pegsolitaire.R;

public final class EnglishStandardBoard extends Board {

	private static final char[][] GRID = {
		"0011100".toCharArray(),
		"0011100".toCharArray(),
		"1111111".toCharArray(),
		"111X111".toCharArray(),
		"1111111".toCharArray(),
		"0011100".toCharArray(),
		"0011100".toCharArray(),
	};

	@Override
	public String getDescription() {
		return "The classic 33-hole cross with the centre hole empty.";
	}

	@Override
	public int getPreviewResId() {
		return R.drawable.preview_english;
	}

	@Override
	char[][] getGrid() {
		return GRID;
	}

	/**
	 * 31 is one less than the 32 pegs, the number of jumps that leaves a single peg.
	 */
	@Override
	public int getMinMoves() {
		return 31;
	}

	@Override
	public String getName() {
		return "English standard";
	}
}
