/*
 * Shows the end-of-run result screen and, once in the constructor, writes the finished run into
 * the player's saved records. The constructor decides clear or game over by comparing the battle
 * number with the stage's maximum. It then updates the endless or per-stage bests, the unlock
 * flag, the summon point cap, the share text and the sound ID in the shared general data. Action
 * only cycles a counter, while Draw paints the background and then DrawResult lays out the panel,
 * stats, tips, buttons and, when flagged, the unlocked-character popup. OnRelease maps a touch
 * onto the back or tweet rectangle.
 */
package jp.talvavio.SoftDevelopTeam.OnesideKill.GameMode;

import Data.CharSummonArgorithm;
import Data.StageData;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.BackFrameParts;
import CyleNor.CharctorParts;
import CyleNor.MenuParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;
import CyleNor.StageBackGround;
import CyleNor.StageSelectParts;
import CyleNor.SystemParts;

import Stage.StageFactory;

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

public class GameResult extends ModeBase {
	BackFrameParts _backFrameParts;
	
	StageSelectParts _stageSelectParts;
	MenuParts _menuparts;
	SystemParts	_titleParts;
	BitmapNumber _bmpNumber;
	CharctorParts _charParts;
	StageBackGround _backGroundParts;
	String _tipsText;
	/**
	 * Starts at 100 in the constructor, so the first Action call resets it to 0; after that Action
	 * keeps it cycling through 0 to 19.
	 */
	int _leftfreamcount;
	/**
	 * Set when this result unlocks a character: on the first clear of a normal stage, or when an
	 * endless run first passes battle 100. DrawResult shows the popup only if _isStageClear is
	 * also true.
	 */
	boolean _isUnlockChar;
	/**
	 * True when this run raised the stored best battle count for the stage; it is set only in the
	 * constructor.
	 */
	boolean _isMaxStage;
	
