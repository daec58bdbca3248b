/*
 * Builds a 4-by-2 layout that no shipped board has and runs it through the play board. It checks
 * that board strings are read and written row by row, and that the first move index runs along the
 * width. A launched game activity is passed to the play board as its activity.
 */
package com.torlavia.pegsolitaire.board;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.torlavia.pegsolitaire.ui.CheckersGameActivity;
import com.torlavia.pegsolitaire.ui.SpriteFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WideBoardTest {

	/**
	 * Four cells wide and two tall, with a jump along the top row.
	 */
	static final Board WIDE = new Board() {
		public String getDescription() {
			return "";
		}

		public int getPreviewResId() {
			return 0;
		}

		char[][] getGrid() {
			return new char[][] { "11X1".toCharArray(), "0000".toCharArray() };
		}

		public int getMinMoves() {
			return 2;
		}

		public String getName() {
			return "Wide";
		}
	};

	@Test
	public void aBoardWiderThanTallIsReadAndWrittenRowByRow() throws Exception {
		CheckersGameActivity game = Robolectric.buildActivity(CheckersGameActivity.class,
				new Intent().putExtra(CheckersGameActivity.EXTRA_BOARD, "English standard")).setup().get();
		com.torlavia.pegsolitaire.board2.Board board = new com.torlavia.pegsolitaire.board2.Board(700, 1000, WIDE, false,
				new org.andengine.c.b.e(3), new SpriteFactory(), 0, game);
		// Both strings list row 0 and then row 1, giving 11X10000.
		assertEquals(WIDE.getGridString(), board.toBoardString());
		// The first index runs along the width: a jump from column 0 to column 2 of the top row.
		board.move(0, 0, 2, 0);
		// The peg at 0 jumps over 1 into the empty 2, so 11X1 becomes XX11 and the bottom row
		// stays 0000.
		assertEquals("XX110000", board.toBoardString());
	}
}
