/*
 * Runs the game on the main looper: each run() advances the current mode one frame, plays its
 * sound, answers the flags it raised, swaps in the mode built by ModeFactory when asked, requests
 * a redraw and reposts itself after FRAME_MSEC. Drawing and touches go straight to the current
 * mode, so _mode is the state that the loop, onDraw and onTouchEvent share. The constructor sets
 * up preferences, owned products, sounds and saved player data, then creates the Logo mode. Resume
 * starts the loop, and Pause stops it and saves.
 */
package jp.talvavio.SoftDevelopTeam.OnesideKill;

import Data.AxesInstallInfo;

import Utility.ShopItemUtlity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

import jp.talvavio.SoftDevelopTeam.OnesideKill.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.OnesideKill.GameMode.ModeBase;
import jp.talvavio.SoftDevelopTeam.OnesideKill.GameMode.ModeFactory;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.Generaldata;

/***************************************************************************
 * ゲーム画面。メインルーパー上のフレームループでモードを動かし、
 * モードが立てたフラグ(ストア、ツイート、課金、広告)に一度ずつ応える
 ****************************************************************************/
public class GameView extends View implements Runnable {
	//フレーム間隔(約20フレーム/秒)
	static int FRAME_MSEC = 50;

	MainActivity _activity;
	GameSystemInfo _sysInfo;
	Generaldata _generalData;
	ModeBase _mode;
	/**
	 * Bound to the main looper, so frames, draws and touches all run on one thread.
	 */
	Handler _handler = new Handler(Looper.getMainLooper());
	int _frameCount = 0;

	public GameView(MainActivity activity) {
		super(activity);
		_activity = activity;

		_sysInfo = new GameSystemInfo(activity.getWindowManager());
		_sysInfo._AppPref = activity.getSharedPreferences("OnesideKill", Context.MODE_PRIVATE);
		_sysInfo._AppEditor = _sysInfo._AppPref.edit();
		// Sets the ad and daily flags before the first mode is created, since every mode receives
		// _sysInfo.
		UpdateOwned();

		_generalData = new Generaldata();
		_generalData._WinContext = activity;
		_generalData._SoundBox.LoadSounds(activity, _generalData.SOUND_CHAIN_MAX);
		_generalData._playerHoldData.LoadData(_sysInfo._AppPref);

		_mode = ModeFactory.CreateMode(Gamemode.Logo, getResources(), _generalData, _sysInfo);
	}

	//他アプリのインストール状況(起動時と再開時: onResumeはどちらでも呼ばれる)
	void UpdateInstalled() {
		for(int ichk = 0; ichk < _sysInfo._AppInstalled.length; ichk++) {
			_sysInfo._AppInstalled[ichk] = AxesInstallInfo.CheckApkInstall(ichk, _activity);
		}
	}

	//購入済みの商品
	void UpdateOwned() {
		List<String> owned = _activity._billing.GetOwnedIds();
		// Owning ALL_IN_ONE sets both flags; otherwise each flag needs its own product ID.
		boolean isAllInOne = ShopItemUtlity.IsCheckPaidId(ShopItemUtlity.ALL_IN_ONE, owned);
		_sysInfo._isStopAd = isAllInOne || ShopItemUtlity.IsCheckPaidId(ShopItemUtlity.REMOVE_ADOPTION, owned);
		_sysInfo._isUnlockDaily = isAllInOne || ShopItemUtlity.IsCheckPaidId(ShopItemUtlity.UNLOCK_DAILY, owned);
	}

	@Override
	public void run() {
		// Counts from 1 on the first frame and is not reset when modes change.
		_frameCount++;
		_mode.Action(_frameCount);
		_mode.PlaySound();
		// Runs before the mode switch, so a flag raised on a mode's last frame is still answered.
		AnswerFlags();
		if(_mode.IsChangeMode()) {
			_mode.LeaveMode();
			// GetNextMode is read from the leaving mode before _mode is overwritten.
			_mode = ModeFactory.CreateMode(_mode.GetNextMode(), getResources(), _generalData, _sysInfo);
		}
		invalidate();
		// Reposting each frame keeps the loop alive; removeCallbacks in Pause breaks it.
		_handler.postDelayed(this, FRAME_MSEC);
	}

	//モードのフラグは立てっぱなしなので、ここで一度だけ応えて戻す
	void AnswerFlags() {
		if(_mode.IsShowMore()) {
			ShowPage(R.string.url_more);
			_mode.SetMoreMode(false);
		}
		if(_mode.IsShowRate()) {
			ShowPage(R.string.url_rate);
			_mode.SetRateMode(false);
		}
		if(_mode.IsShowHelp()) {
			ShowPage(R.string.url_help);
			_mode.SetMoreHelp(false);
		}
		if(_mode.IsShowTweet()) {
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_TEXT, _generalData._tweetText);
			_activity.startActivity(intent);
			_mode.SetShowTweet(false);
		}
		if(_mode.IsShowShop()) {
			_activity._billing.Purchase(_mode.GetShopID());
			// Owned IDs are reread right after Purchase, so the flags follow whatever the billing
			// object now reports.
			UpdateOwned();
			_mode.SetShowShop(false, _mode.GetShopID());
		}
		// Once _isStopAd is set, the ad is hidden on every frame even if the mode never asked.
		if(_mode.IsStopAd() || _sysInfo._isStopAd) {
			_activity._adView.setVisibility(View.GONE);
			_mode.SetStopAd(false);
		}
	}

	void ShowPage(int urlID) {
		_activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(urlID))));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Clears to the mode's own background colour before the mode draws over it.
		canvas.drawColor(_mode._BackColor);
		_mode.Draw(canvas);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		_mode.TouchAction(event);
		// Returning true consumes every event, so MOVE and UP keep arriving after DOWN.
		return true;
	}

	public void Resume() {
		UpdateInstalled();
		_generalData._SoundBox.ResumeBgm();
		// Removing first keeps a second Resume from running two loops at once.
		_handler.removeCallbacks(this);
		_handler.postDelayed(this, FRAME_MSEC);
	}

	//中断時に保存する(リザルトの記録や召喚はここでしか保存されない)
	public void Pause() {
		// No frames run while the app is paused.
		_handler.removeCallbacks(this);
		_generalData._SoundBox.PauseBgm();
		_generalData._playerHoldData.SaveData(_sysInfo._AppEditor);
	}
}
