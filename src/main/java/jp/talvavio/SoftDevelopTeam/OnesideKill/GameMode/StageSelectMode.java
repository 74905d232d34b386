/*
 * Runs the stage select screen. The constructor loads the sprite sheets, starts the menu music,
 * sets the page range and builds the first page's stage list. OnRelease only records input: it
 * sets _nextpage for the prev/next buttons, sets _selectStageIndex for a tile, or switches
 * straight to the main menu for the back button. Action runs each frame: it applies the pending
 * page, rebuilds the four-entry stage list, and starts GameMain once a tapped stage passes
 * IsChallengeable. Draw then paints the background, the header and buttons, and one plate for each
 * challengeable stage in that list.
 */
package jp.talvavio.SoftDevelopTeam.OnesideKill.GameMode;

import Data.StageData;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.BackFrameParts;
import CyleNor.MenuParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;
import CyleNor.StageBackGround;
import CyleNor.StageSelectParts;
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

import java.util.Calendar;

import jp.talvavio.SoftDevelopTeam.OnesideKill.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.OnesideKill.Enums.TextType;
import jp.talvavio.SoftDevelopTeam.OnesideKill.R;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.Generaldata;

public class StageSelectMode extends ModeBase{
	/**
	 * Always four stage IDs, one per tile in _stageTips; -1 marks an empty slot on pages with only
	 * two stages.
	 */
	int _displaystages[];//表示しているステージ
	int _nowpage = 0;//今のページ
	int _nextpage = 0;//ボタンで行くページ
	/**
	 * Index of the last page, not a count: pages run from 0 to MAX_PAGE, and the header shows
	 * _nowpage+1 over MAX_PAGE+1 (for example "1/4" when daily stages are locked).
	 */
	int MAX_PAGE = 3;//表示ページの最大数
	/**
	 * Set by a tap on a tile and read by Action; -1 means no tile has been chosen.
	 */
	int _selectStageIndex = -1;//選択中のステージ（リストでのIndex番号）

	/**
	 * Tile hit areas, 40 pixels tall at a 48-pixel pitch from y=64. Drawsinglestageplate also
	 * draws each plate from its rectangle's top-left corner.
	 */
	Rect _stageTips[] = {
			new Rect(0,64,320,104),
			new Rect(0,112,320,152),
			new Rect(0,160,320,200),
			new Rect(0,208,320,248)
	};
	Rect _rectBack = new Rect(0, 360, 320, 400);
	Rect _rectPrev = new Rect(8, 256, 88, 288);
	Rect _rectNext = new Rect(232, 256, 312, 288);
	/**
	 * Starts at 100, so the first Action call raises it to 101, which is at least 20 and resets it
	 * to 0. From then on it cycles through 0..19.
	 */
	int _leftfreamcount=100;
	StageBackGround _backGroundParts;
	BackFrameParts _frmParts;
	SystemParts _titleParts;
	StageSelectParts _stgParts;
	BitmapNumber _bmpParts;
	MenuParts _menuParts;

