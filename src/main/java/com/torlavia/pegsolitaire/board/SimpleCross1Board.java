/*
 * A small layout in which 'X' marks the many empty holes around the six '1' pegs; '0' is no hole.
 */
package com.torlavia.pegsolitaire.board;

import com.torlavia.pegsolitaire.R;

public final class SimpleCross1Board extends Board {

	private static final char[][] GRID = {
		"00XXX00".toCharArray(),
		"00X1X00".toCharArray(),
		"XX111XX".toCharArray(),
		"XXX1XXX".toCharArray(),
		"XXX1XXX".toCharArray(),
		"00XXX00".toCharArray(),
		"00XXX00".toCharArray(),
	};

	@Override
	public String getDescription() {
		return "A small cross of 6 pegs.";
	}

	@Override
	public int getPreviewResId() {
		return R.drawable.preview_simplecross1;
	}

	@Override
	char[][] getGrid() {
		return GRID;
	}

	/**
	 * Five jumps take the 6 pegs down to one, because every jump removes one peg.
	 */
	@Override
	public int getMinMoves() {
		return 5;
	}

	@Override
	public String getName() {
		return "SimpleCross1";
	}
}
