/*
 * Runs the main menu screen. The constructor loads the part bitmaps and starts background music.
 * Action advances effects and summon point recovery once per frame, Draw paints the background,
 * menu panels, summon point gauge and effects, and OnRelease maps a released touch to a menu
 * rectangle. Touch and frame update share the _isPlus flag: a tap on the plus strip only sets it,
 * and the next Action consumes it. Screen changes are only requested through SetNextMode and
 * SetChangeMode from ModeBase. The rectangles serve both as drawing anchors and as touch hit
 * areas, so moving one moves both its picture and its tap zone.
 */
package jp.talvavio.SoftDevelopTeam.OnesideKill.GameMode;

import Effect.EffectManager;
import Effect.MoveEffect;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.BackFrameParts;
import CyleNor.MenuParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;
import CyleNor.StageBackGround;
import CyleNor.SystemParts;

import Utility.DrawUtility;
import Utility.RegionUtility;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import jp.talvavio.SoftDevelopTeam.OnesideKill.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.OnesideKill.R;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.Generaldata;

public class MainMenu extends ModeBase
{
	//メインメニュー画面のパーツ類
	StageBackGround _backGroundParts;
	MenuParts _mainMenuParts;
	BackFrameParts _backFrameParts;
	SystemParts _titleParts;

	//各メニュー
	Rect _rectBattle = new Rect(8, 80, 152, 200);
	/**
	 * Rectangles are in layout coordinates, the same space that OnRelease gets from
	 * _sysInfo.GetPosition, and none of them overlap, so one tap can match at most one menu.
	 */
	Rect _rectBarrack = new Rect(168, 80, 312, 200);
	Rect _rectSummon = new Rect(8, 208, 152, 328);
	Rect _rectFunbonus = new Rect(168, 208, 312, 264);
	Rect _rectRecord = new Rect(168, 272, 312, 328);
	/**
	 * Spans 320 by 64 from (0,336), the same spot where the summon point panel is drawn, so a tap
	 * anywhere on that panel counts as the plus button.
	 */
	Rect _rectSummonPlus = new Rect(0, 336, 320, 400);
	Rect _rectHelp = new Rect(256, 8, 312, 64);

	//サモンポイントの表示をするためのクラス
	BitmapNumber _bmpNumber;

	//エフェクト管理するやつ。とりあえず1秒短縮だけ
	EffectManager _manager;

	//サモンポイント回復時間を1秒短縮するプラスボタンが押されたか
	boolean _isPlus;

	FrameBase _pushText;
	int _leftfreamcount;	//0～19で循環するフレームカウンタ

	public MainMenu(Gamemode newmode,Resources res, Generaldata gData,GameSystemInfo info)
	{
		super(newmode,res,gData,info);
		_BackColor = Color.BLACK;
		// Starting at 100 puts the counter outside 0..19, so the first Action pushes it to 101,
		// which is at least 20, and wraps it to 0.
		_leftfreamcount = 100;

		//背景パーツ
		_backGroundParts = PartsFactory.GetMenuBackGroundPicture(res);

		// Each parts object keeps its decoded bitmap in _bmpUse, which is passed to FrameBase.draw
		// together with that object's source rectangles.
		_mainMenuParts = new MenuParts(GameSystemInfo.DecordResource(res, R.drawable.mainparts));
		_backFrameParts = new BackFrameParts(GameSystemInfo.DecordResource(res,R.drawable.backframe));
		_titleParts = new SystemParts(GameSystemInfo.DecordResource(res, R.drawable.systemparts));
		_bmpNumber = new BitmapNumber(GameSystemInfo.DecordResource(res, R.drawable.systemnumbers));

		_manager = new EffectManager();
		
		//BGMを鳴らす
		_GaneralData._SoundBox.BgmPlay(0, _GaneralData._playerHoldData._isplayBGM);
	}

