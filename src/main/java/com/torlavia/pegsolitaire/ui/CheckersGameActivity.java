/*
 * Runs one game of the board named by EXTRA_BOARD. onCreate finds the definition by name, builds
 * the play board over the whole display, and takes the definition's saved time as the starting
 * total. Touches are forwarded to the scene and the menu offers undo. Each pause writes the board
 * string, move count and time back, unless the game has ended.
 */
package com.torlavia.pegsolitaire.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.torlavia.pegsolitaire.R;
import com.torlavia.pegsolitaire.board.BoardStore;
import com.torlavia.pegsolitaire.board2.Board;
import com.torlavia.pegsolitaire.exception.BoardException;

/**
 * The game screen: the board named by EXTRA_BOARD on a scene of three layers (cells on layer 1,
 * balls on layer 2), resumed from its saved progress when it has some.
 */
public class CheckersGameActivity extends Activity {

	public static final String EXTRA_BOARD = "board";

	/**
	 * Package-visible: the tests read board, scene and resultView directly.
	 */
	com.torlavia.pegsolitaire.board.Board definition;
	Board board;
	org.andengine.c.b.e scene;
	TextView resultView;
	/**
	 * Time played in milliseconds until the last pause.
	 */
	private long elapsed;
	/**
	 * The clock reading at the latest onResume, which starts the stretch that elapsedTime() adds.
	 */
	private long resumedAt;
	/**
	 * Set by showGameOver so that pausing does not save a finished game; hideGameOver clears it
	 * after an undo.
	 */
	private boolean over = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.resultView = new TextView(this);
		this.resultView.setVisibility(View.INVISIBLE);
		this.setContentView(this.resultView);
		this.definition = com.torlavia.pegsolitaire.board.Board.fromName(getIntent().getStringExtra(EXTRA_BOARD));
		this.scene = new org.andengine.c.b.e(3);
		DisplayMetrics frame = getResources().getDisplayMetrics();
		this.board = new Board(frame.widthPixels, frame.heightPixels, this.definition, true, this.scene, new SpriteFactory(), 0, this);
		this.elapsed = this.definition.getElapsed();
	}

	@Override
	protected void onResume() {
		super.onResume();
		this.resumedAt = SystemClock.elapsedRealtime();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The stretch since onResume is banked here, and onResume starts a new one, so no time is
		// counted twice.
		this.elapsed = elapsedTime();
		if (!this.over)
			this.definition.saveProgress(this.board.toBoardString(), this.board.getMoveCount(), this.elapsed, this);
	}

	private long elapsedTime() {
		// Example: 7000 banked, resumed at 20000 and read at 23000 gives 10000.
		return this.elapsed + SystemClock.elapsedRealtime() - this.resumedAt;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return this.scene.onSceneTouch(event.getActionMasked(), event.getX(), event.getY());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(R.string.Menu_Undo);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		try {
			this.board.undoMove();
			hideGameOver();
			refreshMenu();
		} catch (BoardException e) {
			// Only the last move can be taken back.
		}
		return true;
	}

	public void runOnUpdateThread(Runnable task) {
		runOnUiThread(task);
	}

	public void refreshMenu() {
		invalidateOptionsMenu();
	}

	/**
	 * Shows the result, keeps it as the board's best when it removes more pegs, or as many in
	 * less time, and drops the saved progress.
	 */
	public void showGameOver(long moves) {
		this.over = true;
		long time = elapsedTime();
		long left = this.definition.getDistanceFrom(moves);
		this.resultView.setText(getString(R.string.GameOver, left, formatTime(time)));
		this.resultView.setVisibility(View.VISIBLE);
		this.definition.loadStats(this, true);
		long best = this.definition.getScoreDeficit();
		// Fewer pegs left wins; an equal count is decided by the shorter time, so 1 in 2000 ms
		// beats 1 in 5000 ms.
		if (left < best || (left == best && time < this.definition.getMinTime())) {
			BoardStore store = new BoardStore(this);
			store.open();
			store.saveScore(this.definition.getName(), moves, time);
			store.close();
		}
		// Progress is dropped whether or not the result is a new best.
		this.definition.deleteSaved(this);
	}

	public void hideGameOver() {
		this.over = false;
		this.resultView.setVisibility(View.INVISIBLE);
	}

	public static String formatTime(long time) {
		// Minutes are not capped and seconds wrap at 60, so 65000 ms gives 1:05.
		return String.format("%d:%02d", time / 60000, time / 1000 % 60);
	}
}