	public StageSelectMode(Gamemode prevm, Resources resources, Generaldata gdata, GameSystemInfo sysinfo){
		super(prevm,resources,gdata,sysinfo);
		this._BackColor = Color.BLACK;
		this._leftfreamcount = 100;
		this._backGroundParts = PartsFactory.GetMenuBackGroundPicture(resources);
		_frmParts = new BackFrameParts(GameSystemInfo.DecordResource(resources, R.drawable.backframe));
		_titleParts = new SystemParts(GameSystemInfo.DecordResource(resources, R.drawable.systemparts));
		_stgParts = new StageSelectParts(GameSystemInfo.DecordResource(resources, R.drawable.selectstageparts));
		_bmpParts = new BitmapNumber(GameSystemInfo.DecordResource(resources, R.drawable.systemnumbers));
		_menuParts = new MenuParts(GameSystemInfo.DecordResource(resources, R.drawable.mainparts));
		_GaneralData._SoundBox.BgmPlay(0, _GaneralData._playerHoldData._isplayBGM);

		// With daily stages unlocked there are 16 pages (0..15): each weekday's regular and secret
		// pages, then the endless page and the 28–31 page. Otherwise there are 4 pages (0..3).
		MAX_PAGE = _sysInfo._isUnlockDaily ? 15 : 3;
		// Must run before the first Draw, because DrawStageIcon indexes _displaystages four times.
		CreateStageList(_nowpage);
	}
	/**
	 * Allocates a fresh array and fills it from the page number; a page outside the switch leaves
	 * all four slots at 0. Locked mode reads today's weekday on every call, so pages 0 and 3
	 * follow the current day.
	 */
	public void CreateStageList(int page){
		_displaystages= new int[4];
		int getday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
		if (_sysInfo._isUnlockDaily) {
			switch (page) {
				// Even pages 0–12 hold four consecutive regular IDs for Monday through Sunday.
				// Monday starts at 0 because GetStageID has no Monday case and falls through to
				// its default.
				case 0:
					_displaystages[0] = GetStageID(Calendar.MONDAY);
					_displaystages[1] = GetStageID(Calendar.MONDAY) + 1;
					_displaystages[2] = GetStageID(Calendar.MONDAY) + 2;
					_displaystages[3] = GetStageID(Calendar.MONDAY) + 3;
					break;
				// Odd pages 1–13 hold the weekday's two secret stages, from its GetStageIDSecret
				// base and base+1, such as 32 and 33 for Monday.
				case 1:
					_displaystages[0] = GetStageIDSecret(Calendar.MONDAY);
					_displaystages[1] = GetStageIDSecret(Calendar.MONDAY) + 1;
					_displaystages[2] = -1;
					_displaystages[3] = -1;
					break;
				case 2:
					_displaystages[0] = GetStageID(Calendar.TUESDAY);
					_displaystages[1] = GetStageID(Calendar.TUESDAY) + 1;
					_displaystages[2] = GetStageID(Calendar.TUESDAY) + 2;
					_displaystages[3] = GetStageID(Calendar.TUESDAY) + 3;
					break;
				case 3:
					_displaystages[0] = GetStageIDSecret(Calendar.TUESDAY);
					_displaystages[1] = GetStageIDSecret(Calendar.TUESDAY) + 1;
					_displaystages[2] = -1;
					_displaystages[3] = -1;
					break;
				case 4:
					_displaystages[0] = GetStageID(Calendar.WEDNESDAY);
					_displaystages[1] = GetStageID(Calendar.WEDNESDAY) + 1;
					_displaystages[2] = GetStageID(Calendar.WEDNESDAY) + 2;
					_displaystages[3] = GetStageID(Calendar.WEDNESDAY) + 3;
					break;
				case 5:
					_displaystages[0] = GetStageIDSecret(Calendar.WEDNESDAY);
					_displaystages[1] = GetStageIDSecret(Calendar.WEDNESDAY) + 1;
					_displaystages[2] = -1;
					_displaystages[3] = -1;
					break;
				case 6:
					_displaystages[0] = GetStageID(Calendar.THURSDAY);
					_displaystages[1] = GetStageID(Calendar.THURSDAY) + 1;
					_displaystages[2] = GetStageID(Calendar.THURSDAY) + 2;
					_displaystages[3] = GetStageID(Calendar.THURSDAY) + 3;
					break;
				case 7:
					_displaystages[0] = GetStageIDSecret(Calendar.THURSDAY);
					_displaystages[1] = GetStageIDSecret(Calendar.THURSDAY) + 1;
					_displaystages[2] = -1;
					_displaystages[3] = -1;
					break;
				case 8:
					_displaystages[0] = GetStageID(Calendar.FRIDAY);
					_displaystages[1] = GetStageID(Calendar.FRIDAY) + 1;
					_displaystages[2] = GetStageID(Calendar.FRIDAY) + 2;
					_displaystages[3] = GetStageID(Calendar.FRIDAY) + 3;
					break;
				case 9:
					_displaystages[0] = GetStageIDSecret(Calendar.FRIDAY);
					_displaystages[1] = GetStageIDSecret(Calendar.FRIDAY) + 1;
					_displaystages[2] = -1;
					_displaystages[3] = -1;
					break;
				case 10:
					_displaystages[0] = GetStageID(Calendar.SATURDAY);
					_displaystages[1] = GetStageID(Calendar.SATURDAY) + 1;
					_displaystages[2] = GetStageID(Calendar.SATURDAY) + 2;
					_displaystages[3] = GetStageID(Calendar.SATURDAY) + 3;
					break;
				case 11:
					_displaystages[0] = GetStageIDSecret(Calendar.SATURDAY);
					_displaystages[1] = GetStageIDSecret(Calendar.SATURDAY) + 1;
					_displaystages[2] = -1;
					_displaystages[3] = -1;
					break;
				case 12:
					_displaystages[0] = GetStageID(Calendar.SUNDAY);
					_displaystages[1] = GetStageID(Calendar.SUNDAY) + 1;
					_displaystages[2] = GetStageID(Calendar.SUNDAY) + 2;
					_displaystages[3] = GetStageID(Calendar.SUNDAY) + 3;
					break;
				case 13:
					_displaystages[0] = GetStageIDSecret(Calendar.SUNDAY);
					_displaystages[1] = GetStageIDSecret(Calendar.SUNDAY) + 1;
					_displaystages[2] = -1;
					_displaystages[3] = -1;
					break;
				case 14://エンドレスモード
					_displaystages[0] = StageData.ENDRESS_STAGEID;
					_displaystages[1] =  46;
					_displaystages[2] = -1;
					_displaystages[3] = -1;
					break;
				case 15:
					_displaystages[0] =  28;
					_displaystages[1] =  29;
					_displaystages[2] =  30;
					_displaystages[3] =  31;
					break;
			}
		} else {
			switch (page) {
				// Page 0 shows only today's four stages; on a Wednesday, for example, GetStageID
				// gives 8, so the page lists IDs 8, 9, 10 and 11.
				case 0:
					_displaystages[0] = GetStageID(getday);
					_displaystages[1] = GetStageID(getday) + 1;
					_displaystages[2] = GetStageID(getday) + 2;
					_displaystages[3] = GetStageID(getday) + 3;
					break;
				case 1:
					_displaystages[0] = 28;
					_displaystages[1] = 29;
					_displaystages[2] = 30;
					_displaystages[3] = 31;
					break;
				case 2://エンドレスモード
					_displaystages[0] = StageData.ENDRESS_STAGEID;
					_displaystages[1] = 46;
					_displaystages[2] = -1;
					_displaystages[3] = -1;
					break;
				case 3:
					_displaystages[0] = GetStageIDSecret(getday);
					_displaystages[1] = GetStageIDSecret(getday) + 1;
					_displaystages[2] = -1;
					_displaystages[3] = -1;
					break;
			}
		}
	}
	/**
	 * Maps a Calendar.DAY_OF_WEEK value to the first of that day's four regular stage IDs, in
	 * steps of 4 from Tuesday (4) to Sunday (24). Monday and any unknown value return 0.
	 */
	public int GetStageID(int days){
		switch (days) {
			case Calendar.SUNDAY: return 24;
			case Calendar.TUESDAY: return 4;
			case Calendar.WEDNESDAY: return 8;
			case Calendar.THURSDAY: return 12;
			case Calendar.FRIDAY: return 16;
			case Calendar.SATURDAY: return 20;
		}
		return 0;
	}
	/**
	 * Maps a weekday to the first of its two secret stage IDs, in steps of 2 from Monday (32) to
	 * Sunday (44), so the secret IDs span 32–45. Unknown values return 0.
	 */
	public int GetStageIDSecret(int days){
		switch (days) {
			case Calendar.SUNDAY: return 44;
			case Calendar.MONDAY: return 32;
			case Calendar.TUESDAY: return 34;
			case Calendar.WEDNESDAY: return 36;
			case Calendar.THURSDAY: return 38;
			case Calendar.FRIDAY: return 40;
			case Calendar.SATURDAY: return 42;
		}
		return 0;
	}
	@Override
	public void Action(int freamCount) {
		if(_nowpage!=_nextpage){
			_nowpage=_nextpage;
		}
		// The list is rebuilt every frame, not only when the page changes, so it reflects a page
		// change made by OnRelease.
		CreateStageList(_nowpage);
		_leftfreamcount++;
		if(_leftfreamcount>=20)_leftfreamcount=0;
		// The index is looked up in the list just rebuilt. The chosen ID goes into _playingStageID
		// before the mode change, so GameMain finds it in the shared player data.
		if(_selectStageIndex!=-1){
			if(_GaneralData._playerHoldData._pinfo._stageData.IsChallengeable(_displaystages[_selectStageIndex])){
				_GaneralData._playerHoldData._pinfo._playingStageID = _displaystages[_selectStageIndex];
				SetNextMode(Gamemode.GameMain);
				SetChangeMode(true);
			}
		}
	}