	//入力とフレームの動作をさせる
	public void Action(int freamCount)
	{
		//効果の消去処理
		_manager.RemoveEffects();
		// Removal and stepping run before any new effect is added below, so an effect added this
		// frame is first stepped on the next frame.
		_manager.StepupEffects();

		//プラスボタンが押されたらここで1秒短縮効果を発動させる
		if(_isPlus == true)
		{
			// Moving the last update time back by 1000 lets the UpdateTime call below count one
			// more second in this same frame. Several taps before one Action still give only a
			// single shift, because the flag is a boolean that is cleared here.
			_GaneralData._playerHoldData._pinfo._lastUpdateTime -= 1000;
			_isPlus = false;

			// The floating label starts on the gauge at (8,360) and moves up to (8,320). Its size
			// is taken from the first frame of MINUS_ONESEC.
			_manager.AddEffect
			(
					new MoveEffect(new Point(8,360),new Point(8,320),PartsBase.GetPartsSize(_mainMenuParts.MINUS_ONESEC[0]),8,_mainMenuParts.MINUS_ONESEC ,_mainMenuParts._bmpUse)
			);

			// Only stores the sound id. PlaySound in ModeBase hands _playerHoldData to the sound
			// box.
			_GaneralData._playerHoldData._playsoundID = 10;
		}

		// サモン時間の帳尻合わせ
		_GaneralData._playerHoldData._pinfo.UpdateTime(_GaneralData._playerHoldData.InstallNums());

		// Keeps the counter cycling 0..19: after 19 it reaches 20 and resets to 0.
		_leftfreamcount++;
		if(_leftfreamcount >=  20)
		{
			_leftfreamcount = 0;
		}
	}

	public  void Draw(Canvas canvas)
	{
		//パーツが初期化出来てたら表示
		if(_titleParts != null)
		{
			// One Paint is made per Draw and shared by every part drawn in this frame.
			Paint draw = new Paint();
			//背景

			GetGameInfomation();

			// The background is drawn at the origin at the full size of its source rectangle.
			FrameBase baseBack = new
			FrameBase(new Point(0,0),PartsBase.GetPartsSize(_backGroundParts.BACK_GROUND_PICTURESIZE),_backGroundParts.BACK_GROUND_PICTURESIZE);
			baseBack.draw(_backGroundParts._bmpUse ,_sysInfo,canvas ,draw );
		 

			// Panels are drawn after the background and before the effects, so the effects show on
			// top of the menu.
			DrawBackMenu(canvas,draw);

			//エフェクトの描画
			_manager.DrawEffects(_sysInfo,canvas,draw);
		}
		 

	}

