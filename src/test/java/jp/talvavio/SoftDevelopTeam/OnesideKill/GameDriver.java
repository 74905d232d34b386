package jp.talvavio.SoftDevelopTeam.OnesideKill;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import jp.talvavio.SoftDevelopTeam.OnesideKill.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.OnesideKill.GameMode.ModeBase;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.PlayerHoldData;

/**
 * Starts MainActivity as a user does and plays it: frames of the real frame loop, taps and
 * swipes in the game's base units through the activity's window.
 */
public class GameDriver {
	public ActivityController<MainActivity> _controller;
	public MainActivity _activity;

	public GameDriver() {
		_controller = Robolectric.buildActivity(MainActivity.class).setup();
		_activity = _controller.get();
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

	public PlayerHoldData Player() {
		return _activity._gameView._generalData._playerHoldData;
	}

	/** Runs frames until the screen is the wanted one, at most 100. */
	public void FramesTo(Gamemode mode) {
		for(int ichk = 0; ichk < 100 && Now() != mode; ichk++) {
			Frames(1);
		}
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
