/*
 * A menu screen that shows six bonus plates, each pairing another app's icon and text with a
 * button whose look depends on that app's install and claim flags, plus a back panel to the main
 * menu. The constructor loads every bitmap sheet, starts the BGM and copies install flags from the
 * system info into the player's hold data. Draw layers the background, the title and information
 * frames and the back panel, then the plates. OnRelease turns a touch into a mode change or a
 * claimed bonus by writing the same hold-data flags that DrawButton reads on the next draw. Plate
 * slots map to _installInfo indexes out of order (slot 0→3, 1→1, 2→4, 3→0, 4→2, 5→5), and
 * DrawPlate and OnRelease must keep the same mapping.
 */
package jp.talvavio.SoftDevelopTeam.OnesideKill.GameMode;

import Data.AxesInstallInfo;

import GameObjects.FrameBase;

import CyleNor.BackFrameParts;
import CyleNor.FunbonusParts;
import CyleNor.IconParts;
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

/**
 * @category Mode
 */
public class FunbonusMode extends ModeBase{
	
	/**
	 * Touch area for the back panel, which DrawOther draws at the same corner (0,360); coordinates
	 * are in the logical space returned by _sysInfo.GetPosition.
	 */
	Rect rectBackBtn = new Rect(    0,360,320,400 );
	/**
	 * Claim-button touch areas, two per row. Their top-left corners are also where DrawPlate
	 * places each button, so moving a rectangle moves both the drawing and the touch area.
	 */
	Rect[] rectGetBtn = {new Rect( 80, 76,128,100),new Rect(240, 76,288,100),
						 new Rect( 80,148,128,172),new Rect(240,148,288,172),
						 new Rect( 80,220,128,248),new Rect(240,220,288,248)
						};
	/**
	 * Cycled by Action: the constructor sets 100, so the first Action call gives 101, which is at
	 * least 20 and resets it to 0; after that it runs 0 to 19.
	 */
	int _leftfreamcount;
	
	FunbonusParts 		_funbonusParts;
	MenuParts 			_menuParts;
	BackFrameParts 		_backFrameParts;
	StageBackGround		_backGroundParts;
	SystemParts			_titleParts;
	IconParts			_iconFlood	;
	IconParts			_iconEncounter;
	IconParts			_iconDungeon;
	IconParts			_iconSlot;
	IconParts			_iconTap;
	IconParts			_iconPow;
	FrameBase	_pushText;
	
	/*
	 * @param (Gamemode)Nowmode:  ゲームモード
	 * @param (Resources)res:リソース 
	 * @param (Generaldata)GameData:ゲーム内共有情報
	 * @param (GameSystemInfo)SysInfo:ゲームシステムの提供する情報共通情報
	 */
	public FunbonusMode(Gamemode Nowmode, Resources res, Generaldata GameData, GameSystemInfo SysInfo) {
		super(Nowmode, res, GameData,  SysInfo);
		//背景色を設定する
		_BackColor = Color.BLACK;		
		_leftfreamcount = 100;
		_funbonusParts = new FunbonusParts(GameSystemInfo.DecordResource(res, R.drawable.funbonusparts));
		_menuParts = new MenuParts(GameSystemInfo.DecordResource(res, R.drawable.mainparts));
		_backFrameParts = new BackFrameParts(GameSystemInfo.DecordResource(res, R.drawable.backframe));
		_backGroundParts = PartsFactory.GetMenuBackGroundPicture(res);
		_titleParts = new SystemParts(GameSystemInfo.DecordResource(res, R.drawable.systemparts));
		_iconFlood	= new IconParts(GameSystemInfo.DecordResource(res, R.drawable.iconflood));
		_iconEncounter = new IconParts(GameSystemInfo.DecordResource(res, R.drawable.iconencounter));
		_iconDungeon = new IconParts(GameSystemInfo.DecordResource(res, R.drawable.icondungeon));
		_iconSlot = new IconParts(GameSystemInfo.DecordResource(res, R.drawable.iconslot));
		_iconTap = new IconParts(GameSystemInfo.DecordResource(res, R.drawable.icontap));
		_iconPow = new IconParts(GameSystemInfo.DecordResource(res, R.drawable.iconpow));
		//BGMをセットする
		_GaneralData._SoundBox.BgmPlay(0,_GaneralData._playerHoldData._isplayBGM);	
		// Runs last, after super has set up _GaneralData and _sysInfo, which it reads.
		UpdateInstallData();
	}

