/*
 * Runs the title screen: Action advances a 20-frame blink counter, Draw paints the title art,
 * logos, sound switches and, when flagged, a continue dialog, and OnRelease turns a released touch
 * into a mode change or a setting toggle. Touches are converted to 320x480 base coordinates before
 * hit testing, and the same rectangles place the dialog buttons and switches that Draw paints. The
 * boolean _isContinueFrm, set by OnRelease and read by Draw, switches both methods between the
 * title view and the dialog. Toggles and sound requests are written straight into
 * _GaneralData._playerHoldData.
 */
package jp.talvavio.SoftDevelopTeam.OnesideKill.GameMode;

import Data.StageData;

import GameObjects.FrameBase;

import CyleNor.BackFrameParts;
import CyleNor.PartsBase;
import CyleNor.SystemParts;

import Utility.DrawUtility;
import Utility.RegionUtility;

import android.content.res.Resources;
import android.graphics.Bitmap;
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

/***************************************************************************
 * タイトルモード
 ****************************************************************************/
public class TitleMode extends ModeBase {
	/**
	 * Background image for _frameTitle; Draw paints nothing while it or _titleParts is null.
	 */
	Bitmap _titleBitmap;
	
	SystemParts _titleParts;
	BackFrameParts _backFrame;

	//続けるページ関連
	public Rect _rectOK = new Rect(16,240,96,280);
	/**
	 * These dialog rects (OK above, Back and NO) are both the tap areas in base coordinates and
	 * the top-left points where Draw places the matching images; each image's size comes from the
	 * parts sheet, not from the rect.
	 */
	public Rect _rectBack = new Rect(120,240,200,280);
	public Rect _rectNO = new Rect(224,240,304,280);
	
	//左上の切り替えボタン群
	public Rect _rectSound = new Rect(8,8,72,32);
	/**
	 * Like _rectSound, this rect sets both where the BGM switch image is drawn and where a release
	 * toggles it.
	 */
	public Rect _rectBGM = new Rect(8,40,72,64);
	
	/**
	 * Blink phase: it starts at 100, so the push prompt stays hidden until the first Action wraps
	 * it to 0, and after that it cycles 0 to 19.
	 */
	int _leftfreamcount;
	
	FrameBase _pushText;

	FrameBase _frameTitle;
	FrameBase _AxesLogo;
	FrameBase _VerLogo;
	FrameBase _MorePage;
	FrameBase _RatePage;
	
	/**
	 * True while the continue dialog is shown; Draw overlays it and OnRelease then checks only its
	 * three buttons.
	 */
	boolean _isContinueFrm;

	public TitleMode(Gamemode thismode
			, Resources cres
			, Generaldata gdata
			, GameSystemInfo sysinfo) {
		super(thismode, cres,gdata, sysinfo);
		
		_BackColor = Color.BLACK;
		_leftfreamcount = 100;
		
		_titleBitmap = GameSystemInfo.DecordResource(cres,R.drawable.title);
		_titleParts = new SystemParts(
				  GameSystemInfo.DecordResource(cres, R.drawable.systemparts));
		_backFrame = new BackFrameParts(GameSystemInfo.DecordResource(cres, R.drawable.backframe));

		//PUSH THE SCREEN
		_pushText = new FrameBase(
				new Point(88, 260),
				new Point(144, 32),
				_titleParts.RECT_TOUCH);

		//TITLE FREAM
		_frameTitle = new FrameBase(
				new Point(0, 0),
				new Point(320,400),
				new Rect(0, 0, 320,400));

		//AXES LOGO
		_AxesLogo = new FrameBase(
				new Point(8, 368),
				new Point(128, 24),
				_titleParts.AXES_LOGO);

		//SHOW VERSION
		_VerLogo = new FrameBase(
				new Point(256, 368),
				new Point(56, 24),
				_titleParts.VER_LOGO);
		
		//MORE PAGE
		_MorePage = new FrameBase(
				new Point(216, 328),
				new Point(96,40),
				_titleParts.MORE_BUTTON);

		//RATE PAGE
		_RatePage = new FrameBase(
				new Point(8, 328),
				new Point(96,40),
				_titleParts.RATE_BUTTON);
		
		
		//CONTINUE PAGE
		_isContinueFrm = false;
	}
	@Override
	public void Action(int freamCount){
		_leftfreamcount++;
		// Wrapping at 20 keeps the count in 0..19, and Draw shows the prompt only for 0..9, giving
		// 10 frames on and 10 frames off.
		if(_leftfreamcount >=20)
		{
			_leftfreamcount = 0;
		}
	}

