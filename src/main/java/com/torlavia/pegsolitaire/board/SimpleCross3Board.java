/*
 * A small layout in which 'X' marks the empty holes around the fifteen '1' pegs; '0' is no hole.
 */
package com.torlavia.pegsolitaire.board;

import com.torlavia.pegsolitaire.R;

public final class SimpleCross3Board extends Board {

	private static final char[][] GRID = {
		"00XXX00".toCharArray(),
		"00X1X00".toCharArray(),
		"X11111X".toCharArray(),
		"X11111X".toCharArray(),
		"XX111XX".toCharArray(),
		"00X1X00".toCharArray(),
		"00XXX00".toCharArray(),
	};

	@Override
	public String getDescription() {
		return "A cross of 15 pegs.";
	}

	@Override
	public int getPreviewResId() {
		return R.drawable.preview_simplecross3;
	}

	@Override
	char[][] getGrid() {
		return GRID;
	}

	/**
	 * 14 is the 15 pegs less one, one peg removed per jump.
	 */
	@Override
	public int getMinMoves() {
		return 14;
	}

	@Override
	public String getName() {
		return "SimpleCross3";
	}
}