	//アプリのインストール情報を更新する
	private void UpdateInstallData() {
	//アプリを持っていれば情報を更新する
		for ( int ichk = 0 ; ichk < _GaneralData._playerHoldData._installInfo.length ; ichk++ ) {
			// Only false flags are overwritten, so an app once seen as installed stays installed
			// even if _AppInstalled later reports false. A bonus therefore never falls back to the
			// install-needed button. _AppInstalled must have at least as many entries as
			// _installInfo, with the same index order.
			if ( !_GaneralData._playerHoldData._installInfo[ichk].isInstalled ){
				_GaneralData._playerHoldData._installInfo[ichk].isInstalled 
							=  _sysInfo._AppInstalled[ichk];
			}
		}
	}
	
	/*
	 * @brief 計算処理
	 */	
	@Override
	public void Action(int freamCount) {
		_leftfreamcount++;
		if ( _leftfreamcount >= 20)
			_leftfreamcount = 0;
	}

	/*
	 * @brief 描画処理
	 */
	@Override
	public void Draw(Canvas canvas) {
		// Later draws paint over earlier ones, so the order is background, then frames and text,
		// then plates.
		if ( _titleParts != null ){
			GetGameInfomation();
			Paint draw = new Paint();
			// Full-screen background at the origin, sized from the background part's source
			// rectangle.
			FrameBase baseBack = new FrameBase( new Point(0,0),
					PartsBase.GetPartsSize(_backGroundParts.BACK_GROUND_PICTURESIZE) ,
					_backGroundParts.BACK_GROUND_PICTURESIZE);
			baseBack.draw(_backGroundParts._bmpUse, _sysInfo, canvas,draw);
						
			DrawOther(canvas,draw);
			DrawPlate(canvas,draw);
		}
	}

	private void DrawOther(Canvas canvas, Paint draw) {
		FrameBase baseBack = new FrameBase( new Point(8,8),
										 PartsBase.GetPartsSize(_backFrameParts.TITLE_BACK_FRM) ,
										 _backFrameParts.TITLE_BACK_FRM);
		baseBack.draw(_backFrameParts._bmpUse, _sysInfo, canvas,draw);
		FrameBase baseTitle = new FrameBase( new Point(16,16),
				 PartsBase.GetPartsSize(_funbonusParts.ICON_TITLE) ,
				 _funbonusParts.ICON_TITLE);
		baseTitle.draw(_funbonusParts._bmpUse, _sysInfo, canvas,draw);

		FrameBase baseBack1 = new FrameBase( new Point(0,288),
				 PartsBase.GetPartsSize(_backFrameParts.INFOMATION_FRM) ,
				 _backFrameParts.INFOMATION_FRM);
		baseBack1.draw(_backFrameParts._bmpUse, _sysInfo, canvas,draw);
		DrawUtility.drawText(new Point(12, 308),_baseText.FUNBONUS_TEXT_1, Color.BLACK,12,_sysInfo,canvas);
		DrawUtility.drawText(new Point(12, 328),_baseText.FUNBONUS_TEXT_2, Color.BLACK,12,_sysInfo,canvas);
		DrawUtility.drawText(new Point(12, 348),_baseText.FUNBONUS_TEXT_3, Color.BLACK,12,_sysInfo,canvas);
		
		// Drawn at the same corner as rectBackBtn, so the picture and the touch area line up.
		FrameBase btnBack = new FrameBase( new Point(0,360),
				 PartsBase.GetPartsSize(_menuParts.BACK_PANEL) ,
				 _menuParts.BACK_PANEL);
		btnBack.draw(_menuParts._bmpUse, _sysInfo, canvas,draw);

	}


