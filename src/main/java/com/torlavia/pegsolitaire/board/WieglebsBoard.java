/*
 * A board layout: GRID rows run top to bottom, with '1' a peg, 'X' the empty centre at row 4,
 * column 4, and '0' no hole.
 */
package com.torlavia.pegsolitaire.board;

import com.torlavia.pegsolitaire.R;

public final class WieglebsBoard extends Board {

	private static final char[][] GRID = {
		"000111000".toCharArray(),
		"000111000".toCharArray(),
		"000111000".toCharArray(),
		"111111111".toCharArray(),
		"1111X1111".toCharArray(),
		"111111111".toCharArray(),
		"000111000".toCharArray(),
		"000111000".toCharArray(),
		"000111000".toCharArray(),
	};

	@Override
	public String getDescription() {
		return "The 45-hole cross on 9 by 9 with the centre hole empty.";
	}

	@Override
	public int getPreviewResId() {
		return R.drawable.preview_wieglebs;
	}

	@Override
	char[][] getGrid() {
		return GRID;
	}

	/**
	 * 43 is the 44 pegs of GRID less one, as each jump removes one peg.
	 */
	@Override
	public int getMinMoves() {
		return 43;
	}

	@Override
	public String getName() {
		return "Wieglebs";
	}
}