	@Override
	public void Draw(Canvas canvas) {
		// _titleParts is assigned in the constructor; this guard skips drawing whenever it is
		// null.
		if(_titleParts==null)return;
		GetGameInfomation();
		
		// Order matters: the background goes first so the header and stage plates paint over it.
		Paint draw = new Paint();
		//背景を表示
		FrameBase baseBack =new FrameBase(new Point(0,0),
				PartsBase.GetPartsSize(_backGroundParts.BACK_GROUND_PICTURESIZE), _backGroundParts.BACK_GROUND_PICTURESIZE);
		baseBack.draw(_backGroundParts._bmpUse, _sysInfo, canvas, draw);
		DrawTitle(canvas,draw);
		DrawStageIcon(canvas,draw);
	}
	
	public void DrawTitle(Canvas canvas,Paint draw){
		//上部ヘッダーを表示
		FrameBase baseBack =new FrameBase(new Point(8,8),
				PartsBase.GetPartsSize(this._frmParts.TITLE_BACK_FRM),this._frmParts.TITLE_BACK_FRM);
		baseBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
		//タイトルを表示
		FrameBase baseTitle =new FrameBase(new Point(16,16),
				PartsBase.GetPartsSize(_stgParts.STAGE_SELECT_TITLE),_stgParts.STAGE_SELECT_TITLE);
		baseTitle.draw(_stgParts._bmpUse, _sysInfo, canvas, draw);
		//戻るボタン
		FrameBase baseBackBtn =new FrameBase(new Point(_rectBack.left,_rectBack.top),
				PartsBase.GetPartsSize(_menuParts.BACK_PANEL),_menuParts.BACK_PANEL);
		baseBackBtn.draw(_menuParts._bmpUse, _sysInfo, canvas, draw);
		
		//インフォメーションフレームを表示
		FrameBase baseInfoFrm =new FrameBase(new Point(0,288),
				PartsBase.GetPartsSize(_frmParts.INFOMATION_FRM),_frmParts.INFOMATION_FRM);
		baseInfoFrm.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
		DrawUtility.drawText(new Point(8,308), _baseText.MENU_STAGE_SELECT_TEXT, Color.BLACK, 12, _sysInfo, canvas);
		//ページめくりボタン
		FrameBase basePrev =new FrameBase(new Point(_rectPrev.left,_rectPrev.top),
				PartsBase.GetPartsSize(_stgParts.PREV_BUTTON),_stgParts.PREV_BUTTON);
		basePrev.draw(_stgParts._bmpUse, _sysInfo, canvas, draw);
		FrameBase baseNext =new FrameBase(new Point(_rectNext.left,_rectNext.top),
				PartsBase.GetPartsSize(_stgParts.NEXT_BUTTON),_stgParts.NEXT_BUTTON);
		baseNext.draw(_stgParts._bmpUse, _sysInfo, canvas, draw);
		//フレームのタイトルを表示
		FrameBase textpage =new FrameBase(new Point(120,256),
				PartsBase.GetPartsSize(_stgParts.TEXT_PAGE),_stgParts.TEXT_PAGE);
		textpage.draw(_stgParts._bmpUse, _sysInfo, canvas, draw);
		//現在のページ表示
		FrameBase textSel =new FrameBase(new Point(160,272),
				PartsBase.GetPartsSize(_stgParts.TEXT_BAR),_stgParts.TEXT_BAR);
		textSel.draw(_stgParts._bmpUse, _sysInfo, canvas, draw);
		// Two numbers straddle the TEXT_BAR graphic at x=160: the current page at x=144 and the
		// page total at x=184, both 1-based.
		this._bmpParts.DrawNumber(new Point(144,272),_nowpage+1, 0, TextType.small , _sysInfo, canvas, draw, true);
		this._bmpParts.DrawNumber(new Point(184,272),MAX_PAGE+1, 0, TextType.small , _sysInfo, canvas, draw,true);
	}
	public void DrawStageIcon(Canvas canvas,Paint draw){
		
		int ichk;
		// Slots whose ID fails IsChallengeable are skipped, which leaves a gap at that tile
		// position.
		for (ichk = 0; ichk < 4; ichk++) {
			if (_GaneralData._playerHoldData._pinfo._stageData.IsChallengeable(_displaystages[ichk])) {
				Drawsinglestageplate(ichk, canvas, draw);
			}
		}

	}
	/**
	 * Draws one stage plate at the tile for index: the frame, the "stage" caption, and the name.
	 * Then it draws either the clear record (turns, score and clear mark) or, for an uncleared
	 * stage, the max-stage figure.
	 */
	private void Drawsinglestageplate(int index, Canvas canvas, Paint draw){
		// フレームを描く
		Point ptPut = new Point(this._stageTips[index].left,this._stageTips[index].top);
		FrameBase baseBack =new FrameBase(ptPut,
				PartsBase.GetPartsSize(_frmParts.TIPS_BACKFRM),_frmParts.TIPS_BACKFRM);
		baseBack.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);
		
