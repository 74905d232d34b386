/*
 * Base for the game screens. It holds the shared game data and system info, a background color,
 * empty Draw, Action and LeaveMode methods, and touch dispatch into empty OnPush, OnMove and
 * OnRelease hooks that subclasses override. A mode change is requested by calling SetNextMode and
 * then SetChangeMode(true), and read back through GetNextMode and IsChangeMode. The other flags
 * (more, rate, help, tweet, appc, shop, stop ad) are plain setter and getter pairs.
 */
package jp.talvavio.SoftDevelopTeam.OnesideKill.GameMode;

import RenmeRix.DisplayTextBase;
import RenmeRix.DisplayTextFactory;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;

import jp.talvavio.SoftDevelopTeam.OnesideKill.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.Generaldata;

public class ModeBase
{
	Generaldata _GaneralData; //ゲームのゲームデータ
	GameSystemInfo _sysInfo;

	public Gamemode _nowmode; //現在のゲームモード
	boolean _isChangeMode; //次のモードに切り替えてよいかのフラグ
	Gamemode _NextMode; //次のモードをセットする
	public int _BackColor; //背景色

	boolean _isShowMore;	//もっと見るモード
	boolean _isShowRate;	//レーティングを見を送るモードか
	boolean _isShowHelp;	//ヘルプ画面を表示するモードか。
	boolean _isShowAppc;	// Appcを表示するモードか
	boolean _isShowShop; // ショップを表示するか
	String _shopProductID; // ショップの商品ID
	boolean _isStopAd; // 広告表示のokかストップかのフラグ

	/**
	 ツイート表示フラグ
	 */
	boolean _showtweet;
	DisplayTextBase _baseText;

	/**
	 * Flags not set here keep Java's default of false, and _shopProductID stays null until
	 * SetShowShop is called. _NextMode starts as Logo until a subclass picks a target.
	 */
	public ModeBase(Gamemode newmode,Resources res, Generaldata gData,GameSystemInfo info)
	{
		//ゲームのゲームデータをセット
		_GaneralData = gData;
		_sysInfo = info;

		_nowmode = newmode;
		_isChangeMode = false;
		_NextMode = Gamemode.Logo;

		//背景色
		_BackColor = Color.WHITE;
		_baseText = DisplayTextFactory.CreateDisplayText();
	}

	public void Draw(Canvas canvas)
	{}

	public void Action(int freamCount)
	{}

	public void LeaveMode()
	{}

	public void TouchAction(MotionEvent action)
	{
		// getAction is compared whole, so only a plain UP, MOVE or DOWN reaches a handler. Other
		// actions, such as ACTION_CANCEL or secondary-pointer events, are ignored.
		if(action.getAction() == MotionEvent.ACTION_UP)
		{
			OnRelease(action);
		}
		else if(action.getAction() == MotionEvent.ACTION_MOVE)
		{
			OnMove(action);
		}
		else if(action.getAction() == MotionEvent.ACTION_DOWN)
		{
			OnPush(action);
		}
	}

	protected void OnPush(MotionEvent action)
	{}

	protected void OnMove(MotionEvent action)
	{

	}

	protected void OnRelease(MotionEvent action)
	{

	}

	public Gamemode GetNextMode()
	{
		return _NextMode;
	}

	public void SetNextMode(Gamemode mode)
	{
		_NextMode = mode;
	}

	public boolean IsChangeMode()
	{
		return _isChangeMode;
	}

	public void SetChangeMode(boolean flag)
	{
		_isChangeMode = flag;
	}

	public GameSystemInfo GetGameInfomation()
	{
		return _sysInfo;
	}

	public boolean IsShowRate()
	{
		return _isShowRate;
	}

	public void SetRateMode(boolean flag)
	{
		 _isShowRate = flag;
	}

	public boolean IsShowMore()
	{
		return _isShowMore;
	}

	public void SetMoreMode(boolean flag)
	{
		_isShowMore = flag;
	}

	/**
	 * Does nothing when the game data or its sound box is null. Which sound plays is decided from
	 * _playerHoldData, where modes such as MainMenu store _playsoundID.
	 */
	public void PlaySound()
	{
		if( (_GaneralData != null) && (_GaneralData._SoundBox != null))
		{
			_GaneralData._SoundBox.PlaySound(_GaneralData._playerHoldData);
		}
	}

	public boolean IsShowHelp()
	{
		return _isShowHelp;
	}

	public void SetMoreHelp(boolean flag)
	{
		_isShowHelp = flag;
	}

	/**
	 ツイート表示フラグを返す
	 */
	public boolean IsShowTweet()
	{
		return _showtweet;
	}

	public void SetShowTweet(boolean flag)
	{
		_showtweet = flag;
	}

	public boolean IsShowAppc()
	{
		return _isShowAppc;
	}

	public void SetAppcMode(boolean flag)
	{
		_isShowAppc = flag;
	}

	public boolean IsShowShop()
	{
		return _isShowShop;
	}

	public String GetShopID()
	{
		return _shopProductID;
	}

	/**
	 * Flag and product id are always set together, so hiding the shop with a null id also clears
	 * the id.
	 */
	public void SetShowShop(boolean flag, String strProductID)
	{
		_isShowShop = flag;
		_shopProductID = strProductID;
	}

	public boolean IsStopAd()
	{
		return _isStopAd;
	}

	public void SetStopAd(boolean flag)
	{
		_isStopAd = flag;
	}
}
