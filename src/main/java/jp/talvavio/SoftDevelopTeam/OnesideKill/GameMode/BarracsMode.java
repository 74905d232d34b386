/*
 * Shows the player's force as pages of 15 character slots, lets the player change the sort kind
 * and page, and opens a detail plate for a tapped character. OnRelease only records pending
 * requests in _changesortid, _pagechange and the detail fields; Action applies them and refills
 * _selectlist from ForceData.GetForceList(_sortKind); Draw then renders the background, title,
 * slot plate and, if open, the detail plate. _leftfreamcount cycles through 0..19 in Action and
 * drives the blinking sort frame and the rarity icon frames.
 */
package jp.talvavio.SoftDevelopTeam.OnesideKill.GameMode;

import Data.CharSkillFactory;
import Data.ForceData;
import Data.SingleSkillInfo;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.BackFrameParts;
import CyleNor.BattleModeParts;
import CyleNor.CharctorParts;
import CyleNor.MenuParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;
import CyleNor.StageBackGround;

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
import jp.talvavio.SoftDevelopTeam.OnesideKill.Enums.TextType;
import jp.talvavio.SoftDevelopTeam.OnesideKill.R;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.Generaldata;

/**
 * 部隊のリストを見るためのモード
 *
 */
public class BarracsMode extends ModeBase {

	/**
	 * Zero-based page index into the current sort list; reset to 0 whenever the sort kind changes.
	 */
	int _sortPage = 0;
	/**
	 * Sort kind passed to GetForceList; it is also the index of the highlighted entry in _sortRect
	 * and ICON_SORTTIP.
	 */
	int _sortKind = 0;
	int _maxpage;
	int _selectpage;
	
	/**
	 * Character kinds for the 15 slots of the current page, or -1 for an empty slot; index i lines
	 * up with _charSlotRect[i].
	 */
	int[] _selectlist;
	/**
	 * Sort index chosen by a touch and waiting for Action to apply it; -1 means no pending change.
	 */
	int _changesortid;
	
	/**
	 * Pending page step set by OnRelease: -1 previous, 1 next, 0 none; Action consumes it and
	 * resets it to 0.
	 */
	int _pagechange;
	
	/**
	 * Returns the last zero-based page index at 15 entries per page, e.g. 31 entries gives (31 -
	 * 1) / 15 = 2, so pages 0..2; an empty list gives (-1) / 15 = 0 because Java integer division
	 * truncates toward zero.
	 */
	private int GetMaxPage(ForceData ddata)
	{
		int[] datalist = ddata.GetForceList(_sortKind);
		return ((datalist.length - 1) / 15);
	}
	/**
	 * Copies the 15 entries starting at _sortPage * 15 into _selectlist and fills slots past the
	 * end with -1, e.g. 31 entries on page 2 start at index 30, so slot 0 gets datalist[30] and
	 * slots 1..14 get -1.
	 */
	private void GetPage(ForceData ddata)
	{
		int[] datalist = ddata.GetForceList(_sortKind);
		int startindex = _sortPage * 15;
		for (int ichk = 0; ichk < 15; ichk++)
		{
			if (startindex + ichk < datalist.length )
			{
				_selectlist[ichk] = datalist[startindex + ichk];
			}
			else
			{
				_selectlist[ichk] = -1;
			}
		}
	}
	
	/**
	 * 編成のプレート範囲
	 */
	public Rect[] _charSlotRect = new Rect[]	
	{
			new Rect(12, 72, 12 + 56, 72 + 56),
			new Rect(72, 72, 72 + 56, 72 + 56),
			new Rect(132, 72, 132 + 56 , 72 + 56),
			new Rect(192, 72, 192 + 56 , 72 + 56),
			new Rect(252, 72, 252 + 56 , 72 + 56),
			new Rect(12, 132, 12 + 56 , 132 + 56),
			new Rect(72, 132, 72 +56 , 132 + 56),
			new Rect(132, 132, 132 + 56 , 132 + 56),
			new Rect(192, 132, 192 + 56 , 132 + 56),
			new Rect(252, 132, 252 + 56 , 132 + 56),
			new Rect(12, 192, 12 + 56 , 192 + 56 ),
			new Rect(72, 192, 72 + 56 , 192 + 56),
			new Rect(132, 192, 132 + 56 , 192 + 56 ),
			new Rect(192, 192, 192 + 56 , 192 + 56),
			new Rect(252, 192, 252 + 56 , 192 + 56 )
	};
	
