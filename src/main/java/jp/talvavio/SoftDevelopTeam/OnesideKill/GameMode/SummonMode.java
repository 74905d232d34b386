/*
 * Runs the character summon screen as a game mode. A touch release on the summon button arms
 * isPushed, but only while summon points remain. The next Action call then spends one point, draws
 * a character id from _argo, picks a sound from the id's thousands digit, adds the card to the
 * player's force data, queues effects and remembers the id in _lastDropchar. Draw renders the
 * background, then the point counter, recovery bar and countdown, the plate for the last summoned
 * character, the summon button and the back panel, with the effects on top. A release on the back
 * panel hands control to the main menu.
 */
package jp.talvavio.SoftDevelopTeam.OnesideKill.GameMode;

import Data.CharSkillFactory;
import Data.CharSummonArgorithm;
import Data.SingleSkillInfo;

import Effect.EffectManager;
import Effect.MoveEffect;
import Effect.SummonEffect;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.BackFrameParts;
import CyleNor.CharctorParts;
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
import jp.talvavio.SoftDevelopTeam.OnesideKill.Enums.TextType;
import jp.talvavio.SoftDevelopTeam.OnesideKill.R;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.Generaldata;

public class SummonMode extends ModeBase 
{
	
	FrameBase _pushText;
	/**
	 * Touch area for the summon button, in the coordinates returned by _sysInfo.GetPosition; it
	 * covers the same spot where DrawMenuParts draws the button image at (20,224).
	 */
	Rect _SummonButton = new Rect(20,224,300,264);
	/**
	 * Touch area for the back panel, which is drawn at (0,360); it does not overlap the summon
	 * button, so a release can hit at most one of them.
	 */
	Rect _BackRect = new Rect(0,360,320,400);
	
	/**
	 * Id of the most recent summon; -1 means nothing has been summoned yet, and
	 * DrawSingleCharPlate then draws only the empty frame.
	 */
	int _lastDropchar = -1;
	
	EffectManager _effect = new EffectManager();
	CharSummonArgorithm _argo = new CharSummonArgorithm();
	
	/**
	 * Set by OnRelease and cleared by Action, so each accepted release produces exactly one summon
	 * in the update step rather than in the touch handler.
	 */
	boolean isPushed = false;
	MenuParts _mainMenuParts;
	BackFrameParts _backFrameParts;
	CharctorParts _charParts;
	BitmapNumber _bmpNumber;
	/**
	 * Animation counter that Action keeps in 0..19. The starting value of 100 is past the limit,
	 * so the first Action resets it to 0.
	 */
	int _leftfreamcount;
	
	StageBackGround _backGroundParts;
	SystemParts _titleParts;
	
