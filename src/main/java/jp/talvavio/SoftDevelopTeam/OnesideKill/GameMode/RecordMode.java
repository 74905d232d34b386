/*
 * Draws the record screen (stage clear percentage, force analysis percentage, a premium panel and
 * a back panel over the menu background) and routes taps to the main menu or the premium purchase
 * screen. The constructor decodes the sprite sheets and starts BGM track 0. Draw calls
 * GetGameInfomation and then hands the layout to DrawRecordFrm. OnRelease switches modes and
 * resets the player's sound ID. Both percentages are recomputed from the player's saved data on
 * every draw.
 */
package jp.talvavio.SoftDevelopTeam.OnesideKill.GameMode;

import Data.ForceData;
import Data.StageData;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.BackFrameParts;
import CyleNor.MenuParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;
import CyleNor.RecordParts;
import CyleNor.StageBackGround;
import CyleNor.SystemParts;

import Utility.RegionUtility;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import jp.talvavio.SoftDevelopTeam.OnesideKill.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.OnesideKill.Enums.TextType;
import jp.talvavio.SoftDevelopTeam.OnesideKill.R;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.Generaldata;

/**
 * 記録画面
 * ステージの進行状況とか兵種の研究状況とかを表示
 * プレミアム要素に関しても
 */
public class RecordMode extends ModeBase {

	//戻るボタンの範囲
	Rect _rectBack = new Rect(0, 360, 320, 400);
	//プレミアムへ遷移するボタン
	Rect _PremiumButtonRegion = new Rect(60,232,260,288);

	FrameBase _pushText;

	/**
	 * Cycles 0 to 19 in Action; the starting value of 100 wraps to 0 on the first call.
	 */
	int _leftfreamcount;

	StageBackGround _backGroundParts;

	//枠のパーツ
	BackFrameParts _backFrameParts;

	//メニューのパーツ
	MenuParts _mainMenuParts;

	BitmapNumber _bmpNumber;

	RecordParts _recordParts;

	SystemParts _titleParts;

	//コンストラクタ
	public RecordMode(Gamemode mode, Resources r, Generaldata ganeraldata, GameSystemInfo systemInfo) {
		super(mode, r, ganeraldata, systemInfo);
		_BackColor = Color.BLACK;
		_leftfreamcount = 100;
		_backGroundParts = PartsFactory.GetMenuBackGroundPicture(r);
		_backFrameParts = new BackFrameParts(GameSystemInfo.DecordResource(r, R.drawable.backframe));
		_mainMenuParts = new MenuParts(GameSystemInfo.DecordResource(r, R.drawable.mainparts));
		_bmpNumber = new BitmapNumber(GameSystemInfo.DecordResource(r, R.drawable.systemnumbers));
		_recordParts = new RecordParts(GameSystemInfo.DecordResource(r, R.drawable.partsrecords));
		// The sprite sheets are decoded once here. DrawRecordFrm uses backframe, mainparts,
		// systemnumbers and partsrecords, while in this class systemparts is used only in Draw's
		// null check. The BGM call below passes the player's _isplayBGM flag.
		_titleParts = new SystemParts(GameSystemInfo.DecordResource(r, R.drawable.systemparts));
		//BGM再生
		_GaneralData._SoundBox.BgmPlay(0, _GaneralData._playerHoldData._isplayBGM);
	}

	@Override
	public void Action(int freamCount){		
		_leftfreamcount++;
		if(_leftfreamcount >= 20){
			_leftfreamcount = 0;
		}
	}

	@Override
	public void Draw(Canvas canvas) {

		// Nothing is drawn until _titleParts is set.
		if(_titleParts != null){
			// Called on every frame, before any drawing.
			GetGameInfomation();

			Paint draw = new Paint();


			//背景の描画
			FrameBase baseBack = new FrameBase(new Point(0,0), PartsBase.GetPartsSize(_backGroundParts.BACK_GROUND_PICTURESIZE)
					,_backGroundParts.BACK_GROUND_PICTURESIZE);
			baseBack.draw(_backGroundParts._bmpUse, _sysInfo, canvas, draw);


			DrawRecordFrm(canvas, draw);

		}
	}

