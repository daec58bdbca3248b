/*
 * Drives the board list under Robolectric. It launches the list activity, reads rows straight from
 * its adapter, taps rows to open the board dialog and presses the dialog's buttons. After each
 * step it idles the main looper so that posted work has run. play() chains these steps into the
 * path from the list to a running game, and GameTest reuses these helpers.
 */
package com.torlavia.pegsolitaire.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.torlavia.pegsolitaire.R;
import com.torlavia.pegsolitaire.board.Board;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BoardsListTest {

	/**
	 * The order in which the list shows the boards. tap() turns a name into its position through
	 * this array, and the tests use fixed positions from it: 2 for English standard, 5 for 6x6 and
	 * 9 for SimpleCross1.
	 */
	static final String[] NAMES = { "Germany", "Asymmetrical", "English standard", "French style", "Diamond", "6x6",
			"Small Diamond", "NineByNine", "Wieglebs", "SimpleCross1", "SimpleCross2", "SimpleCross3", "HoleMushroom", "S" };

	static ActivityController<BoardsListActivity> launch() {
		return Robolectric.buildActivity(BoardsListActivity.class).setup();
	}

	static View row(BoardsListActivity list, int position) {
		ListView view = list.getListView();
		// A null convertView makes the adapter build a fresh row, so each call reflects the
		// board's current state.
		return view.getAdapter().getView(position, null, view);
	}

	/** Taps the row of the board and returns the dialog it opens. */
	static AlertDialog tap(BoardsListActivity list, String name) {
		int position = java.util.Arrays.asList(NAMES).indexOf(name);
		// The row view, the position and the id are all passed; the adapter's ids equal their
		// positions.
		list.getListView().performItemClick(row(list, position), position, position);
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps the board on the list, presses Play, and starts the game screen that Play asks for. */
	static ActivityController<CheckersGameActivity> play(String name) {
		BoardsListActivity list = launch().get();
		press(tap(list, name), AlertDialog.BUTTON_POSITIVE);
		// The Intent that Play started, which carries the board name; the game is built from it.
		Intent intent = shadowOf(list).getNextStartedActivity();
		return Robolectric.buildActivity(CheckersGameActivity.class, intent).setup();
	}

	static int icon(View row) {
		ImageView view = row.findViewById(R.id.statusIcon);
		// The resource id the status drawable was made from, so icons are compared by id.
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	static String score(View row) {
		return ((TextView) row.findViewById(R.id.score)).getText().toString();
	}

	@Test
	public void launchShowsTheBoardsInOrderWithIconResultAndPreview() {
		BoardsListActivity list = launch().get();
		assertEquals(NAMES.length, list.getListView().getAdapter().getCount());
		for (int i = 0; i < NAMES.length; i++) {
			View row = row(list, i);
			assertEquals(NAMES[i], ((TextView) row.findViewById(R.id.boardName)).getText().toString());
			assertEquals(R.drawable.boardnotloaded, icon(row));
			ImageView preview = row.findViewById(R.id.previewImage);
			assertEquals(Board.fromName(NAMES[i]).getPreviewResId(), shadowOf(preview.getDrawable()).getCreatedFromResId());
		}
		// Row 2 is English standard; with nothing stored, its score text reads 32.
		assertEquals("32", score(row(list, 2)));
	}

	@Test
	public void tapWithoutProgressOffersPlayAndCancel() {
		BoardsListActivity list = launch().get();
		AlertDialog dialog = tap(list, "Diamond");
		assertEquals("Diamond", shadowOf(dialog).getTitle().toString());
		assertEquals(list.getString(R.string.PlayDialog_NoProgress), shadowOf(dialog).getMessage().toString());
		// With no progress saved, the neutral button, which clears progress, is hidden.
		assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getVisibility());
		press(dialog, AlertDialog.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		// Cancel closes the dialog and starts no game.
		assertNull(shadowOf(list).getNextStartedActivity());
	}

	@Test
	public void clearDropsTheSavedProgress() {
		BoardsListActivity list = launch().get();
		// Progress is stored directly through the definition, without playing, before the dialog
		// is opened.
		Board.fromName("6x6").saveProgress("X", 3, 1000, list);
		AlertDialog dialog = tap(list, "6x6");
		assertEquals(list.getString(R.string.PlayDialog_ProgressSaved), shadowOf(dialog).getMessage().toString());
		press(dialog, AlertDialog.BUTTON_NEUTRAL);
		// Clearing refreshes the list, so row 5, 6x6, is back to the not-loaded icon.
		assertEquals(R.drawable.boardnotloaded, icon(row(list, 5)));
		assertEquals(list.getString(R.string.PlayDialog_NoProgress), shadowOf(tap(list, "6x6")).getMessage().toString());
	}

	@Test
	public void playBuildsTheBoardOnTheScene() {
		CheckersGameActivity game = play("English standard").get();
		// English standard has 33 holes, each a cell on layer 1, and 32 pegs, each a ball on layer
		// 2.
		assertEquals(33, game.scene.a(1).getChildren().size());
		assertEquals(32, game.scene.a(2).getChildren().size());
		assertTrue(game.scene.a(2).getChildren().get(0) instanceof BallSprite);
	}
}
