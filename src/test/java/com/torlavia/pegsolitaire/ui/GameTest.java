/*
 * Plays games through real touch events and the options menu. It checks the board string, the move
 * count, the balls on layer 2, the result view, and what the list shows afterwards. Touches go
 * through dispatchTouchEvent to the activity and on to the scene. Time is moved on by idling the
 * main looper, which also advances SystemClock.
 */
package com.torlavia.pegsolitaire.ui;

import static com.torlavia.pegsolitaire.ui.BoardsListTest.icon;
import static com.torlavia.pegsolitaire.ui.BoardsListTest.launch;
import static com.torlavia.pegsolitaire.ui.BoardsListTest.play;
import static com.torlavia.pegsolitaire.ui.BoardsListTest.score;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.torlavia.pegsolitaire.R;
import com.torlavia.pegsolitaire.board.Board;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	/**
	 * The English standard grid as the board string gives it, rows top to bottom; the undo test
	 * compares against it.
	 */
	static final String START = "0011100" + "0011100" + "1111111" + "111X111" + "1111111" + "0011100" + "0011100";

	static void touch(CheckersGameActivity game, int action, int row, int column) {
		// x comes from rowToY of the first index and y from columnToX of the second, so the first
		// index runs along the width, as in WideBoardTest.
		MotionEvent event = MotionEvent.obtain(0, 0, action, game.board.rowToY(row), game.board.columnToX(column), 0);
		game.dispatchTouchEvent(event);
		event.recycle();
	}

	static void drag(CheckersGameActivity game, int fromRow, int fromColumn, int toRow, int toColumn) {
		touch(game, MotionEvent.ACTION_DOWN, fromRow, fromColumn);
		touch(game, MotionEvent.ACTION_MOVE, toRow, toColumn);
		// Down and move only carry the ball; the release is where the move is tried.
		touch(game, MotionEvent.ACTION_UP, toRow, toColumn);
	}

	static int balls(CheckersGameActivity game) {
		return game.scene.a(2).getChildren().size();
	}

	static void wait(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	/**
	 * Plays SimpleCross1 through the given jumps {row, column, row, column}, taking the given time,
	 * leaving and coming back after the first jump, and leaving at the end.
	 */
	static CheckersGameActivity playCross(int seconds, int[]... jumps) {
		ActivityController<CheckersGameActivity> controller = play("SimpleCross1");
		CheckersGameActivity game = controller.get();
		wait(seconds);
		for (int[] j : jumps) {
			assertEquals(View.INVISIBLE, game.resultView.getVisibility());
			drag(game, j[0], j[1], j[2], j[3]);
			// After the first jump the game is paused and resumed, and both the board and the time
			// total must survive that.
			if (j == jumps[0])
				controller.pause().resume();
		}
		// This final pause saves progress unless the game has ended.
		controller.pause();
		return game;
	}

	@Test
	public void draggingABallOverAnotherJumpsIt() {
		CheckersGameActivity game = play("English standard").get();
		drag(game, 1, 3, 3, 3);
		// (1,3) jumps over (2,3) into the empty (3,3); row 3 is characters 21 to 27, so 111X111
		// becomes 1XX1111.
		assertEquals("1XX1111", game.board.toBoardString().substring(21, 28));
		assertEquals(1, game.board.getMoveCount());
		// That is 32 balls less the jumped one.
		assertEquals(31, balls(game));
		assertEquals(View.INVISIBLE, game.resultView.getVisibility());
	}

	@Test
	public void aDropThatIsNoJumpChangesNothing() {
		CheckersGameActivity game = play("English standard").get();
		drag(game, 3, 1, 3, 3);
		String board = game.board.toBoardString();
		drag(game, 2, 2, 3, 3); // diagonal
		drag(game, 3, 0, 3, 3); // three cells away
		drag(game, 2, 1, 2, 3); // onto a ball
		drag(game, 3, 0, 3, 2); // nothing to jump
		assertEquals(board, game.board.toBoardString());
		assertEquals(1, game.board.getMoveCount());
		// Index 7 holds when balls are listed with the first index outermost: three each for 0 and
		// 1 in rows 2 to 4, then (2,0) and (2,1).
		BallSprite ball = (BallSprite) game.scene.a(2).getChildren().get(7); // the ball of (2, 1)
		assertEquals(game.board.rowToY(2), ball.getX(), 0);
		assertEquals(game.board.columnToX(1), ball.getY(), 0);
	}

	@Test
	public void undoFromTheMenuTakesTheLastMoveBackOnce() {
		CheckersGameActivity game = play("English standard").get();
		drag(game, 3, 1, 3, 3);
		shadowOf(Looper.getMainLooper()).idle();
		MenuItem undo = shadowOf(game).getOptionsMenu().getItem(0);
		assertEquals(game.getString(R.string.Menu_Undo), undo.getTitle().toString());
		game.onOptionsItemSelected(undo);
		assertEquals(START, game.board.toBoardString());
		assertEquals(0, game.board.getMoveCount());
		assertEquals(32, balls(game));
		// The second undo finds nothing to take back and leaves the board and the balls alone.
		game.onOptionsItemSelected(undo);
		assertEquals(START, game.board.toBoardString());
		assertEquals(32, balls(game));
		drag(game, 3, 1, 3, 3);
		assertEquals(1, game.board.getMoveCount());
	}

	@Test
	public void gameOverShowsAndKeepsTheBestResult() {
		// These five jumps leave one peg on SimpleCross1 and end the game after the 5 seconds
		// waited.
		CheckersGameActivity game = playCross(5, new int[] { 3, 2, 5, 2 }, new int[] { 3, 4, 3, 2 }, new int[] { 2, 2, 4, 2 },
				new int[] { 5, 2, 3, 2 }, new int[] { 3, 1, 3, 3 });
		assertEquals(View.VISIBLE, game.resultView.getVisibility());
		assertEquals(game.getString(R.string.GameOver, 1, "0:05"), game.resultView.getText().toString());
		// Two jumps leave four pegs, none next to another, so the game ends with a worse result;
		// the best is kept and the saved progress is dropped.
		playCross(1, new int[] { 3, 2, 5, 2 }, new int[] { 3, 3, 3, 5 });
		ListView list = launch().get().getListView();
		// Row 9 is SimpleCross1; it shows the first game's result and no saved game.
		assertEquals("1 in 0:05", score(list.getAdapter().getView(9, null, list)));
		assertEquals(R.drawable.boardnotloaded, icon(list.getAdapter().getView(9, null, list)));
		playCross(2, new int[] { 3, 2, 5, 2 }, new int[] { 3, 4, 3, 2 }, new int[] { 2, 2, 4, 2 },
				new int[] { 5, 2, 3, 2 }, new int[] { 3, 1, 3, 3 });
		// The same line played in 2 seconds ties on pegs and wins on time, so it replaces the
		// best; the adapter builds a fresh row from the new stats.
		assertEquals("1 in 0:02", score(list.getAdapter().getView(9, null, list)));
	}

	@Test
	public void leavingAGameSavesItAndPlayResumesIt() {
		ActivityController<BoardsListActivity> list = launch();
		ActivityController<CheckersGameActivity> game = play("English standard");
		drag(game.get(), 3, 1, 3, 3);
		String board = game.get().board.toBoardString();
		list.pause().stop();
		// The game stays resumed for 7 seconds before it is left.
		wait(7);
		game.pause().stop().destroy();
		list.restart().start().resume();
		shadowOf(Looper.getMainLooper()).idle();
		// Leaving saved the game, so the English standard row now shows the loaded icon.
		assertEquals(R.drawable.boardloaded, icon(list.get().getListView().getChildAt(2)));

		game = play("English standard");
		// Play resumes the saved board and move count rather than a fresh grid.
		assertEquals(board, game.get().board.toBoardString());
		assertEquals(1, game.get().board.getMoveCount());
		wait(3);
		game.pause();
		Board saved = Board.fromName("English standard");
		saved.loadStats(game.get());
		// 7 seconds from the first visit plus 3 from the second gives 10000 ms, shown as 0:10.
		assertEquals("0:10", CheckersGameActivity.formatTime(saved.getElapsed()));
	}
}