		FrameBase baseStgTitle =new FrameBase(new Point(ptPut.x + 8,ptPut.y),
				PartsBase.GetPartsSize(_stgParts.TEXT_STAGE),_stgParts.TEXT_STAGE);
		baseStgTitle.draw(_stgParts._bmpUse, _sysInfo, canvas, draw);
		// Regular IDs index STAGE_NAMES directly; the endless ID and -1 use the single endless
		// name instead.
		if(_displaystages[index]!=StageData.ENDRESS_STAGEID && _displaystages[index]!= -1){
			DrawUtility.drawText(new Point(ptPut.x + 16,ptPut.y + 32),_baseText.STAGE_NAMES[_displaystages[index]], Color.BLACK, 16, _sysInfo, canvas);
		}else{
			DrawUtility.drawText(new Point(ptPut.x + 16,ptPut.y + 32),_baseText.STAGE_ENDRESS_NAME, Color.BLACK, 16, _sysInfo, canvas);
		}
		StageData stgData = _GaneralData._playerHoldData._pinfo._stageData;
		if(_GaneralData._playerHoldData._pinfo._stageData.IsCleared(_displaystages[index])){
			//クリアしている
			FrameBase baseClear =new FrameBase(new Point(ptPut.x + 200,ptPut.y+8),
					PartsBase.GetPartsSize(_stgParts.TEXT_CLEARTURN),_stgParts.TEXT_CLEARTURN);
			baseClear.draw(_stgParts._bmpUse, _sysInfo, canvas, draw);
			// The number is drawn at x+312, which matches the plate's right edge for a 320-wide
			// tile.
			_bmpParts.DrawNumber(new Point(ptPut.x + 312,ptPut.y + 8),stgData._maxClearTrun[_displaystages[index]], 0, TextType.small, _sysInfo, canvas, draw, true);
			// This condition keeps the best-score row off the plate for the endless stage ID.
			if(_displaystages[index]!=StageData.ENDRESS_STAGEID || _displaystages[index]== -1){
			FrameBase baseScore =new FrameBase(new Point(ptPut.x + 200,ptPut.y+24),
					PartsBase.GetPartsSize(_stgParts.TEXT_CLEARSCORE),_stgParts.TEXT_CLEARSCORE);
			baseScore.draw(_stgParts._bmpUse, _sysInfo, canvas, draw);
			_bmpParts.DrawNumber(new Point(ptPut.x + 312,ptPut.y + 24),stgData._minScore[_displaystages[index]], 0, TextType.small, _sysInfo, canvas, draw, true);
			}
			FrameBase baseClearText =new FrameBase(new Point(ptPut.x + 64,ptPut.y),
					PartsBase.GetPartsSize(_stgParts.TEXT_CLEAR),_stgParts.TEXT_CLEAR);
			baseClearText.draw(_stgParts._bmpUse, _sysInfo, canvas, draw);
		}else{
			FrameBase baseMaxStage =new FrameBase(new Point(ptPut.x + 232,ptPut.y + 8),
					PartsBase.GetPartsSize(_stgParts.TEXT_MAXSTAGE),_stgParts.TEXT_MAXSTAGE);
			baseMaxStage.draw(_stgParts._bmpUse, _sysInfo, canvas, draw);
			// Regular stages show their per-stage _maxBattle entry; the endless ID and -1 share
			// the single _endressStageMaxBattle value.
			if(_displaystages[index]!=StageData.ENDRESS_STAGEID && _displaystages[index]!= -1){
			_bmpParts.DrawNumber(new Point(ptPut.x + 296,ptPut.y+24),stgData._maxBattle[_displaystages[index]], 0, TextType.small, _sysInfo, canvas, draw, true);
			}else{
			_bmpParts.DrawNumber(new Point(ptPut.x + 296,ptPut.y+24),stgData._endressStageMaxBattle, 0, TextType.small, _sysInfo, canvas, draw, true);
			}
		}
	}
	@Override
	protected void OnRelease(MotionEvent action) {
		// Converts the raw touch position into the same coordinates as the tile and button
		// rectangles, so the hit tests below can compare them.
		Point pt = _sysInfo.GetPosition(action.getX(), action.getY());
		// Only challengeable tiles react. The rectangles don't overlap, so at most one tile
		// matches; the start itself is left to the next Action call.
		for(int ichk=0;ichk<this._displaystages.length;ichk++){
			if(_GaneralData._playerHoldData._pinfo._stageData.IsChallengeable(_displaystages[ichk])){
				if(RegionUtility.IsPointInRect(pt, this._stageTips[ichk])){
					_selectStageIndex = ichk;
					_GaneralData._playerHoldData._playsoundID = 0;
				}
			}
		}
		if(RegionUtility.IsPointInRect(pt, this._rectPrev)){
			// Wraps backward: from page 0 it jumps to MAX_PAGE, for example to 3 when daily stages
			// are locked.
			if (_nowpage - 1 < 0) {
				_nextpage = MAX_PAGE;
			} else {
				_nextpage = _nowpage - 1;
			}
		}
		if(RegionUtility.IsPointInRect(pt, _rectNext)){
			// Wraps forward: with MAX_PAGE 3 and page 3, 4 is greater than 3, so the next page is
			// 0. The page change takes effect in the next Action call.
			if (MAX_PAGE < _nowpage + 1) {
				_nextpage =0;
			} else {
				_nextpage = _nowpage +1;
			}
		}
		// The back button changes mode right away instead of waiting for Action.
		if(RegionUtility.IsPointInRect(pt, _rectBack)){
			SetNextMode(Gamemode.MainMenu);
			SetChangeMode(true);
			_GaneralData._playerHoldData._playsoundID = 0;
		}
	}
}
