/*
 * A board layout: GRID rows run top to bottom, with '1' a peg, 'X' the empty centre at row 3,
 * column 3, and '0' no hole.
 */
package com.torlavia.pegsolitaire.board;

import com.torlavia.pegsolitaire.R;

public final class SmallDiamondBoard extends Board {

	private static final char[][] GRID = {
		"0001000".toCharArray(),
		"0011100".toCharArray(),
		"0111110".toCharArray(),
		"111X111".toCharArray(),
		"0111110".toCharArray(),
		"0011100".toCharArray(),
		"0001000".toCharArray(),
	};

	@Override
	public String getDescription() {
		return "A 25-hole diamond with the centre hole empty.";
	}

	@Override
	public int getPreviewResId() {
		return R.drawable.preview_smalldiamond;
	}

	@Override
	char[][] getGrid() {
		return GRID;
	}

	/**
	 * 23 is the 24 pegs of GRID less one, as each jump removes one peg.
	 */
	@Override
	public int getMinMoves() {
		return 23;
	}

	@Override
	public String getName() {
		return "Small Diamond";
	}
}
