/*
 * A board layout: in GRID, read top to bottom, '1' is a peg, 'X' an empty hole and '0' no hole;
 * the single empty hole is at row 4, column 4.
 */
package com.torlavia.pegsolitaire.board;

import com.torlavia.pegsolitaire.R;

public final class AsymmetricalBoard extends Board {

	private static final char[][] GRID = {
		"00011100".toCharArray(),
		"00011100".toCharArray(),
		"00011100".toCharArray(),
		"11111111".toCharArray(),
		"1111X111".toCharArray(),
		"11111111".toCharArray(),
		"00011100".toCharArray(),
		"00011100".toCharArray(),
	};

	@Override
	public String getDescription() {
		return "A 39-hole cross whose lower and right arms are shorter.";
	}

	@Override
	public int getPreviewResId() {
		return R.drawable.preview_asymmetrical;
	}

	@Override
	char[][] getGrid() {
		return GRID;
	}

	/**
	 * 37 is the 38 pegs of GRID less one, since each jump removes one peg.
	 */
	@Override
	public int getMinMoves() {
		return 37;
	}

	@Override
	public String getName() {
		return "Asymmetrical";
	}
}
