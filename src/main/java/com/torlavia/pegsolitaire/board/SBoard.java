/*
 * An S-shaped board layout: '1' is a peg, 'X' the empty hole in row 3, and '0' no hole.
 */
package com.torlavia.pegsolitaire.board;

import com.torlavia.pegsolitaire.R;

public final class SBoard extends Board {

	private static final char[][] GRID = {
		"0111110".toCharArray(),
		"0111110".toCharArray(),
		"0110000".toCharArray(),
		"011X110".toCharArray(),
		"0000110".toCharArray(),
		"0111110".toCharArray(),
		"0111110".toCharArray(),
	};

	@Override
	public String getDescription() {
		return "An S-shaped board.";
	}

	@Override
	public int getPreviewResId() {
		return R.drawable.preview_s;
	}

	@Override
	char[][] getGrid() {
		return GRID;
	}

	/**
	 * 27 is the 28 pegs of GRID less one, one peg per jump.
	 */
	@Override
	public int getMinMoves() {
		return 27;
	}

	@Override
	public String getName() {
		return "S";
	}
}
