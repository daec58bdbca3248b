/*
 * A board layout: GRID rows run top to bottom, with '1' a peg, 'X' the empty hole in row 3, and
 * '0' no hole.
 */
package com.torlavia.pegsolitaire.board;

import com.torlavia.pegsolitaire.R;

public final class HoleMushroomBoard extends Board {

	private static final char[][] GRID = {
		"0111110".toCharArray(),
		"1111111".toCharArray(),
		"1111111".toCharArray(),
		"111X111".toCharArray(),
		"0011100".toCharArray(),
		"0011100".toCharArray(),
		"0011100".toCharArray(),
	};

	@Override
	public String getDescription() {
		return "A mushroom with a hole in its cap.";
	}

	@Override
	public int getPreviewResId() {
		return R.drawable.preview_holemushroom;
	}

	@Override
	char[][] getGrid() {
		return GRID;
	}

	/**
	 * 33 is the 34 pegs of GRID less one, as each jump removes one peg.
	 */
	@Override
	public int getMinMoves() {
		return 33;
	}

	@Override
	public String getName() {
		return "HoleMushroom";
	}
}