	/**
	 * Draws back to front: title frame then title text, record frame then its texts and numbers,
	 * premium frame then its label, and the back panel last. It uses the caller's canvas and
	 * Paint.
	 */
	public void DrawRecordFrm(Canvas canvas, Paint draw){


		//タイトル枠
		FrameBase TitleBack = new FrameBase(new Point(8,8)
		, PartsBase.GetPartsSize(_backFrameParts.TITLE_BACK_FRM), _backFrameParts.TITLE_BACK_FRM);
		TitleBack.draw(_backFrameParts._bmpUse, _sysInfo, canvas, draw);

		//タイトルテキスト
		FrameBase TitleText = new FrameBase(new Point(16,16)
		, PartsBase.GetPartsSize(_recordParts.RECORD_TITLE), _recordParts.RECORD_TITLE);
		TitleText.draw(_recordParts._bmpUse, _sysInfo, canvas, draw);


		// Anchors the record block at y=80; its contents are offset from it, e.g. the clear text
		// at (8,96), the numbers at x=200 and the percent sign at x=216.
		Point ptPut = new Point(0,80);
		//記録の枠
		FrameBase TitleBack1 = new FrameBase(ptPut
				, PartsBase.GetPartsSize(_backFrameParts.BARRACS_BACKFRM), _backFrameParts.BARRACS_BACKFRM);
		TitleBack1.draw(_backFrameParts._bmpUse, _sysInfo, canvas, draw);

		//ステージクリア率テキスト
		FrameBase StageClearText = new FrameBase(new Point(ptPut.x + 8,ptPut.y + 16)
		, PartsBase.GetPartsSize(_recordParts.TEXT_CLEARSTAGE), _recordParts.TEXT_CLEARSTAGE);
		StageClearText.draw(_recordParts._bmpUse, _sysInfo, canvas, draw);

		// Computed in double and truncated by the cast: 7 cleared of 30 gives 23.33, shown as 23.
		int parcent = (int)((100.0 * _GaneralData._playerHoldData._pinfo._stageData.GetClearStageCount()) / StageData.MAX_STAGENO);
		_bmpNumber.DrawNumber(new Point(ptPut.x + 200,ptPut.y + 16), parcent, 0, TextType.small, _sysInfo, canvas, draw,true);

		FrameBase Stagepc = new FrameBase(new Point(ptPut.x + 216,ptPut.y + 16)
		, PartsBase.GetPartsSize(_recordParts.TEXT_PERCENT), _recordParts.TEXT_PERCENT);
		Stagepc.draw(_recordParts._bmpUse, _sysInfo, canvas, draw);

		//兵種解析開発度テキスト
		FrameBase ForceCompText = new FrameBase(new Point(ptPut.x + 8,ptPut.y + 40)
		, PartsBase.GetPartsSize(_recordParts.TEXT_FORCECOMP), _recordParts.TEXT_FORCECOMP);
		ForceCompText.draw(_recordParts._bmpUse, _sysInfo, canvas, draw);

		// Same arithmetic for forces: 5 shown of 12 kinds gives 41.67, shown as 41.
		int compparcent = (int)((100.0 * _GaneralData._playerHoldData._pinfo._forceData.GetShowedKinds()) / ForceData.GetJobKindsAll());
		_bmpNumber.DrawNumber(new Point(ptPut.x + 200,ptPut.y + 40), compparcent, 0, TextType.small, _sysInfo, canvas, draw,true);

		FrameBase Comppc = new FrameBase(new Point(ptPut.x + 216,ptPut.y + 40)
		, PartsBase.GetPartsSize(_recordParts.TEXT_PERCENT), _recordParts.TEXT_PERCENT);
		Comppc.draw(_recordParts._bmpUse, _sysInfo, canvas, draw);

		//プレミアム枠
		FrameBase baseBackBtn = new FrameBase(new Point(_PremiumButtonRegion.left,_PremiumButtonRegion.top)
		, PartsBase.GetPartsSize(_backFrameParts.SKILL_SELECT_FRM), _backFrameParts.SKILL_SELECT_FRM);
		baseBackBtn.draw(_backFrameParts._bmpUse, _sysInfo, canvas, draw);

		//プレミアムテキスト
		FrameBase textPremium = new FrameBase(new Point(_PremiumButtonRegion.left + 64,_PremiumButtonRegion.top + 20)
		, PartsBase.GetPartsSize(_recordParts.TEXT_PREMIUM), _recordParts.TEXT_PREMIUM);
		// The label sits 64 right and 20 down from the panel corner, at (124,252).
		textPremium.draw(_recordParts._bmpUse, _sysInfo, canvas, draw);


		//戻るメニュー
		FrameBase baseBackBtn1 = new FrameBase(new Point(_rectBack.left,_rectBack.top)
		, PartsBase.GetPartsSize(_mainMenuParts.BACK_PANEL), _mainMenuParts.BACK_PANEL);
		baseBackBtn1.draw(_mainMenuParts._bmpUse, _sysInfo, canvas, draw);

	}



	@Override
	protected void OnRelease(MotionEvent event) {
		Point pt = _sysInfo.GetPosition(event.getX(), event.getY());

		// These are two separate ifs rather than else-if, but the rects (y 360–400 and y 232–288)
		// don't overlap, so one tap triggers at most one of them.
		if(RegionUtility.IsPointInRect(pt, _rectBack)){
			SetNextMode(Gamemode.MainMenu);
			SetChangeMode(true);
			// Both exits reset _playsoundID to 0.
			_GaneralData._playerHoldData._playsoundID = 0;			
		}
		
		if(RegionUtility.IsPointInRect(pt, _PremiumButtonRegion)){
			SetNextMode(Gamemode.PayinmentMode);
			SetChangeMode(true);
			_GaneralData._playerHoldData._playsoundID = 0;
		}
	}
	
}
