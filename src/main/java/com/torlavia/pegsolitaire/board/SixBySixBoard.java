/*
 * A six-by-six board layout in which every cell is a hole; '1' is a peg and the empty 'X' sits at
 * row 2, column 2.
 */
package com.torlavia.pegsolitaire.board;

import com.torlavia.pegsolitaire.R;

public final class SixBySixBoard extends Board {

	private static final char[][] GRID = {
		"111111".toCharArray(),
		"111111".toCharArray(),
		"11X111".toCharArray(),
		"111111".toCharArray(),
		"111111".toCharArray(),
		"111111".toCharArray(),
	};

	@Override
	public String getDescription() {
		return "A full 6 by 6 square.";
	}

	@Override
	public int getPreviewResId() {
		return R.drawable.preview_sixbysix;
	}

	@Override
	char[][] getGrid() {
		return GRID;
	}

	/**
	 * 34 is the 36 cells, less the empty one, less one.
	 */
	@Override
	public int getMinMoves() {
		return 34;
	}

	@Override
	public String getName() {
		return "6x6";
	}
}
