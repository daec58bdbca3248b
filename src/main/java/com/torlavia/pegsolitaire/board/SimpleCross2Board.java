/*
 * A small layout in which 'X' marks the empty holes around the nine '1' pegs; '0' is no hole.
 */
package com.torlavia.pegsolitaire.board;

import com.torlavia.pegsolitaire.R;

public final class SimpleCross2Board extends Board {

	private static final char[][] GRID = {
		"00XXX00".toCharArray(),
		"00X1X00".toCharArray(),
		"XXX1XXX".toCharArray(),
		"X11111X".toCharArray(),
		"XXX1XXX".toCharArray(),
		"00X1X00".toCharArray(),
		"00XXX00".toCharArray(),
	};

	@Override
	public String getDescription() {
		return "A plus of 9 pegs.";
	}

	@Override
	public int getPreviewResId() {
		return R.drawable.preview_simplecross2;
	}

	@Override
	char[][] getGrid() {
		return GRID;
	}

	/**
	 * 8 is the 9 pegs less one, one peg removed per jump.
	 */
	@Override
	public int getMinMoves() {
		return 8;
	}

	@Override
	public String getName() {
		return "SimpleCross2";
	}
}