	/**
	 * ソートリストの範囲
	 */
	public Rect[] _sortRect = new Rect[] 	
	{
			new Rect(4, 296, 4 + 56, 296 + 32),
			new Rect(68, 296, 68 + 56, 296 + 32),
			new Rect(132, 296, 132+ 56, 296 + 32),
			
			new Rect(196, 296, 196+ 56, 296 + 32),
			new Rect(260, 296, 260 + 56, 296 + 32),
			new Rect(4, 328, 4 + 56, 328 + 32),
			new Rect(68, 328, 68 + 56, 328 + 32),
			new Rect(132, 328, 132 + 56, 328 + 32),
			new Rect(196, 328, 196+ 56, 328 + 32),
			new Rect(260, 328, 260 + 56, 328 + 32)
	};
	
	/**
	 * 前ページ用の範囲
	 */
	public Rect _prevRect = new Rect(16, 256, 16 + 64, 256 + 24);
	/**
	 * 次ページ用の範囲
	 */
	public Rect _nextRect = new Rect(244, 256, 244 + 64, 256 + 24);
	
	/**
	 * 戻るボタンの範囲
	 */
	public Rect _backRect = new Rect(0, 360, 320, 400);
	
	/**
	 * Bitmap part sheets decoded once in the constructor and reused by every draw call.
	 */
	MenuParts _mainMenuParts;
	BackFrameParts _backFrameParts;
	CharctorParts _charParts;
	
	BitmapNumber _bmpNumber;
	BattleModeParts _battleParts;
	
	/**
	 * Kind shown in the detail plate; OnRelease sets it only from a non-empty slot, together with
	 * _isShowDetail.
	 */
	int _selectdetailchar;
	/**
	 * Animation counter; starts at 100, so the first Action call wraps it to 0, and after that it
	 * stays in 0..19.
	 */
	int _leftfreamcount;
	
	/**
	 * While true, the next release only closes the detail plate and no other button is checked.
	 */
	boolean _isShowDetail;
	
	StageBackGround _backGroundParts;
	
	/**
	 * バラックの画面用インスタンスを作成
	 * @param mode 務める画面
	 * @param r リソース
	 * @param DData ゲームデータ
	 * @param sysdata システムデータ
	 */
	public BarracsMode(Gamemode mode , Resources r , Generaldata DData,GameSystemInfo sysdata) {
		super(mode, r , DData,sysdata);
		
		// Sized 15 to match the number of slot rectangles that DrawPlate and OnRelease index with
		// it.
		_selectlist = new int[15];
		_changesortid = -1;
		_pagechange = 0;
		
		_selectdetailchar = -1;
		 _isShowDetail = false;
		
		_BackColor = Color.BLACK;
		
		_mainMenuParts = new MenuParts(GameSystemInfo.DecordResource(r, R.drawable.mainparts));
		_backFrameParts = new BackFrameParts(GameSystemInfo
			.DecordResource(r, R.drawable.backframe));
		_charParts = new CharctorParts(GameSystemInfo
			.DecordResource(r, R.drawable.charctor));	
		
		_bmpNumber = new BitmapNumber(GameSystemInfo
				.DecordResource(r, R.drawable.systemnumbers));
		
		_battleParts = new BattleModeParts(GameSystemInfo
			.DecordResource(r, R.drawable.battleparts));
		
		// Starting above the wrap threshold of 20 makes the first Action reset the counter to 0.
		_leftfreamcount = 100;
		
		_backGroundParts = PartsFactory.GetMenuBackGroundPicture(r);
		
		 // Starts BGM track 0, passing the player's stored BGM setting.
		 _GaneralData._SoundBox.BgmPlay(0,_GaneralData._playerHoldData._isplayBGM);
	}

