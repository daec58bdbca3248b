/*
 * A board layout: GRID rows run top to bottom, with '1' a peg, 'X' the empty centre hole, and '0'
 * no hole.
 */
package com.torlavia.pegsolitaire.board;

import com.torlavia.pegsolitaire.R;

public final class FrenchStyleBoard extends Board {

	private static final char[][] GRID = {
		"0011100".toCharArray(),
		"0111110".toCharArray(),
		"1111111".toCharArray(),
		"111X111".toCharArray(),
		"1111111".toCharArray(),
		"0111110".toCharArray(),
		"0011100".toCharArray(),
	};

	@Override
	public String getDescription() {
		return "The 37-hole French board with the centre hole empty.";
	}

	@Override
	public int getPreviewResId() {
		return R.drawable.preview_french;
	}

	@Override
	char[][] getGrid() {
		return GRID;
	}

	/**
	 * 35 is the 36 pegs of GRID less one, as each jump takes one peg.
	 */
	@Override
	public int getMinMoves() {
		return 35;
	}

	@Override
	public String getName() {
		return "French style";
	}
}