	private void DrawPlate(Canvas canvas, Paint draw) {
		// Plates sit at x 8 and 168, in rows 72 apart (y 64, 136, 208). Each button sits 72 right
		// and 12 below its plate's corner, for example plate (8,64) gives button (80,76), the
		// corner of rectGetBtn[0].
		DrawSinglePlate(new Point(  8,64),_iconFlood,_funbonusParts.FLOODTOWER_TEXT,canvas,draw);
		DrawButton(new Point(rectGetBtn[0].left,rectGetBtn[0].top),
				_GaneralData._playerHoldData._installInfo[3],canvas,draw);		
		DrawSinglePlate(new Point(168,64),_iconEncounter,_funbonusParts.ENCOUNTER_TEXT,canvas,draw);
		DrawButton(new Point(rectGetBtn[1].left,rectGetBtn[1].top),
				_GaneralData._playerHoldData._installInfo[1],canvas,draw);		
		
		DrawSinglePlate(new Point(  8,136),_iconDungeon,_funbonusParts.DUNGEONALONE_TEXT,canvas,draw);
		DrawButton(new Point(rectGetBtn[2].left,rectGetBtn[2].top),
				_GaneralData._playerHoldData._installInfo[4],canvas,draw);		
		DrawSinglePlate(new Point(168,136),_iconSlot,_funbonusParts.SLOTKINGDOM_TEXT,canvas,draw);
		DrawButton(new Point(rectGetBtn[3].left,rectGetBtn[3].top),
				_GaneralData._playerHoldData._installInfo[0],canvas,draw);		
		
		DrawSinglePlate(new Point(  8,208),_iconTap,_funbonusParts.TAPSUMMONER_TEXT,canvas,draw);
		DrawButton(new Point(rectGetBtn[4].left,rectGetBtn[4].top),
				_GaneralData._playerHoldData._installInfo[2],canvas,draw);		
		DrawSinglePlate(new Point(168,208),_iconPow,_funbonusParts.POWER_TEXT,canvas,draw);		
		DrawButton(new Point(rectGetBtn[5].left,rectGetBtn[5].top),
				_GaneralData._playerHoldData._installInfo[5],canvas,draw);		
	}
	
	/**
	 * Claimed takes precedence over installed. For example, isGetBouns false and isInstalled true
	 * gives BUTTON_GET. isGetBouns true gives BUTTON_FIN whatever isInstalled holds. Both false
	 * gives BUTTON_NOAPK.
	 */
	private void DrawButton(Point pos, AxesInstallInfo axesInstallInfo, Canvas canvas, Paint draw) {
		// すでに受け取っていれば受け取った表示
		if ( axesInstallInfo.isGetBouns ){
			FrameBase btn = new FrameBase( pos,
					 PartsBase.GetPartsSize(_funbonusParts.BUTTON_FIN) ,
					 _funbonusParts.BUTTON_FIN);
			btn.draw(_funbonusParts._bmpUse, _sysInfo, canvas,draw);
		}else if ( axesInstallInfo.isInstalled ){
			//インストールしていれば受け取り済みでないので受け取れる表示
			FrameBase btn = new FrameBase( pos,
					 PartsBase.GetPartsSize(_funbonusParts.BUTTON_GET) ,
					 _funbonusParts.BUTTON_GET);
			btn.draw(_funbonusParts._bmpUse, _sysInfo, canvas,draw);
		}else{
			//アプリをインストールする必要がある表示
			FrameBase btn = new FrameBase( pos,
					 PartsBase.GetPartsSize(_funbonusParts.BUTTON_NOAPK) ,
					 _funbonusParts.BUTTON_NOAPK);
			btn.draw(_funbonusParts._bmpUse, _sysInfo, canvas,draw);
		}
	}