	@Override
	public  void Action(int freamCount) {
		// The page count comes from the sort kind in effect before any pending sort change; when a
		// sort change is pending, the page is reset to 0 below anyway.
		int maxpage = GetMaxPage(_GaneralData._playerHoldData._pinfo._forceData);
	if (_pagechange != 0)
		{
		// Paging wraps around: with maxpage 2, previous from page 0 goes to page 2, and next from
		// page 2 goes to page 0.
		if (_pagechange == -1)
		{
			_sortPage--;
			if (_sortPage < 0) { _sortPage = maxpage; }
		}
		else
		{
			_sortPage++;
			if( maxpage < _sortPage) { _sortPage = 0; }
		}
		_pagechange = 0;
	}
	// Applied after the page step, so a sort change in the same frame discards that step by
	// resetting the page to 0.
	if (_changesortid != -1) { _sortKind = _changesortid; _sortPage = 0; _changesortid = -1; }
	// The page is refilled every frame, so the slots follow any change in ForceData without an
	// explicit refresh.
	GetPage(_GaneralData._playerHoldData._pinfo._forceData);
	
	// The 0..19 cycle feeds (count / 5) % 2 for the sort blink and count % length for the rarity
	// icon.
	_leftfreamcount++;
	if (20 <= _leftfreamcount) { _leftfreamcount = 0; }
	}