	public GameResult(Gamemode mode, Resources r ,Generaldata genaral, GameSystemInfo sysinfo) {
		super(mode, r, genaral, sysinfo);
		_BackColor =Color.BLACK;
		// A clear means the run reached the last battle of the stage; any other battle number
		// counts as game over.
		_isStageClear=((_GaneralData._playerHoldData._pinfo._BattleNo)==StageFactory.GetMaxStage(_GaneralData._playerHoldData._pinfo._playingStageID));
		_leftfreamcount=100;
		_backGroundParts= PartsFactory.GetMenuBackGroundPicture(r, _isStageClear);
		_titleParts = new SystemParts(GameSystemInfo.DecordResource(r,R.drawable.systemparts));
		_menuparts =new MenuParts(GameSystemInfo.DecordResource(r,R.drawable.mainparts)); 
		_backFrameParts= new BackFrameParts(GameSystemInfo.DecordResource(r,R.drawable.backframe)); 
		_charParts= new CharctorParts(GameSystemInfo.DecordResource(r,R.drawable.charctor)); 
		_bmpNumber  = new BitmapNumber(GameSystemInfo.DecordResource(r,R.drawable.systemnumbers));
		_stageSelectParts =new StageSelectParts(GameSystemInfo.DecordResource(r,R.drawable.selectstageparts)); 
		_GaneralData._SoundBox.BgmPlay(-1,_GaneralData._playerHoldData._isplayBGM);
		if(_GaneralData._playerHoldData._pinfo._playingStageID==StageData.ENDRESS_STAGEID){//エンドレスの最大記録更新
			 if(_GaneralData._playerHoldData._pinfo._stageData._endressStageMaxBattle<100
					 &&100<_GaneralData._playerHoldData._pinfo._BattleNo){
				 //100バトルをはじめてクリアした場合
				 _isUnlockChar=true;
			 }
			 // The comparison is strict, so tying the record leaves _isMaxStage false.
			 if(_GaneralData._playerHoldData._pinfo._stageData._endressStageMaxBattle<_GaneralData._playerHoldData._pinfo._BattleNo){
				_GaneralData._playerHoldData._pinfo._stageData._endressStageMaxBattle=_GaneralData._playerHoldData._pinfo._BattleNo;
				_isMaxStage =true; 
			 }
			// The endless branch always uses the game-over share text and passes BattleNo+1.
			_GaneralData._tweetText= _baseText.GetTweetTextGameOver(_GaneralData._playerHoldData._pinfo._playingStageID
					, _GaneralData._playerHoldData._pinfo._battleEnemy._charNo
					, _GaneralData._playerHoldData._pinfo._BattleNo+1);
			// Sound ID left in the shared holder data: 18 here and on a normal game over, 5 on a
			// clear.
			_GaneralData._playerHoldData._playsoundID=18;
		}else{//それ以外のステージ
			
			// Per-stage best battle count, indexed by the playing stage ID, which must therefore
			// be a valid array index.
			if(_GaneralData._playerHoldData._pinfo._stageData._maxBattle[_GaneralData._playerHoldData._pinfo._playingStageID]<_GaneralData._playerHoldData._pinfo._BattleNo){
				_GaneralData._playerHoldData._pinfo._stageData._maxBattle[_GaneralData._playerHoldData._pinfo._playingStageID] =_GaneralData._playerHoldData._pinfo._BattleNo;
				_isMaxStage =true;
			}
			// In _maxClearTrun and _minScore, -1 marks a stage never cleared. With a non-negative
			// turn count the < test cannot replace -1, so the ==-1 test below records the first
			// clear, unlocks a character and raises _SummonPoint_max by one. Later clears only
			// lower the stored turn count.
			if(_isStageClear){
				//クリア処理
				if(_GaneralData._playerHoldData._pinfo._AttackTurns<_GaneralData._playerHoldData._pinfo._stageData._maxClearTrun[_GaneralData._playerHoldData._pinfo._playingStageID]){
					_GaneralData._playerHoldData._pinfo._stageData._maxClearTrun[_GaneralData._playerHoldData._pinfo._playingStageID]=_GaneralData._playerHoldData._pinfo._AttackTurns;
				}
				//キャラ解放処理
				if(_GaneralData._playerHoldData._pinfo._stageData._maxClearTrun[_GaneralData._playerHoldData._pinfo._playingStageID]==-1){
					_GaneralData._playerHoldData._pinfo._stageData._maxClearTrun[_GaneralData._playerHoldData._pinfo._playingStageID]=_GaneralData._playerHoldData._pinfo._AttackTurns;
					_isUnlockChar=true;
					_GaneralData._playerHoldData._pinfo._SummonPoint_max++;
				}
				
				//スコア最短を更新。
				if(_GaneralData._playerHoldData._pinfo._NowScore<_GaneralData._playerHoldData._pinfo._stageData._minScore[_GaneralData._playerHoldData._pinfo._playingStageID]){
					_GaneralData._playerHoldData._pinfo._stageData._minScore[_GaneralData._playerHoldData._pinfo._playingStageID] = _GaneralData._playerHoldData._pinfo._NowScore;
				}else if(_GaneralData._playerHoldData._pinfo._stageData._minScore[_GaneralData._playerHoldData._pinfo._playingStageID]==-1){
					// Reached only when the new score is not below the stored one. On a first
					// clear the stored -1 is replaced, e.g. a score of 40 over -1 stores 40.
					_GaneralData._playerHoldData._pinfo._stageData._minScore[_GaneralData._playerHoldData._pinfo._playingStageID] = _GaneralData._playerHoldData._pinfo._NowScore;
				}
				// The clear share text uses the turn count and the score instead of the battle
				// number.
				_GaneralData._tweetText= _baseText.GetTweetTextClear(_GaneralData._playerHoldData._pinfo._playingStageID
						, _GaneralData._playerHoldData._pinfo._AttackTurns, _GaneralData._playerHoldData._pinfo._NowScore);
				_GaneralData._playerHoldData._playsoundID=5;
			}else{
				//ゲームオーバー処理
				_GaneralData._tweetText= _baseText.GetTweetTextGameOver(_GaneralData._playerHoldData._pinfo._playingStageID
						, _GaneralData._playerHoldData._pinfo._battleEnemy._charNo
						, _GaneralData._playerHoldData._pinfo._BattleNo+1);
				_GaneralData._playerHoldData._playsoundID=18;
			}
		}
		// Fetched once here and drawn unchanged by every DrawResult call.
		_tipsText=	_baseText.GetTipText();
	}
	