	/**
	 * Stacks the plate frame, the icon offset (8,8) and the text offset (16,40) from ptStart. The
	 * text is cut from _funbonusParts's bitmap, so textrect must be a region of that sheet.
	 */
	private void DrawSinglePlate(Point ptStart, IconParts iconTarget, Rect textrect,
							Canvas canvas, Paint draw) {
		FrameBase baseBack = new FrameBase( ptStart,
				 PartsBase.GetPartsSize(_backFrameParts.FUNBONUS_BACKFRM) ,
				 _backFrameParts.FUNBONUS_BACKFRM);
		baseBack.draw(_backFrameParts._bmpUse, _sysInfo, canvas,draw);
		FrameBase baseIcon = new FrameBase( new Point(ptStart.x+8,ptStart.y+8),
				 PartsBase.GetPartsSize(iconTarget.ICON_PARTS) ,
				 iconTarget.ICON_PARTS);
		baseIcon.draw(iconTarget._bmpUse, _sysInfo, canvas,draw);
		FrameBase baseTx = new FrameBase( new Point(ptStart.x+16,ptStart.y+40),
				 PartsBase.GetPartsSize(textrect) ,
				 textrect);
		baseTx.draw(_funbonusParts._bmpUse, _sysInfo, canvas,draw);
		
	}

	/* (非 Javadoc)
	 * @see jp.talvavio.SoftDevelopTeam.OnesideKill.GameMode.ModeBase#OnRelease(android.view.MotionEvent)
	 * @brief タッチを離した時の処理
	 */
	@Override
	protected void OnRelease(MotionEvent action) {
		// Converts raw touch coordinates into the logical layout space that the rectangles use.
		Point pt = _sysInfo.GetPosition(action.getX(), action.getY());
		
		// The mode change is only requested, with no return, so the claim checks below still test
		// the same point.
		if (RegionUtility.IsPointInRect(pt, rectBackBtn)) {
				SetNextMode(Gamemode.MainMenu);
				SetChangeMode(true);
		}
		
		// A claim needs the app installed and the bonus not yet taken, so repeated taps set the
		// flag once. Setting isGetBouns switches this slot to BUTTON_FIN on the next Draw. Each
		// block pairs a rectGetBtn slot with the same _installInfo index that DrawPlate uses for
		// it.
		if ( RegionUtility.IsPointInRect(pt, rectGetBtn[0])
				&& _GaneralData._playerHoldData._installInfo[3].isInstalled
				&& !_GaneralData._playerHoldData._installInfo[3].isGetBouns){
			_GaneralData._playerHoldData._installInfo[3].isGetBouns =true;
		}		

		if ( RegionUtility.IsPointInRect(pt, rectGetBtn[1])
				&& _GaneralData._playerHoldData._installInfo[1].isInstalled
				&& !_GaneralData._playerHoldData._installInfo[1].isGetBouns){
			_GaneralData._playerHoldData._installInfo[1].isGetBouns =true;
		}		

		if ( RegionUtility.IsPointInRect(pt, rectGetBtn[2])
				&& _GaneralData._playerHoldData._installInfo[4].isInstalled
				&& !_GaneralData._playerHoldData._installInfo[4].isGetBouns){
			_GaneralData._playerHoldData._installInfo[4].isGetBouns =true;
		}		

		if ( RegionUtility.IsPointInRect(pt, rectGetBtn[3])
				&& _GaneralData._playerHoldData._installInfo[0].isInstalled
				&& !_GaneralData._playerHoldData._installInfo[0].isGetBouns){
			_GaneralData._playerHoldData._installInfo[0].isGetBouns =true;
		}		

		if ( RegionUtility.IsPointInRect(pt, rectGetBtn[4])
				&& _GaneralData._playerHoldData._installInfo[2].isInstalled
				&& !_GaneralData._playerHoldData._installInfo[2].isGetBouns){
			_GaneralData._playerHoldData._installInfo[2].isGetBouns =true;
		}		
		
		if ( RegionUtility.IsPointInRect(pt, rectGetBtn[5])
				&& _GaneralData._playerHoldData._installInfo[5].isInstalled
				&& !_GaneralData._playerHoldData._installInfo[5].isGetBouns){
			_GaneralData._playerHoldData._installInfo[5].isGetBouns =true;
		}		
	}

	
}