	@Override
	public  void Draw(Canvas canvas) {
	 GetGameInfomation();
	 
	 Paint draw = new Paint();
	
	 // Layers are drawn back to front: background, title, slot plate, then the optional detail
	 // plate on top of the slots.
	 FrameBase baseBack = new FrameBase(new Point(0,0) , 
			 PartsBase.GetPartsSize(_backGroundParts.BACK_GROUND_PICTURESIZE) 
			 , _backGroundParts.BACK_GROUND_PICTURESIZE);
		baseBack.draw(_backGroundParts._bmpUse,_sysInfo, canvas, draw);
	 
	 DrawTitle(canvas,draw);
	 DrawPlate(canvas , draw);
	
	 if (_isShowDetail)
		{
			DrawSingleCharPlate(new Point(0 ,112),_selectdetailchar, canvas, draw);
		}
	}
	/**
	 * 一人プレイヤー表示プレートの表示
	 * @param pointpos
	 * @param charkind キャラクターの種類
	 * @param canvas キャンバス
	 * @param draw 描画部品
	 */
	public void DrawSingleCharPlate(Point pointpos, int charkind,Canvas canvas, Paint draw)
	{
		// The frame is always drawn; its contents appear only for a real kind, and every offset
		// below is relative to pointpos.
		FrameBase charFrm = new FrameBase(pointpos ,
				PartsBase.GetPartsSize(_backFrameParts.ATTACK_HELP_FRM),  	
				_backFrameParts.ATTACK_HELP_FRM);
		charFrm.draw(_backFrameParts._bmpUse,_sysInfo, canvas, draw);
		////キャラ情報
		if (charkind != -1)
		{
		       FrameBase chback = new FrameBase( new Point(new Point(pointpos.x + 16,pointpos.y+12)),
		            		PartsBase.GetPartsSize(_backFrameParts.CHAR_FRM_BACK),
		            		_backFrameParts.CHAR_FRM_BACK);				
		        	chback.draw(_backFrameParts._bmpUse,_sysInfo, canvas, draw);
			
			Rect charRect = _charParts.CreateCharTip(charkind);
			 FrameBase charTip = new FrameBase( new Point(  pointpos.x + 32 , pointpos.y + 24),
		            		PartsBase.GetPartsSize(charRect),
		            		charRect);	
			 	charTip.draw(_charParts._bmpUse, _sysInfo,canvas, draw);
			 	
			 	DrawUtility.drawText( new Point(pointpos.x + 80,pointpos.y + 24),_baseText.GetCharName(charkind),
	        		 Color.BLACK, 12,_sysInfo,canvas);
			 	
	        	 FrameBase effecttitle = new FrameBase( new Point( new Point( pointpos.x + 8,pointpos.y+56)),
			            		PartsBase.GetPartsSize(_mainMenuParts.TEXT_EFFECT),
			            		_mainMenuParts.TEXT_EFFECT);	
	            
	        	 effecttitle.draw(_mainMenuParts._bmpUse,_sysInfo, canvas, draw);
			    DrawUtility.drawText( new Point(pointpos.x + 16,pointpos.y + 88),_baseText.GetSkillText(charkind),
			    		 Color.BLACK, 12,_sysInfo,canvas);
		    	 
			    //レア度
			    FrameBase rareTitle = new FrameBase( new Point( new Point( pointpos.x + 224,pointpos.y+8)),
			            		PartsBase.GetPartsSize(_mainMenuParts.TEXT_RARE),
			            		_mainMenuParts.TEXT_RARE);	
		            
		    	    rareTitle.draw(_mainMenuParts._bmpUse,_sysInfo, canvas, draw);
		    	    
		    	    // Rarity is the thousands part of the kind, e.g. kind 2015 gives 2015 / 1000 =
		    	    // 2.
		    	    int rarelity = charkind / 1000;
		    	   Rect[] rareIcon = _mainMenuParts.GetRarelityIcon(rarelity);
		    	   // Size is taken from the first icon frame, while the frame shown advances with
		    	   // _leftfreamcount % rareIcon.length.
		    	   FrameBase rareicon = new FrameBase( new Point( new Point(pointpos.x+280,pointpos.y + 8)),
		            		PartsBase.GetPartsSize(rareIcon[0]),
		            		rareIcon[this._leftfreamcount % rareIcon.length]);
		    	  rareicon.draw(_mainMenuParts._bmpUse,_sysInfo, canvas, draw);  
		    	  
		    	  //レベル表示
		    	  int level = this._GaneralData._playerHoldData._pinfo._forceData.GetLevel(charkind);
		    	  
		    	   FrameBase stockTitle = new FrameBase( new Point(pointpos.x + 80,pointpos.y + 32),
		            		PartsBase.GetPartsSize(_mainMenuParts.TEXT_STOCK),
		            		_mainMenuParts.TEXT_STOCK);
		    	   stockTitle.draw(_mainMenuParts._bmpUse,_sysInfo, canvas, draw);
		    	   		            
		    	  FrameBase Textbar = new FrameBase( new Point(new Point(pointpos.x + 112,pointpos.y+48)),
			            		PartsBase.GetPartsSize(_mainMenuParts.TEXT_BAR),
			            		_mainMenuParts.TEXT_BAR);	
		            
		    	  Textbar.draw(_mainMenuParts._bmpUse,_sysInfo, canvas, draw);  
		    	  
		    	  _bmpNumber.DrawSmallNumber(new Point(pointpos.x + 104,pointpos.y+48), level, 0,_sysInfo, canvas, draw, true);
		    	  _bmpNumber.DrawSmallNumber(new Point(pointpos.x + 136,pointpos.y+48), level,  0, _sysInfo,canvas, draw, true); 
		    	  
		    	  
		    	  /// 攻撃
		    	  
		        	 SingleSkillInfo skilldata = CharSkillFactory.CreateSkill(charkind);
		        	 
			    	  // The attack kind icon is picked by indexing ICON_ATTACKKIND with
			    	  // skilldata._attackKind, so that array must cover every attack kind value.
			    	  FrameBase attackKind = new FrameBase( new Point(new Point(pointpos.x + 160,pointpos.y+32)),
				            		PartsBase.GetPartsSize(_mainMenuParts.TEXT_ATTACKKIND),
				            		_mainMenuParts.TEXT_ATTACKKIND);	
			            
			    	  attackKind.draw(_mainMenuParts._bmpUse,_sysInfo, canvas, draw);
			    	  FrameBase attackKindico = new FrameBase( new Point(new Point(pointpos.x + 200,pointpos.y + 32)),
			            		PartsBase.GetPartsSize(_mainMenuParts.ICON_ATTACKKIND[skilldata._attackKind]),
			            		_mainMenuParts.ICON_ATTACKKIND[skilldata._attackKind]);
			    	  attackKindico.draw(_mainMenuParts._bmpUse,_sysInfo, canvas, draw);
			    	  
			    	  // The element row is drawn only for attack kinds 0, 1 and 2;
			    	  // ICON_ATTACKELEMENT is indexed by skilldata._element.
			    	  if (skilldata._attackKind == 0 || skilldata._attackKind == 1 || skilldata._attackKind == 2 )
			    	  {
			    		  FrameBase attackElement = new FrameBase( new Point(new Point(pointpos.x + 160,pointpos.y+48)),
				            		PartsBase.GetPartsSize(_mainMenuParts.TEXT_ATTACKELEMENT),
				            		_mainMenuParts.TEXT_ATTACKELEMENT);	
				            
				    	  attackElement.draw(_mainMenuParts._bmpUse,_sysInfo, canvas, draw);
				    	  FrameBase attackElementico = new FrameBase( new Point(new Point(pointpos.x + 200,pointpos.y + 48)),
				            		PartsBase.GetPartsSize(_mainMenuParts.ICON_ATTACKELEMENT[skilldata._element]),
				            		_mainMenuParts.ICON_ATTACKELEMENT[skilldata._element]);
				    	  attackElementico.draw(_mainMenuParts._bmpUse,_sysInfo, canvas, draw);
			    	  }	    	  
			    				    	  
		    	  ///nextplate
		    	  int nextlevelexp = this._GaneralData._playerHoldData._pinfo._forceData.GetLevelRange(level);
		    	  // The shown value is GetNextLevel plus one, e.g. 24 becomes 25, and this same
		    	  // value feeds both the gauge ratio and the number drawn at the end.
		    	  int nowlevelexp = _GaneralData._playerHoldData._pinfo._forceData.GetNextLevel(charkind) + 1;
		    	  int gagewidth = 72;
		    	  if (nextlevelexp != -1)
		    	  {
		    		  gagewidth = (int)(72 * (1.0 - ((double)nowlevelexp/nextlevelexp)));
		    		  if (gagewidth < 0) { gagewidth = 0; }
		    		  if (72 < gagewidth) { gagewidth = 72; }
		    	  }
		    	  
		    	  // The gauge has a fixed height of 8 and the computed width, and it is drawn
		    	  // before its frame so that the frame lies over it.
		    	  FrameBase nextGage = new FrameBase( new Point(pointpos.x + 236,pointpos.y + 52 ),
		    			  new Point(gagewidth, 8),
		            		_mainMenuParts.EXP_GAGE);
		    	  nextGage.draw(_mainMenuParts._bmpUse,_sysInfo, canvas, draw);
		    	  
		    	  FrameBase nextGageFrm = new FrameBase( new Point(pointpos.x + 232,pointpos.y + 48 ),
				            		PartsBase.GetPartsSize(_mainMenuParts.EXP_GAGE_FRAME),
				            			_mainMenuParts.EXP_GAGE_FRAME);
		    	  nextGageFrm.draw(_mainMenuParts._bmpUse,_sysInfo, canvas, draw); 
		    	  
		    	  FrameBase nextText = new FrameBase( new Point(pointpos.x + 232,pointpos.y + 32 ),
			            		PartsBase.GetPartsSize(_mainMenuParts.NEXT_TEXT),
			            			_mainMenuParts.NEXT_TEXT);
		    	  nextText.draw(_mainMenuParts._bmpUse,_sysInfo, canvas, draw); 
		    	  
		    	  // Draws the value used in the gauge ratio with TextType.small, which its enum
		    	  // comment describes as right-aligned.
		    	  _bmpNumber.DrawNumber(new Point(pointpos.x + 288,pointpos.y + 32),nowlevelexp, 0,TextType.small, _sysInfo,canvas, draw, true);
		}
	}
	
