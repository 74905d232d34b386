package jp.talvavio.SoftDevelopTeam.OnesideKill;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import jp.talvavio.SoftDevelopTeam.OnesideKill.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.OnesideKill.GameMode.ModeBase;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.Generaldata;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.PlayerHoldData;

/**
 * Starts MainActivity as a user does and plays it: frames of the real frame loop, taps and
 * swipes in the game's base units through the activity's window.
 */
public class GameDriver {
	public ActivityController<MainActivity> _controller;
	public MainActivity _activity;

	/** Starts the game; the products given are owned in the billing stand-in (tests alone do this). */
	public GameDriver(String... ownedIds) {
		_controller = Robolectric.buildActivity(MainActivity.class);
		_activity = _controller.get();
		_activity._billing._ownedIds.addAll(Arrays.asList(ownedIds));
		_controller.setup();
	}

	/** The user leaves the app; it is started again as a new activity. */
	public GameDriver Restart() {
		_controller.pause().stop().destroy();
		return new GameDriver();
	}

	public void Frames(int count) {
		for(int ichk = 0; ichk < count; ichk++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(GameView.FRAME_MSEC));
		}
	}

	public ModeBase Mode() {
		return _activity._gameView._mode;
	}

	public Gamemode Now() {
		return Mode()._nowmode;
	}

	public Generaldata General() {
		return _activity._gameView._generalData;
	}

	public PlayerHoldData Player() {
		return General()._playerHoldData;
	}

	public boolean AdShown() {
		return _activity._adView.getVisibility() == View.VISIBLE;
	}

	/** Runs frames until the condition holds, at most 200. */
	public void FramesUntil(BooleanSupplier done) {
		for(int ichk = 0; ichk < 200 && !done.getAsBoolean(); ichk++) {
			Frames(1);
		}
	}

	public void FramesTo(Gamemode mode) {
		FramesUntil(() -> Now() == mode);
	}

	/** From the start to the main menu. */
	public void ToMainMenu() {
		FramesTo(Gamemode.Title);
		Tap(160, 200);
		FramesTo(Gamemode.MainMenu);
	}

	/** From the start to the endless stage's first battle. */
	public void StartEndless() {
		ToMainMenu();
		EndlessFromMenu();
	}

	/** The endless panel is on page 3 of 4 of the stage select. */
	public void EndlessFromMenu() {
		Tap(80, 140);
		FramesTo(Gamemode.StageSelect);
		Tap(270, 270);
		Tap(270, 270);
		Tap(160, 84);
		FramesTo(Gamemode.GameMain);
	}

	public void Tap(int x, int y) {
		Touch(MotionEvent.ACTION_DOWN, x, y);
		Touch(MotionEvent.ACTION_UP, x, y);
		Frames(1);
	}

	public void Swipe(int x1, int y1, int x2, int y2) {
		Touch(MotionEvent.ACTION_DOWN, x1, y1);
		Touch(MotionEvent.ACTION_MOVE, x2, y2);
		Touch(MotionEvent.ACTION_UP, x2, y2);
		Frames(1);
	}

	void Touch(int action, int x, int y) {
		float px = (x + 0.5f) * _activity._gameView._sysInfo.GetScaleW();
		float py = (y + 0.5f) * _activity._gameView._sysInfo.GetScaleH();
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, px, py, 0);
		_activity.getWindow().getDecorView().dispatchTouchEvent(event);
		event.recycle();
	}

	/** The whole window, ad band included. */
	public Bitmap Shot() {
		View root = _activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		return bitmap;
	}
}