	/**
	 * For each menu it draws a back frame at the rectangle's top-left corner, the title image
	 * offset by (16,8), and black help text at size 12, placed 60 below the top on the large
	 * panels and 48 on the small ones. After the menus it draws the summon point panel.
	 */
	private void DrawBackMenu(Canvas canvas,Paint draw)
	{
		FrameBase baseBack;

		//タイトル
		baseBack = new FrameBase( new Point(8,8),PartsBase.GetPartsSize(_backFrameParts.TITLE_BACK_FRM),_backFrameParts.TITLE_BACK_FRM);
		baseBack.draw(_backFrameParts._bmpUse ,_sysInfo,canvas ,draw );

		FrameBase baseTitle = new FrameBase(new Point(16,16),PartsBase.GetPartsSize(_mainMenuParts.MAIN_MENU_TITLE),_mainMenuParts.MAIN_MENU_TITLE);
		baseTitle.draw(_mainMenuParts._bmpUse ,_sysInfo,canvas ,draw );

		// The help icon has no back frame; it is drawn straight at the corner of _rectHelp.
		baseBack = new FrameBase( new Point(_rectHelp.left,_rectHelp.top),PartsBase.GetPartsSize(_mainMenuParts.PANEL_HELP),_mainMenuParts.PANEL_HELP);
		baseBack.draw(_mainMenuParts._bmpUse ,_sysInfo,canvas ,draw );

		//戦闘
		baseBack = new FrameBase( new Point(_rectBattle.left,_rectBattle.top),PartsBase.GetPartsSize(_backFrameParts.MAINMENU_BACKFRM),_backFrameParts.MAINMENU_BACKFRM);
		baseBack.draw(_backFrameParts._bmpUse ,_sysInfo,canvas ,draw );

		baseTitle = new FrameBase(new Point(_rectBattle.left + 16,_rectBattle.top + 8),PartsBase.GetPartsSize(_mainMenuParts.MENU_BATTLE),_mainMenuParts.MENU_BATTLE);
		baseTitle.draw(_mainMenuParts._bmpUse ,_sysInfo,canvas ,draw );

		DrawUtility.drawText(new Point(_rectBattle.left + 16,_rectBattle.top + 60),_baseText.MENU_HELP_BATTLE
		,Color.BLACK,12,_sysInfo,canvas		);

		//兵舎
		baseBack = new FrameBase( new Point(_rectBarrack.left,_rectBarrack.top),PartsBase.GetPartsSize(_backFrameParts.MAINMENU_BACKFRM),_backFrameParts.MAINMENU_BACKFRM);
		baseBack.draw(_backFrameParts._bmpUse ,_sysInfo,canvas ,draw );

		baseTitle = new FrameBase(new Point(_rectBarrack.left + 16,_rectBarrack.top + 8),PartsBase.GetPartsSize(_mainMenuParts.MENU_BARRACK),_mainMenuParts.MENU_BARRACK);
		baseTitle.draw(_mainMenuParts._bmpUse ,_sysInfo,canvas ,draw );

		DrawUtility.drawText(new Point(_rectBarrack.left + 16,_rectBarrack.top + 60),_baseText.MENU_HELP_BARRACK
		,Color.BLACK,12,_sysInfo,canvas		);

		//召喚
		baseBack = new FrameBase( new Point(_rectSummon.left,_rectSummon.top),PartsBase.GetPartsSize(_backFrameParts.MAINMENU_BACKFRM),_backFrameParts.MAINMENU_BACKFRM);
		baseBack.draw(_backFrameParts._bmpUse ,_sysInfo,canvas ,draw );

		baseTitle = new FrameBase(new Point(_rectSummon.left + 16,_rectSummon.top + 8),PartsBase.GetPartsSize(_mainMenuParts.MENU_SUMMON),_mainMenuParts.MENU_SUMMON);
		baseTitle.draw(_mainMenuParts._bmpUse ,_sysInfo,canvas ,draw );

		DrawUtility.drawText(new Point(_rectSummon.left + 16,_rectSummon.top + 60),_baseText.MENU_HELP_SUMMON
		,Color.BLACK,12,_sysInfo,canvas		);

		//ファンボーナス
		baseBack = new FrameBase( new Point(_rectFunbonus.left,_rectFunbonus.top),PartsBase.GetPartsSize(_backFrameParts.MAINMENU_BACKFRM_SMALL),_backFrameParts.MAINMENU_BACKFRM_SMALL);
		baseBack.draw(_backFrameParts._bmpUse ,_sysInfo,canvas ,draw );

		baseTitle = new FrameBase(new Point(_rectFunbonus.left + 16,_rectFunbonus.top + 8),PartsBase.GetPartsSize(_mainMenuParts.MENU_FUNBONUS),_mainMenuParts.MENU_FUNBONUS);
		baseTitle.draw(_mainMenuParts._bmpUse ,_sysInfo,canvas ,draw );

		DrawUtility.drawText(new Point(_rectFunbonus.left +16,_rectFunbonus.top + 48),_baseText.MENU_HELP_FUNBONUS
		,Color.BLACK,12,_sysInfo,canvas		);

		//記録
		baseBack = new FrameBase( new Point(_rectRecord.left,_rectRecord.top),PartsBase.GetPartsSize(_backFrameParts.MAINMENU_BACKFRM_SMALL),_backFrameParts.MAINMENU_BACKFRM_SMALL);
		baseBack.draw(_backFrameParts._bmpUse ,_sysInfo,canvas ,draw );

		baseTitle = new FrameBase(new Point(_rectRecord.left + 16,_rectRecord.top + 8),PartsBase.GetPartsSize(_mainMenuParts.MENU_RECORD),_mainMenuParts.MENU_RECORD);
		baseTitle.draw(_mainMenuParts._bmpUse ,_sysInfo,canvas ,draw );

		DrawUtility.drawText(new Point(_rectRecord.left + 16,_rectRecord.top + 48),_baseText.MENU_HELP_RECORD
		,Color.BLACK,12,_sysInfo,canvas	);

		//サモンポイントの表示
		baseBack = new FrameBase( new Point(0,336),PartsBase.GetPartsSize(_backFrameParts.INFOMATION_FRM),_backFrameParts.INFOMATION_FRM);
		baseBack.draw(_backFrameParts._bmpUse ,_sysInfo,canvas ,draw );

		FrameBase baseSummonText = new FrameBase(new Point(8,344),PartsBase.GetPartsSize(_mainMenuParts.SUMMONPOINT_TEXT),_mainMenuParts.SUMMONPOINT_TEXT);
		baseSummonText.draw(_mainMenuParts._bmpUse ,_sysInfo,canvas ,draw );

		FrameBase baseBarText = new FrameBase(new Point(264,344),PartsBase.GetPartsSize(_mainMenuParts.TEXT_BAR),_mainMenuParts.TEXT_BAR);
		baseBarText.draw(_mainMenuParts._bmpUse ,_sysInfo,canvas ,draw );

		// Max is drawn at x 288 and the current value at x 256, with the bar text at 264 between
		// them, so the panel reads current, bar, max.
		_bmpNumber.DrawSmallNumber(new Point(288,344), _GaneralData._playerHoldData._pinfo._SummonPoint_max, 0, _sysInfo, canvas,draw,true);
		_bmpNumber.DrawSmallNumber(new Point(256,344), _GaneralData._playerHoldData._pinfo._SummonPoint, 0, _sysInfo, canvas,draw,true);

		// The 280.0 makes the multiply happen in double before the cast, so the bar grows smoothly
		// instead of truncating. Example: 280 * 15000 / 60000 = 70 pixels.
		int bar_width   = (int)(280.0  *  _GaneralData._playerHoldData._pinfo._leaveUpdateTime /_GaneralData._playerHoldData._pinfo.GetRecoverTime(_GaneralData._playerHoldData.InstallNums()));

		//最大値なら100%で見た目カウンタを見えないようにします
		if(_GaneralData._playerHoldData._pinfo._SummonPoint == _GaneralData._playerHoldData._pinfo._SummonPoint_max){
			// At max the bar is shown full, so no partial progress is visible.
			bar_width = 280;
		}

		// Clamps the width to 0..280 so the fill never draws outside the gauge, even when the
		// elapsed value is past the recovery time or negative.
		if(280 < bar_width ){bar_width = 280;}
		if(bar_width < 0){bar_width = 0;}


		// The fill size is given directly as bar_width by 8, not as a parts size. It sits 4 pixels
		// inside the frame at (8,360) and is drawn first, so the frame edges overlay it.
		FrameBase baseBarGage = new FrameBase(new Point(12,364), new Point(bar_width, 8),_mainMenuParts.GAGE_BAR_BLUE);
		baseBarGage.draw(_mainMenuParts._bmpUse ,_sysInfo,canvas ,draw );

		FrameBase baseBarBack = new FrameBase(new Point(8,360),PartsBase.GetPartsSize(_mainMenuParts.GAGE_FRM),_mainMenuParts.GAGE_FRM);
		baseBarBack.draw(_mainMenuParts._bmpUse ,_sysInfo,canvas ,draw );

		//Sp最大値でもう残り時間の計算はさせない
		if(_GaneralData._playerHoldData._pinfo._SummonPoint == _GaneralData._playerHoldData._pinfo._SummonPoint_max)
		{
			// At max the TEXT_MAX label takes the place of the countdown, and no remaining time is
			// computed.
			FrameBase baseTxLast = new FrameBase(new Point(176,344),PartsBase.GetPartsSize(_mainMenuParts.TEXT_MAX),_mainMenuParts.TEXT_MAX);
			baseTxLast.draw(_mainMenuParts._bmpUse ,_sysInfo,canvas ,draw );
		}
		else
		{

			FrameBase baseTxLast = new FrameBase(new Point(152,344),PartsBase.GetPartsSize(_mainMenuParts.TEXT_LAST),_mainMenuParts.TEXT_LAST);
			baseTxLast.draw(_mainMenuParts._bmpUse ,_sysInfo,canvas ,draw );

			FrameBase baseTxSec = new FrameBase(new Point(208,352),PartsBase.GetPartsSize(_mainMenuParts.TEXT_SEC),_mainMenuParts.TEXT_SEC);
			baseTxSec.draw(_mainMenuParts._bmpUse ,_sysInfo,canvas ,draw );

			// The remaining time is the recovery time minus the elapsed value, divided by 1000 and
			// truncated. Example: (60000 - 15000) / 1000 = 45, and 45999 left also shows 45.
			_bmpNumber.DrawSmallNumber(new Point(200,344), (int)((_GaneralData._playerHoldData._pinfo.GetRecoverTime(_GaneralData._playerHoldData.InstallNums()) - _GaneralData._playerHoldData._pinfo._leaveUpdateTime)/1000), 0, _sysInfo, canvas,draw,true);
		}
	}
	