	/**
	 * バラックプレートの表示
	 * @param canvas キャンバス
	 * @param draw 描画部品
	 */
	private void DrawPlate(Canvas canvas,Paint draw)
	{	
		// Draws the barracks backing frame, the 15 slots, the page arrows and the sort buttons, in
		// that order.
		FrameBase baseBack = new FrameBase(new Point(0,64) , 
				 PartsBase.GetPartsSize(_backFrameParts.BARRACS_BACKFRM) 
				 , _backFrameParts.BARRACS_BACKFRM);
			baseBack.draw(_backFrameParts._bmpUse,_sysInfo, canvas, draw);
		
			
		// Slots holding -1 are skipped, so pages with fewer than 15 entries leave their trailing
		// slots blank.
		for (int ichk = 0; ichk < _selectlist.length ; ichk++)
		{
			if (_selectlist[ichk] != -1)
			{
	        FrameBase chback = new FrameBase( new Point(new Point(_charSlotRect[ichk].left,_charSlotRect[ichk].top)),
	            		PartsBase.GetPartsSize(_backFrameParts.CHAR_FRM_BACK),
	            		_backFrameParts.CHAR_FRM_BACK);				
	            chback.draw(_backFrameParts._bmpUse,_sysInfo, canvas, draw);
		     
	         Rect charRect = _charParts.CreateCharTip(_selectlist[ichk]);
	         // The character tip is inset 16 from the slot's top-left corner, and the level number
	         // sits at (+44, +40).
	         FrameBase charTip = new FrameBase( new Point( _charSlotRect[ichk].left + 16, _charSlotRect[ichk].top + 16),
	        		 PartsBase.GetPartsSize(charRect),
	        		 charRect);
	        		 charTip.draw(_charParts._bmpUse, _sysInfo,canvas, draw);
	        		 
	        		int level = _GaneralData._playerHoldData._pinfo._forceData.GetLevel(_selectlist[ichk]);
	        		 
	        		 _bmpNumber.DrawSmallNumber(new Point(_charSlotRect[ichk].left + 44,_charSlotRect[ichk].top + 40),
	        				 level,0,_sysInfo,canvas, draw, true);
			}
		}
		
		FrameBase basePrev = new FrameBase(new Point(this._prevRect.left, this._prevRect.top) , 
				PartsBase.GetPartsSize(_mainMenuParts.ICON_PREV) 
				 , _mainMenuParts.ICON_PREV);
			basePrev.draw(_mainMenuParts._bmpUse,_sysInfo, canvas, draw);
			
	    FrameBase baseNext = new FrameBase(new Point(this._nextRect.left, this._nextRect.top) , 
				 PartsBase.GetPartsSize(_mainMenuParts.ICON_NEXT) 
				  , _mainMenuParts.ICON_NEXT);
			baseNext.draw(_mainMenuParts._bmpUse,_sysInfo, canvas, draw);
		    
			// ICON_SORTTIP is indexed in step with _sortRect, so it needs at least as many entries
			// as there are sort rectangles.
			for(int ichk = 0; ichk < this._sortRect.length; ichk++)
			{
				  FrameBase baseSort = new FrameBase(new Point(this._sortRect[ichk].left, this._sortRect[ichk].top) , 
							 PartsBase.GetPartsSize(_mainMenuParts.ICON_SORTTIP[ichk]) 
							  , _mainMenuParts.ICON_SORTTIP[ichk]);
						baseSort.draw(_mainMenuParts._bmpUse,_sysInfo, canvas, draw);	
						
				// Only the current sort kind gets the selection frame, which alternates between
				// two images every 5 counts: counts 0..4 use 0, 5..9 use 1, and so on.
				if (this._sortKind == ichk)
				{
		       FrameBase baseSelFrm = new FrameBase(new Point(this._sortRect[ichk].left, this._sortRect[ichk].top) , 
							 PartsBase.GetPartsSize(_mainMenuParts.ICON_SORT_SELECT[0]) 
							  ,_mainMenuParts.ICON_SORT_SELECT[(this._leftfreamcount / 5) % 2]);
						baseSelFrm.draw(_mainMenuParts._bmpUse,_sysInfo, canvas, draw);		 
				}
			}
		
	}
	/**
	 * タイトルと戻るボタンの描画
	 * 
	 * @param canvas キャンバス
	 * @param draw 描画部品
	 */
	private void DrawTitle(Canvas canvas ,Paint draw)
	{
		// Draws the title backing frame, the barracks title text and the back panel at the
		// top-left of _backRect.
		FrameBase baseBack = new FrameBase(new Point(8,8) , 
				 PartsBase.GetPartsSize(_backFrameParts.TITLE_BACK_FRM) 
				 , _backFrameParts.TITLE_BACK_FRM);
			baseBack.draw(_backFrameParts._bmpUse,_sysInfo, canvas, draw);
			
		 FrameBase titleText = new FrameBase(new Point(16,16) , 
				PartsBase.GetPartsSize(_battleParts.BARRACK_TITLE) 
				 , _battleParts.BARRACK_TITLE);
		 titleText.draw(_battleParts._bmpUse,_sysInfo, canvas, draw);
		 
		 FrameBase backBtn = new FrameBase(new Point(_backRect.left,_backRect.top) , 
					PartsBase.GetPartsSize( _mainMenuParts.BACK_PANEL) 
				  ,  _mainMenuParts.BACK_PANEL);
		 		backBtn.draw(_mainMenuParts._bmpUse,_sysInfo, canvas, draw);  
	}
	

	
	@Override
	protected  void OnRelease(MotionEvent action) {
	// Converts the raw touch coordinates through _sysInfo so that they can be compared with the
	// layout rectangles above.
	Point pt = _sysInfo.GetPosition(action.getX(),action.getY());
	
	// With the detail plate open, any release just closes it.
	if (_isShowDetail) {
		_isShowDetail = false;
		_GaneralData._playerHoldData._playsoundID = 0;
	}
	else
	{
	if (RegionUtility.IsPointInRect(pt, _backRect))
	{
		// Requests a switch to the main menu by setting the next mode and the change flag.
		this.SetNextMode(Gamemode.MainMenu);
		this.SetChangeMode(true);
		_GaneralData._playerHoldData._playsoundID = 0;
	}
	
	// If several sort rectangles matched, the last one would win; the choice is applied on the
	// next Action call.
	for (int ichk = 0;ichk < _sortRect.length; ichk++ )
	{
		 if(RegionUtility.IsPointInRect(pt, _sortRect[ichk]))
		{	 
			_changesortid = ichk;
			_GaneralData._playerHoldData._playsoundID = 0;
		}
	}
	
	// Only records the request; the page moves and wraps in Action.
	if(RegionUtility.IsPointInRect(pt, _prevRect))
	{
		_pagechange = -1;
		_GaneralData._playerHoldData._playsoundID = 0;
	}
	if(RegionUtility.IsPointInRect(pt, _nextRect))
	{
		_pagechange = 1;
		_GaneralData._playerHoldData._playsoundID = 0;
	}
	
	for (int ichk = 0; ichk < _charSlotRect.length; ichk++)
	{
		if (RegionUtility.IsPointInRect(pt, _charSlotRect[ichk]))
		{
			// Taps on empty slots (-1) are ignored, so the detail plate never opens for a missing
			// character.
			if (_selectlist[ichk] != -1 )
			{
				_selectdetailchar = _selectlist[ichk];
				_isShowDetail = true;
				_GaneralData._playerHoldData._playsoundID = 0;
			}
		}
	}
	
	}
	}

	
}