	public SummonMode(Gamemode _ge,Resources _Res, Generaldata _bData,GameSystemInfo _sinfo)
	{
		super(_ge,_Res,_bData,_sinfo);
		
		_BackColor = Color.BLACK;
		
		_mainMenuParts =  new MenuParts(GameSystemInfo.DecordResource(_Res,R.drawable.mainparts));
		_backFrameParts = new BackFrameParts(GameSystemInfo.DecordResource(_Res,R.drawable.backframe));
		_charParts = new CharctorParts(GameSystemInfo.DecordResource(_Res,R.drawable.charctor));
		
		_bmpNumber = new BitmapNumber(GameSystemInfo.DecordResource(_Res,R.drawable.systemnumbers));
		
		_leftfreamcount = 100;
		
		
		_backGroundParts = PartsFactory.GetMenuBackGroundPicture(_Res);
		
		_titleParts = new SystemParts(GameSystemInfo.DecordResource(_Res,R.drawable.systemparts));
		
		// Starts BGM track 0, passing along the player's BGM setting flag.
		_GaneralData._SoundBox.BgmPlay(0,_GaneralData._playerHoldData._isplayBGM);
	}
	

	
	@Override
	public void Action(int freamcount) {
		// Runs every frame before the summon check, with the same InstallNums() value that
		// DrawMenuParts passes to GetRecoverTime.
		_GaneralData._playerHoldData._pinfo.UpdateTime(_GaneralData._playerHoldData.InstallNums());
		if(isPushed){
			// OnRelease arms the flag only while points are above zero, so this decrement spends a
			// point the player had at release time.
			_GaneralData._playerHoldData._pinfo._SummonPoint--;
			int baseid = _argo.summonchar(_GaneralData._playerHoldData._pinfo);
			// the rarity (thousands of the id) picks the summon sound
			int rare = baseid/1000;
			// Example: id 2105 gives rare 2 and sound 3; ids 0..999 give 1, 1000..1999 give 2, and
			// 3000..3999 give 4.
			switch(rare)
			{
			case 0:
				_GaneralData._playerHoldData._playsoundID=1;
				break;
			case 1:
				_GaneralData._playerHoldData._playsoundID=2;
				break;
			case 2:
				_GaneralData._playerHoldData._playsoundID=3;
				break;
			case 3:
				_GaneralData._playerHoldData._playsoundID=4;
				break;
			// Any other quotient, such as that of an id of 4000 or more, falls back to sound 1.
			default:
			_GaneralData._playerHoldData._playsoundID=1;
				
			}
			
			
			// The AddCard result chooses the follow-up text: 1 shows the "new" text, -1 shows
			// nothing, and any other value shows the "stock" text.
			int result = _GaneralData._playerHoldData._pinfo._forceData.AddCard(baseid);
			_effect.AddEffect(new SummonEffect(baseid,_charParts,_mainMenuParts));
			_lastDropchar = baseid;
			if(result ==1){
				_effect.AddEffect(new MoveEffect(new Point(16,296),new Point(16,256),new Point(40,16),10,_mainMenuParts.EFFECT_NEW_TEXT,_mainMenuParts._bmpUse));
				}
			else if(result != -1)
			{
				_effect.AddEffect(new MoveEffect(new Point(16,296),new Point(16,256),new Point(64,16),10,_mainMenuParts.EFFECT_STOCK_TEXT,_mainMenuParts._bmpUse));
			}
			
			
			// Cleared after the summon so the next Action does nothing until another valid
			// release.
			isPushed = false;
		}
		// Wraps at 20. DrawMenuParts splits this cycle into four 5-frame steps for the button
		// blink, and DrawSingleCharPlate uses it to pick the rarity icon frame.
		_leftfreamcount++;
		if(_leftfreamcount>=20){
			_leftfreamcount =0;
		}
		_effect.RemoveEffects();
		// Effects queued earlier in this call are already in the manager, so they are stepped in
		// the same frame they were added.
		_effect.StepupEffects();

	}

	@Override
	public void Draw(Canvas _canvas) {
		
		// Everything is drawn only when _titleParts is set, which the constructor does.
		if(_titleParts!=null)
		{
			GetGameInfomation();
		Paint _P = new Paint();
		
		FrameBase backgroundtitle = new FrameBase(new Point(0,0),PartsBase.GetPartsSize(_backGroundParts.BACK_GROUND_PICTURESIZE),_backGroundParts.BACK_GROUND_PICTURESIZE);
		backgroundtitle.draw(_backGroundParts._bmpUse, _sysInfo, _canvas, _P);
		
		DrawMenuParts(_canvas,_P);
		
		// Effects are drawn last so the summon animation and the new/stock text appear over the
		// menu parts.
		_effect.DrawEffects(_sysInfo, _canvas, _P);
		}
		
	}