	/**
	 * Raw touch coordinates are first turned into layout coordinates, then tested against every
	 * rectangle in turn. The checks are independent ifs, but since the rectangles don't overlap,
	 * at most one of them matches.
	 */
	protected void OnRelease(MotionEvent action)
	{
		Point pt = _sysInfo.GetPosition(action.getX(), action.getY());

		//画面遷移メニュー
		if(RegionUtility.IsPointInRect(pt, _rectBattle) == true)
		{
			// The target mode is set before the change flag is raised, so the flag never signals a
			// change with a stale target. Sound id 0 is queued the same way as in Action.
			SetNextMode(Gamemode.StageSelect);
			SetChangeMode(true);
			//押したサウンドを鳴らす
			_GaneralData._playerHoldData._playsoundID = 0;
		}
		
		if(RegionUtility.IsPointInRect(pt, _rectBarrack) == true)
		{
			SetNextMode(Gamemode.Barrack);
			SetChangeMode(true);
			//押したサウンドを鳴らす
			_GaneralData._playerHoldData._playsoundID = 0;
		}
		
		if(RegionUtility.IsPointInRect(pt, _rectSummon) == true)
		{
			SetNextMode(Gamemode.Summon);
			SetChangeMode(true);
			//押したサウンドを鳴らす
			_GaneralData._playerHoldData._playsoundID = 0;
		}
		
		if(RegionUtility.IsPointInRect(pt, _rectFunbonus) == true)
		{
			SetNextMode(Gamemode.Funbonus);
			SetChangeMode(true);
			//押したサウンドを鳴らす
			_GaneralData._playerHoldData._playsoundID = 0;
		}
		
		if(RegionUtility.IsPointInRect(pt, _rectRecord) == true)
		{
			SetNextMode(Gamemode.Record);
			SetChangeMode(true);
			//押したサウンドを鳴らす
			_GaneralData._playerHoldData._playsoundID = 0;
		}

		if(RegionUtility.IsPointInRect(pt,_rectHelp) == true)
		{
			// Help only raises the help flag from ModeBase; it requests no mode change.
			SetMoreHelp(true);
		}
		
		//Plusボタンを押されたら
		if(RegionUtility.IsPointInRect(pt,_rectSummonPlus) == true)
		{
			// Only sets the flag; the time shift, effect and sound happen in the next Action.
			_isPlus = true;
		}
	}
	
	//デバッグ用に日選択が出来るようにします。
	private void DebugDay()
	{
		_GaneralData._gameParameter._DebugDay++;
		if(7 < _GaneralData._gameParameter._DebugDay)
		{
			_GaneralData._gameParameter._DebugDay = 0;
		}
		
	}
}