	@Override
	public void Action(int fream){
		// Counts up and wraps to 0 at 20.
		_leftfreamcount++;
		if(_leftfreamcount>=20){
			_leftfreamcount=0;
		}
	}
	

	@Override
	public void Draw(Canvas canvas) {
		if(_titleParts==null)
			return;
		GetGameInfomation();
		Paint paint= new Paint();
		// Full-screen background sized from the picture's own source rectangle; the picture was
		// chosen in the constructor from the clear flag.
		FrameBase backImg=  new FrameBase(
				new Point(0,0)
				,PartsBase.GetPartsSize(_backGroundParts.BACK_GROUND_PICTURESIZE)
				,_backGroundParts.BACK_GROUND_PICTURESIZE);
		backImg.draw(_backGroundParts._bmpUse, _sysInfo, canvas, paint);
		DrawResult(canvas,paint);
	}
	public void DrawResult(Canvas canvas,Paint paint){
		// Layout uses fixed coordinates that are passed with _sysInfo to each draw call. Items
		// drawn later paint over earlier ones, so the order of these calls matters.
		FrameBase baseResultImage=new FrameBase(
				 new Point(32,112)
				,PartsBase.GetPartsSize(_backFrameParts.HELPWINDO_FRM)
				,_backFrameParts.HELPWINDO_FRM);	
		baseResultImage.draw(_backFrameParts._bmpUse, _sysInfo, canvas, paint);
		
		// The title at y 96 sits above the window's top at y 112 and overlaps its edge. The image
		// is either the clear title or the game-over title.
		FrameBase baseTitleImage=
		  new FrameBase(
					 new Point(40,96)
					,PartsBase.GetPartsSize(_isStageClear?_stageSelectParts.STAGECLEAR_TITLE:_stageSelectParts.GAMEOVER_TITLE)
					,(_isStageClear?_stageSelectParts.STAGECLEAR_TITLE:_stageSelectParts.GAMEOVER_TITLE));
		baseTitleImage.draw(_stageSelectParts._bmpUse, _sysInfo, canvas, paint);
		FrameBase baseText=
		new FrameBase(
				 new Point(48,144)
				,PartsBase.GetPartsSize(_stageSelectParts.TEXT_STAGE)
				,_stageSelectParts.TEXT_STAGE);
		baseText.draw(_stageSelectParts._bmpUse, _sysInfo, canvas, paint);
		// Each label sits at x 48 with its value at x 160 on the same row: battle at y 144,
		// attacks at y 180 and score at y 196.
		_bmpNumber.DrawSmallNumber(
				new Point(160,144)
				,_GaneralData._playerHoldData._pinfo._BattleNo
				, 0, _sysInfo, canvas, paint,true);
		FrameBase baseText1=
				new FrameBase(
						 new Point(48,180)
						,PartsBase.GetPartsSize(_stageSelectParts.TEXT_ATTACKS)
						,_stageSelectParts.TEXT_ATTACKS);
		baseText1.draw(_stageSelectParts._bmpUse, _sysInfo, canvas, paint);
		
		_bmpNumber.DrawSmallNumber(
				new Point(160,180)
				,_GaneralData._playerHoldData._pinfo._AttackTurns
				, 0, _sysInfo, canvas, paint,true);
		
		FrameBase baseText2=
				new FrameBase(
						 new Point(48,196)
						,PartsBase.GetPartsSize(_stageSelectParts.TEXT_CLEARSCORE)
						,_stageSelectParts.TEXT_CLEARSCORE);
		baseText2.draw(_stageSelectParts._bmpUse, _sysInfo, canvas, paint);
		
		
		_bmpNumber.DrawSmallNumber(
				new Point(160,196)
				,_GaneralData._playerHoldData._pinfo._NowScore
				, 0, _sysInfo, canvas, paint,true);
		FrameBase baseTipsImage=
		new FrameBase(
				 new Point(0,288)
				, PartsBase.GetPartsSize(_backFrameParts.TIPS_BACKFRM)
				, _backFrameParts.TIPS_BACKFRM);
		baseTipsImage.draw(_backFrameParts._bmpUse, _sysInfo, canvas, paint);
		// The tips label at y 280 is drawn after the tips frame at y 288, so it overlaps the
		// frame's top edge.
		FrameBase baseTipsText=
		new FrameBase(
				 new Point(8,280)
				, PartsBase.GetPartsSize(_stageSelectParts.TEXT_TIPS)
				, _stageSelectParts.TEXT_TIPS);
		baseTipsText.draw(_stageSelectParts._bmpUse, _sysInfo, canvas, paint);
		DrawUtility.drawText(new Point(16,316),_tipsText,Color.BLACK,12,_sysInfo,canvas);			
		// Button images are placed at the top-left of the same rectangles that OnRelease
		// hit-tests, which keeps the drawn buttons aligned with their touch areas.
		FrameBase tweetBtnImage=
		new FrameBase(
				 new Point(_rectButtonTweet.left,_rectButtonTweet.top)
				, PartsBase.GetPartsSize(_stageSelectParts.RECT_TWEET)
				, _stageSelectParts.RECT_TWEET);	
		tweetBtnImage.draw(_stageSelectParts._bmpUse, _sysInfo, canvas, paint);	
		FrameBase base=  new FrameBase(
				new Point(_rectBack.left,_rectBack.top)
				,PartsBase.GetPartsSize(_menuparts.BACK_PANEL)
				,_menuparts.BACK_PANEL);
		base.draw(_menuparts._bmpUse, _sysInfo, canvas, paint);	
		// The popup is drawn last so it covers the panel. The character shown is looked up from
		// the stage ID on every draw.
		if(_isStageClear&&_isUnlockChar){
			FrameBase baseUnlockCharWindouImage=
					new FrameBase(
							 new Point(56,32)
							, PartsBase.GetPartsSize(_backFrameParts.SKILL_SELECT_FRM)
							, _backFrameParts.SKILL_SELECT_FRM);	
			baseUnlockCharWindouImage.draw(_backFrameParts._bmpUse, _sysInfo, canvas, paint);	
			
			FrameBase baseUnLockCharText= 
					new FrameBase(
							new Point(72,24)
							,PartsBase.GetPartsSize(_stageSelectParts.TEXT_UNLOCKCHAR[0])
							,_stageSelectParts.TEXT_UNLOCKCHAR[0]);
			baseUnLockCharText.draw(_stageSelectParts._bmpUse, _sysInfo, canvas, paint);
			
			int unLockCharNo =CharSummonArgorithm.GetunlockCharIdfotStage(_GaneralData._playerHoldData._pinfo._playingStageID);
			Rect charRect = _charParts.CreateCharTip(unLockCharNo);
			
			FrameBase baseUnLockCharImage=  new FrameBase(
					new Point(144,48)
					,PartsBase.GetPartsSize(charRect)
					,charRect);
			baseUnLockCharImage.draw(_charParts._bmpUse, _sysInfo, canvas, paint);	
			
		}
	}
	
	
	/*=========================================================================
	 *　タッチのリリース時
	 ========================================================================== */
	Rect _rectButtonTweet = new Rect(200,240,280,280);
	/**
	 * The back area spans the full width of 320 from y 360 to 400 and does not overlap the tweet
	 * area, which covers x 200 to 280 and y 240 to 280.
	 */
	Rect _rectBack = new Rect(0,360,320,400);
	FrameBase _pushText;
	/**
	 * Assigned in the constructor from the battle number and the stage maximum.
	 */
	boolean _isStageClear;
	@Override
	protected void OnRelease(MotionEvent e){
		// Converts raw screen coordinates into the coordinates that the rectangles use.
		Point point =_sysInfo.GetPosition(e.getX(), e.getY());//画面上のタッチポジションを変換。
		 if(RegionUtility.IsPointInRect(point,_rectBack)){
			SetNextMode(Gamemode.Title);
			SetChangeMode(true);		
			// Resets the sound request to 0 when leaving for the title screen.
			_GaneralData._playerHoldData._playsoundID=0;
		 }else if(RegionUtility.IsPointInRect(point,_rectButtonTweet)){
			 // Only raises the show-tweet flag; the share text was prepared in the constructor.
			 SetShowTweet(true);
		 }
	}
}