	@Override
	public void Draw(Canvas canvas){
		
		if ( _titleBitmap == null || _titleParts == null )
			return;
		
		GameSystemInfo info = GetGameInfomation();
		
		//基本クラスの準備
		Paint draw = new Paint();

		//TITLE BACK
		_frameTitle.draw(_titleBitmap,_sysInfo,canvas,draw);
		
		//PUSH THE SCREEN
		if(_leftfreamcount<10)
		{
			_pushText.draw(_titleParts._bmpUse,info,canvas,draw);
		}

		//AXES LOGO
		_AxesLogo.draw(_titleParts._bmpUse,_sysInfo,canvas,draw);
		
		//MORE PAGE
		_MorePage.draw(_titleParts._bmpUse,_sysInfo,canvas,draw);
		
		//VERSION
		_VerLogo.draw(_titleParts._bmpUse,_sysInfo,canvas,draw);
		
		//RATE PAGE
		_RatePage.draw(_titleParts._bmpUse,_sysInfo,canvas,draw);
		
		/*サウンドボタン類*/
		//SOUND SE
		FrameBase picSound = 
		   new FrameBase(new Point(_rectSound.left, _rectSound.top),
				         PartsBase.GetPartsSize(_titleParts.SOUND_BUTTON[0]),
				         _titleParts.SOUND_BUTTON[_GaneralData._playerHoldData._isplaySE?0:1]);
		// Image index 0 is used while _isplaySE is true and index 1 while it is false; the BGM
		// switch below follows the same rule with _isplayBGM.
		picSound.draw(_titleParts._bmpUse, _sysInfo, canvas,draw);
		//SOUND BGM
		FrameBase picBGM = 
		   new FrameBase(new Point(_rectBGM.left, _rectBGM.top),
				         PartsBase.GetPartsSize(_titleParts.BGM_SWITCH[0]),
				         _titleParts.BGM_SWITCH[_GaneralData._playerHoldData._isplayBGM?0:1]);
		picBGM.draw(_titleParts._bmpUse, _sysInfo, canvas,draw);
		
		/*続ける確認画面*/
		if(_isContinueFrm)
		{
			//HELP WINDOW BACK
			FrameBase picHlp = 
					   new FrameBase(new Point(32,112),
			   				         PartsBase.GetPartsSize(_backFrame.HELPWINDO_FRM),
			   				      _backFrame.HELPWINDO_FRM);
			picHlp.draw(_backFrame._bmpUse, _sysInfo, canvas,draw);
			
			//SHOW STOPPING STAGE TEXT
			DrawUtility.drawText(new Point(48,140),
					   		     _baseText.CONTINUE_TEXT_1,
					   		     Color.BLACK,
					   		     12,
					   		     _sysInfo,canvas);
			DrawUtility.drawText(new Point(48,160),
		    		 		     _baseText.CONTINUE_TEXT_2,
		    		 		     Color.BLACK,
		    		 		     12,
		    		 		     _sysInfo,canvas);
			DrawUtility.drawText(new Point(48,180),
		    		 		     _baseText.CONTINUE_TEXT_3,
		    		 		     Color.BLACK,
		    		 		     12,
		    		 		     _sysInfo,canvas);
			//既に開始しているれば一応なので表示
			if(_GaneralData._playerHoldData._pinfo._playingStageID >=0){
				// Reached only for a stage ID of zero or more; the endless ID gets its own name,
				// and any other ID indexes STAGE_NAMES directly, so it must be below that array's
				// length.
				if(_GaneralData._playerHoldData._pinfo._playingStageID == StageData.ENDRESS_STAGEID)
				{
					DrawUtility.drawText(new Point(100,200),
	    		 		                 _baseText.STAGE_ENDRESS_NAME,
	    		 		                 Color.BLACK,
	    		 		                 12,
	    		 		                 _sysInfo,canvas);
				}
				else
				{
					DrawUtility.drawText(new Point(100,200),
	    		 		                 _baseText.STAGE_NAMES[_GaneralData._playerHoldData._pinfo._playingStageID],
	    		 		                 Color.BLACK,
	    		 		                 12,
	    		 		                 _sysInfo,canvas);
				}
			}

			//YES TEXT
			FrameBase picYes = 
			   new FrameBase(new Point(_rectOK.left, _rectOK.top),
					         PartsBase.GetPartsSize(_backFrame.YES_TEXT),
					         _backFrame.YES_TEXT);
			picYes.draw(_backFrame._bmpUse, _sysInfo, canvas,draw);
			//BACK TEXT
			FrameBase picBack = 
					   new FrameBase(new Point(_rectBack.left, _rectBack.top),
							         PartsBase.GetPartsSize(_backFrame.BACK_TEXT),
							         _backFrame.BACK_TEXT);
			picBack.draw(_backFrame._bmpUse, _sysInfo, canvas,draw);
			//NO TEXT
			FrameBase picNo = 
					   new FrameBase(new Point(_rectNO.left, _rectNO.top),
							         PartsBase.GetPartsSize(_backFrame.NO_TEXT),
							         _backFrame.NO_TEXT);
			picNo.draw(_backFrame._bmpUse, _sysInfo, canvas,draw);
		}
	}
	@Override
	protected void OnRelease(MotionEvent action)
	{
		// Scales raw screen pixels down to base coordinates so the fixed rects match on any
		// display size.
		Point pt = _sysInfo.GetPosition(action.getX(), action.getY());
		
		if(_isContinueFrm)
		{
			// While the dialog is open only these three rects react; a release anywhere else
			// leaves the dialog open and changes nothing.
			if (RegionUtility.IsPointInRect(pt,_rectOK))
			{
				//OK sound
				SetNextMode(Gamemode.GameMain);
				SetChangeMode(true);

				_GaneralData._playerHoldData._playsoundID = 0;
			}
			else if (RegionUtility.IsPointInRect(pt,_rectBack))
			{
				_isContinueFrm = false;

				//CANCEL sound
				_GaneralData._playerHoldData._playsoundID = 0;
			}
			else if (RegionUtility.IsPointInRect(pt,_rectNO))
			{
				// Clearing the continue flag and saving before leaving means a later tap on the
				// title goes straight to the main menu instead of reopening this dialog.
				_GaneralData._playerHoldData._pinfo._IsContinue = false;
				_GaneralData._playerHoldData.SaveData(_sysInfo._AppEditor);

		   		//初期化からやり直すためにメインメニューへ
		   		SetNextMode(Gamemode.MainMenu);
				SetChangeMode(true);

		   		//wrong... sound
				_GaneralData._playerHoldData._playsoundID = 0;
			}
		}
		else
		{
			//サブページ呼び出し
			if(_MorePage.IsInArea(pt))
			{
				// The More and Rate areas are tested before the switch rects and the catch-all
				// branch, so a tap on them never starts the game.
				SetMoreMode(true);
			}
			else if(_RatePage.IsInArea(pt))
			{
				SetRateMode(true);
			}
			else if (RegionUtility.IsPointInRect(pt,_rectSound))
			{
				_GaneralData._playerHoldData._isplaySE = _GaneralData._playerHoldData._isplaySE ? false:true;
				//セットといてから鳴らさないとならい
				if(_GaneralData._playerHoldData._isplaySE)
				{
					// The sound ID is set only after the flag has been turned on, so a sound is
					// requested only when effects become enabled, not when they are switched off.
					_GaneralData._playerHoldData._playsoundID = 0;
				}
			}
			else if (RegionUtility.IsPointInRect(pt,_rectBGM))
			{
				_GaneralData._playerHoldData._isplayBGM = _GaneralData._playerHoldData._isplayBGM ? false:true;
			}
			else
			{
				//続きがあれば確認画面、なければメインメニューへ
				if(_GaneralData._playerHoldData._pinfo._IsContinue)
				{
					// Every release outside the pages and switches lands in this branch, opening
					// the dialog when saved progress exists and otherwise going to the main menu.
					_isContinueFrm = true;
				}
				else
				{
			   		//初期化からやり直すためにメインメニューへ
			   		SetNextMode(Gamemode.MainMenu);
					SetChangeMode(true);
				}

				_GaneralData._playerHoldData._playsoundID = 0;
			}
		}
	}
}
