/*
 * Hosts the game in a FrameLayout: GameView fills the screen and the ad view lies over its bottom
 * edge, 80 base units tall scaled by GetScaleH. Lifecycle calls go to GameView, so its frame loop
 * runs only between onResume and onPause.
 */
package jp.talvavio.SoftDevelopTeam.OnesideKill;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/***************************************************************************
 * 起動画面。ゲームビューを全面に、広告を下部(基準480のうち400以下)に置く
 ****************************************************************************/
public class MainActivity extends Activity {
	BillingStandIn _billing = new BillingStandIn();
	AdStandIn _adView;
	GameView _gameView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created before GameView, whose frames reach it through _adView.
		_adView = new AdStandIn(this);
		_gameView = new GameView(this);

		FrameLayout layout = new FrameLayout(this);
		layout.addView(_gameView, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		layout.addView(_adView, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				(int)(80 * _gameView._sysInfo.GetScaleH()), Gravity.BOTTOM));
		setContentView(layout);
	}

	@Override
	protected void onResume() {
		super.onResume();
		_gameView.Resume();
	}

	@Override
	protected void onPause() {
		// The game saves before the superclass call.
		_gameView.Pause();
		super.onPause();
	}
}