	public void DrawMenuParts(Canvas _canvas,Paint _p)
	{
		FrameBase backframe = new FrameBase(new Point(0,0),PartsBase.GetPartsSize(_backFrameParts.INFOMATION_FRM),_backFrameParts.INFOMATION_FRM);
		backframe.draw(_backFrameParts._bmpUse, _sysInfo, _canvas, _p);
		
		
		FrameBase text_summon = new FrameBase(new Point(8,24),PartsBase.GetPartsSize(_mainMenuParts.SUMMONPOINT_TEXT),_mainMenuParts.SUMMONPOINT_TEXT);
		text_summon.draw(_mainMenuParts._bmpUse, _sysInfo, _canvas, _p);
		
		FrameBase text_slength = new FrameBase(new Point(264,24),PartsBase.GetPartsSize(_mainMenuParts.TEXT_BAR),_mainMenuParts.TEXT_BAR);
		text_slength.draw(_mainMenuParts._bmpUse, _sysInfo, _canvas, _p);
		
		// The maximum goes right of the TEXT_BAR at x 264 and the current value left of it, so the
		// counter reads current, bar, maximum.
		_bmpNumber.DrawSmallNumber(new Point(288,24), _GaneralData._playerHoldData._pinfo._SummonPoint_max, 0, _sysInfo, _canvas, _p, true);
		_bmpNumber.DrawSmallNumber(new Point(256,24), _GaneralData._playerHoldData._pinfo._SummonPoint, 0, _sysInfo, _canvas, _p, true);
		
		// recovery progress as a bar of up to 280 pixels
		int bar_width = (int) (280.0*_GaneralData._playerHoldData._pinfo._leaveUpdateTime/_GaneralData._playerHoldData._pinfo.GetRecoverTime(_GaneralData._playerHoldData.InstallNums()));
		
		// At full points the bar is always drawn full, whatever the timer holds.
		if(_GaneralData._playerHoldData._pinfo._SummonPoint == _GaneralData._playerHoldData._pinfo._SummonPoint_max)
		{
			bar_width = 280;
		}
		if(280<bar_width)
		{
			bar_width = 280;
		}
		if(bar_width<0)
		{
			bar_width = 0;
		}
		// The fill starts 4 pixels right of and below the gauge frame at (8,40) and is 8 pixels
		// tall. It is drawn before the frame, so the frame lies over it.
		FrameBase summonbar = new FrameBase(new Point(12,44),new Point(bar_width,8),_mainMenuParts.GAGE_BAR_BLUE);
		summonbar.draw(_mainMenuParts._bmpUse, _sysInfo, _canvas, _p);
		FrameBase summonbar_frame = new FrameBase(new Point(8,40),PartsBase.GetPartsSize(_mainMenuParts.GAGE_FRM),_mainMenuParts.GAGE_FRM);
		summonbar_frame.draw(_mainMenuParts._bmpUse, _sysInfo, _canvas, _p);
		
		
		if(_GaneralData._playerHoldData._pinfo._SummonPoint == _GaneralData._playerHoldData._pinfo._SummonPoint_max)
		{
			FrameBase text_max = new FrameBase(new Point(176,24),PartsBase.GetPartsSize(_mainMenuParts.TEXT_MAX),_mainMenuParts.TEXT_MAX);
			text_max.draw(_mainMenuParts._bmpUse, _sysInfo, _canvas, _p);
		}
		else
		{
			FrameBase text_last = new FrameBase(new Point(152,24),PartsBase.GetPartsSize(_mainMenuParts.TEXT_LAST),_mainMenuParts.TEXT_LAST);
			text_last.draw(_mainMenuParts._bmpUse, _sysInfo, _canvas, _p);
			FrameBase text_sec = new FrameBase(new Point(208,32),PartsBase.GetPartsSize(_mainMenuParts.TEXT_SEC),_mainMenuParts.TEXT_SEC);
			text_sec.draw(_mainMenuParts._bmpUse, _sysInfo, _canvas, _p);
			// Seconds until the next point: recover time minus _leaveUpdateTime, divided by 1000
			// and truncated. For example, (60000 - 45500) / 1000 shows 14.
			_bmpNumber.DrawSmallNumber(new Point(200,24),
					(int)((_GaneralData._playerHoldData._pinfo.GetRecoverTime(_GaneralData._playerHoldData.InstallNums())-_GaneralData._playerHoldData._pinfo._leaveUpdateTime)/1000L) ,0, _sysInfo, _canvas, _p, true);
		}
		
		// The plate sits at y 264, just below the summon button area, and shows _lastDropchar.
		DrawSingleCharPlate(new Point(0,264),_lastDropchar, _canvas, _p);
		if(_GaneralData._playerHoldData._pinfo._SummonPoint>0)
		{
			// (count/5)%2 alternates the two ON images every 5 frames: counts 0-4 and 10-14 use
			// image 0, counts 5-9 and 15-19 use image 1.
			FrameBase summonframe_on = new FrameBase(new Point(20,224),PartsBase.GetPartsSize(_mainMenuParts.SUMMON_PARTS_ON[(_leftfreamcount/5)%2]),_mainMenuParts.SUMMON_PARTS_ON[(_leftfreamcount/5)%2]);
			summonframe_on.draw(_mainMenuParts._bmpUse, _sysInfo, _canvas, _p);
		}
		else
		{
			// With no points left, the button is drawn off; OnRelease checks the same point
			// condition, so taps on it are ignored.
			FrameBase summonframe_off = new FrameBase(new Point(20,224),PartsBase.GetPartsSize(_mainMenuParts.SUMMON_PARTS_OFF),_mainMenuParts.SUMMON_PARTS_OFF);
			summonframe_off.draw(_mainMenuParts._bmpUse, _sysInfo, _canvas, _p);
		}
		
		FrameBase backbase = new FrameBase(new Point(0,360),PartsBase.GetPartsSize(_mainMenuParts.BACK_PANEL),_mainMenuParts.BACK_PANEL);
		backbase.draw(_mainMenuParts._bmpUse, _sysInfo, _canvas, _p);
	}
	
	
	/**
	 * Draws a character's info plate at pointpos with every part placed by offset from it. A
	 * charkind of -1 draws only the frame.
	 */
	public void DrawSingleCharPlate(Point pointpos,int charkind,Canvas _canvas,Paint _p)
	{
		FrameBase charframe = new FrameBase( pointpos,PartsBase.GetPartsSize(_backFrameParts.ATTACK_HELP_FRM),_backFrameParts.ATTACK_HELP_FRM);
		charframe .draw(_backFrameParts._bmpUse, _sysInfo, _canvas, _p);
		if(charkind != -1)
		{
			FrameBase chback = new FrameBase(new Point(new Point(pointpos.x+16,pointpos.y+12)),PartsBase.GetPartsSize(_backFrameParts.CHAR_FRM_BACK),_backFrameParts.CHAR_FRM_BACK);
			chback.draw(_backFrameParts._bmpUse, _sysInfo, _canvas, _p);
			Rect CharRect = _charParts.CreateCharTip(charkind);
			
			FrameBase charaimage = new FrameBase(new Point(pointpos.x+32,pointpos.y+24),PartsBase.GetPartsSize(CharRect),CharRect);
			charaimage.draw(_charParts._bmpUse, _sysInfo, _canvas, _p);
			
			DrawUtility.drawText(new Point(pointpos.x+80,pointpos.y+24),_baseText.GetCharName(charkind), Color.BLACK, 12, _sysInfo, _canvas);
			
			
			FrameBase effecttitle = new FrameBase(new Point(new Point(pointpos.x+8,pointpos.y+56)),PartsBase.GetPartsSize(_mainMenuParts.TEXT_EFFECT),_mainMenuParts.TEXT_EFFECT);
			effecttitle.draw(_mainMenuParts._bmpUse, _sysInfo, _canvas, _p);
			DrawUtility.drawText(new Point(pointpos.x+16,pointpos.y+88),_baseText.GetSkillText(charkind), Color.BLACK, 12, _sysInfo, _canvas);
			
			FrameBase rareTitle = new FrameBase(new Point(new Point(pointpos.x+224,pointpos.y+8)),PartsBase.GetPartsSize(_mainMenuParts.TEXT_RARE),_mainMenuParts.TEXT_RARE);
			rareTitle.draw(_mainMenuParts._bmpUse, _sysInfo, _canvas, _p);
			// Same thousands-digit rarity that Action uses to choose the summon sound.
			int rarity = charkind/1000;
			Rect[] rarection = _mainMenuParts.GetRarelityIcon(rarity);
			// The icon size comes from the first frame, while the frame shown cycles with
			// _leftfreamcount modulo the number of frames.
			FrameBase rareicon = new FrameBase(new Point(new Point(pointpos.x+280,pointpos.y+8)),PartsBase.GetPartsSize(rarection[0]),rarection[(_leftfreamcount%rarection.length)]);
			rareicon.draw(_mainMenuParts._bmpUse, _sysInfo, _canvas, _p);
			
			int level = _GaneralData._playerHoldData._pinfo._forceData.GetLevel(charkind);
			
			
			FrameBase stockTitle = new FrameBase(new Point(new Point(pointpos.x+80,pointpos.y+32)),PartsBase.GetPartsSize(_mainMenuParts.TEXT_STOCK),_mainMenuParts.TEXT_STOCK);
			stockTitle.draw(_mainMenuParts._bmpUse, _sysInfo, _canvas, _p);
			FrameBase Textbar = new FrameBase(new Point(new Point(pointpos.x+112,pointpos.y+48)),PartsBase.GetPartsSize(_mainMenuParts.TEXT_BAR),_mainMenuParts.TEXT_BAR);
			Textbar.draw(_mainMenuParts._bmpUse, _sysInfo, _canvas, _p);
			_bmpNumber.DrawSmallNumber(new Point(pointpos.x+104,pointpos.y+48), level, 0, _sysInfo, _canvas, _p, true);
			_bmpNumber.DrawSmallNumber(new Point(pointpos.x+136,pointpos.y+48),level , 0, _sysInfo, _canvas, _p, true);
		
			SingleSkillInfo skillInfo = CharSkillFactory.CreateSkill(charkind);
			
			FrameBase attackKind = new FrameBase(new Point(new Point(pointpos.x+160,pointpos.y+32)),PartsBase.GetPartsSize(_mainMenuParts.TEXT_ATTACKKIND),_mainMenuParts.TEXT_ATTACKKIND);
			attackKind.draw(_mainMenuParts._bmpUse, _sysInfo, _canvas, _p);
			// _attackKind indexes ICON_ATTACKKIND directly, so it must fall within that array.
			FrameBase attackKindico = new FrameBase(new Point(new Point(pointpos.x+200,pointpos.y+32)),PartsBase.GetPartsSize(_mainMenuParts.ICON_ATTACKKIND[skillInfo._attackKind]),_mainMenuParts.ICON_ATTACKKIND[skillInfo._attackKind]);
			attackKindico.draw(_mainMenuParts._bmpUse, _sysInfo, _canvas, _p);
			// only these attack kinds show an element
			if(skillInfo._attackKind ==0 ||skillInfo._attackKind ==1 ||skillInfo._attackKind ==2)
			{
				FrameBase attackElement = new FrameBase(new Point(new Point(pointpos.x+160,pointpos.y+48)),PartsBase.GetPartsSize(_mainMenuParts.TEXT_ATTACKELEMENT),_mainMenuParts.TEXT_ATTACKELEMENT);
				attackElement.draw(_mainMenuParts._bmpUse, _sysInfo, _canvas, _p);
				// _element indexes ICON_ATTACKELEMENT directly, and it is read only for attack
				// kinds 0, 1 and 2.
				FrameBase attackElementico = new FrameBase(new Point(new Point(pointpos.x+200,pointpos.y+48)),PartsBase.GetPartsSize(_mainMenuParts.ICON_ATTACKELEMENT[skillInfo._element]),_mainMenuParts.ICON_ATTACKELEMENT[skillInfo._element]);
				attackElementico.draw(_mainMenuParts._bmpUse, _sysInfo, _canvas, _p);
			}
			
			
			int NowExp = _GaneralData._playerHoldData._pinfo._forceData.GetLevelRange(level);
			// NextExp is the value shown as the "next" number and is also used in the gauge ratio.
			int NextExp = _GaneralData._playerHoldData._pinfo._forceData.GetNextLevel(charkind)+1;
			
			int NextGage = 72;
			if(NowExp !=-1)
			{
				// Fills the part of the level range already covered. For example, NowExp 10 and
				// NextExp 4 give 72 * 0.6 = 43 pixels; the result is clamped to 0..72. A range of
				// -1 leaves the gauge full at 72.
				NextGage = (int)(72 * (1-(double)NextExp/NowExp));
				if(NextGage<0)
				{
					NextGage = 0;
				}
				if(72<NextGage)
				{
					NextGage = 72;
				}
			}
			
			FrameBase nextGage = new FrameBase(new Point(pointpos.x+236,pointpos.y+52),new Point(NextGage,8),_mainMenuParts.EXP_GAGE);
			nextGage.draw(_mainMenuParts._bmpUse, _sysInfo, _canvas, _p);
			
			FrameBase nextGageFrm = new FrameBase(new Point(pointpos.x+232,pointpos.y+48),PartsBase.GetPartsSize(_mainMenuParts.EXP_GAGE_FRAME),_mainMenuParts.EXP_GAGE_FRAME);
			nextGageFrm.draw(_mainMenuParts._bmpUse, _sysInfo, _canvas, _p);
			FrameBase nextText = new FrameBase(new Point(pointpos.x+232,pointpos.y+32),PartsBase.GetPartsSize(_mainMenuParts.NEXT_TEXT),_mainMenuParts.NEXT_TEXT);
			nextText.draw(_mainMenuParts._bmpUse, _sysInfo, _canvas, _p);
			
			_bmpNumber.DrawNumber(new Point(pointpos.x+288,pointpos.y+32), NextExp, 0, TextType.small, _sysInfo, _canvas, _p, true);
		}
	}
	
	
		
	@Override
	protected void OnRelease(MotionEvent event) 
	{
		
		// Converts the raw touch position into the same coordinate space as _SummonButton and
		// _BackRect.
		Point _point = _sysInfo.GetPosition(event.getX(),event.getY());
		// summon button
		if(RegionUtility.IsPointInRect(_point, _SummonButton)&&_GaneralData._playerHoldData._pinfo._SummonPoint>0 )
		{
			isPushed = true;
		}
		
		if(RegionUtility.IsPointInRect(_point, _BackRect))
		{
			// Sets the sound id to 0 and picks MainMenu as the next mode before raising the change
			// flag.
			_GaneralData._playerHoldData._playsoundID = 0;
			SetNextMode(Gamemode.MainMenu);
			SetChangeMode(true);	
		}
		
	}




}
