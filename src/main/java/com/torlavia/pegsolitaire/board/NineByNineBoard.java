/*
 * A board layout in which every one of the 81 cells is a hole: '1' is a peg and 'X' marks the
 * empty centre at row 4, column 4.
 */
package com.torlavia.pegsolitaire.board;

import com.torlavia.pegsolitaire.R;

public final class NineByNineBoard extends Board {

	private static final char[][] GRID = {
		"111111111".toCharArray(),
		"111111111".toCharArray(),
		"111111111".toCharArray(),
		"111111111".toCharArray(),
		"1111X1111".toCharArray(),
		"111111111".toCharArray(),
		"111111111".toCharArray(),
		"111111111".toCharArray(),
		"111111111".toCharArray(),
	};

	@Override
	public String getDescription() {
		return "A full 9 by 9 square with the centre hole empty.";
	}

	@Override
	public int getPreviewResId() {
		return R.drawable.preview_ninebynine;
	}

	@Override
	char[][] getGrid() {
		return GRID;
	}

	/**
	 * 79 is the 81 cells, less the empty one, less one, since each jump takes off a single peg.
	 */
	@Override
	public int getMinMoves() {
		return 79;
	}

	@Override
	public String getName() {
		return "NineByNine";
	}
}
