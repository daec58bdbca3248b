/*
 * A board layout: GRID rows run top to bottom, with '1' a peg, 'X' the one empty hole in the
 * middle of row 4, and '0' no hole.
 */
package com.torlavia.pegsolitaire.board;

import com.torlavia.pegsolitaire.R;

public final class DiamondBoard extends Board {

	private static final char[][] GRID = {
		"000010000".toCharArray(),
		"000111000".toCharArray(),
		"001111100".toCharArray(),
		"011111110".toCharArray(),
		"1111X1111".toCharArray(),
		"011111110".toCharArray(),
		"001111100".toCharArray(),
		"000111000".toCharArray(),
		"000010000".toCharArray(),
	};

	@Override
	public String getDescription() {
		return "A 41-hole diamond with the centre hole empty.";
	}

	@Override
	public int getPreviewResId() {
		return R.drawable.preview_diamond;
	}

	@Override
	char[][] getGrid() {
		return GRID;
	}

	/**
	 * 39 is the 40 pegs of GRID minus one; every jump removes a single peg.
	 */
	@Override
	public int getMinMoves() {
		return 39;
	}

	@Override
	public String getName() {
		return "Diamond";
	}
}
