/*
 * Checks that progress and best results keep one record per board name. Saving again replaces the
 * earlier values, and other boards are not affected. Rows are read back both through BoardStore
 * queries and through loadStats on a definition.
 */
package com.torlavia.pegsolitaire.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BoardStoreTest {

	@Test
	public void progressAndScoresKeepOneRowPerBoard() {
		Context context = RuntimeEnvironment.getApplication();
		Board english = Board.fromName("English standard");
		english.saveProgress("a", 1, 10, context);
		Board.fromName("Diamond").saveProgress("b", 2, 20, context);
		// English is saved again after Diamond; the later values c, 3 and 30 must replace a, 1 and
		// 10.
		english.saveProgress("c", 3, 30, context);
		BoardStore store = new BoardStore(context);
		store.open();
		store.saveScore("Diamond", 5, 50);
		store.saveScore("English standard", 6, 60);
		store.saveScore("Diamond", 7, 70);
		Cursor c = store.queryBoard("English standard");
		assertEquals(1, c.getCount());
		c.close();
		// Diamond was scored 5 and then 7, and the read gives the later value, 7.
		assertEquals(7, store.queryScore("Diamond").maxScore);
		assertEquals(6, store.queryScore("English standard").maxScore);
		store.close();

		assertTrue(english.loadStats(context, true));
		assertEquals("c", english.getDump());
		assertEquals(3, (long) english.getScore());
		assertEquals(30, (long) english.getElapsed());
		Board diamond = Board.fromName("Diamond");
		// A fresh definition from fromName loads Diamond's own progress.
		assertTrue(diamond.loadStats(context));
		assertEquals("b", diamond.getDump());
	}
}
