/*
 * Shows the premium purchase screen, with three buttons (remove ads, unlock daily, all-in-one) and
 * a back panel, and turns taps into shop requests or a return to the record screen. Draw reads the
 * purchase flags _isStopAd and _isUnlockDaily from the shared system info to pick an enabled or
 * disabled button image. OnRelease checks the same flags, so a button drawn disabled ignores taps.
 * Action advances the effect manager each frame, and Draw renders those effects after every other
 * part so they sit on top. The four Rect fields serve both as draw positions and as tap regions.
 */
package jp.talvavio.SoftDevelopTeam.OnesideKill.GameMode;

import Effect.EffectManager;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.FunbonusParts;
import CyleNor.MenuParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;
import CyleNor.PremiumParts;
import CyleNor.StageBackGround;

import Utility.RegionUtility;
import Utility.ShopItemUtlity;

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
 * 支払い関連
 * ・広告の削除
 * ・毎日の更新をアンロック
 * ・すべての項目をまとめて買う
 */
public class PainmentMode extends ModeBase {

	//広告の削除ボタンの範囲
	Rect _removeAdBtn = new Rect(8,40,104,88);
	//毎日の更新をアンロックボタンの範囲
	Rect _unlockdaily = new Rect(8,96,104,144);
	//プレミアム一括購入のボタン
	Rect _allinoneBtn = new Rect(8,152,104,200);
	//戻るボタンの範囲
	Rect _rectBack = new Rect(0, 360, 320, 400);

	FunbonusParts _parts;
	EffectManager _mng = new EffectManager();

	/**
	 * Counts 0 to 19 in Action; it starts at 100, so the first Action call sees 101 and wraps it
	 * to 0.
	 */
	int _leftfreamcount;

	StageBackGround _titleBitmap;

	BitmapNumber _Numbers;

	PremiumParts _premiumParts;

	MenuParts _mainMenuParts;

	//コンストラクタ
	public PainmentMode(Gamemode mode, Resources r, Generaldata ganeraldata, GameSystemInfo system) {
		super(mode, r, ganeraldata, system);
		_BackColor = Color.BLACK;
		_leftfreamcount = 100;
		_titleBitmap = PartsFactory.GetMenuBackGroundPicture(r);
		// The background comes from the shared factory, while the number, premium and menu sprite
		// sheets are decoded here; Draw needs _premiumParts and _mainMenuParts to be set.
		_Numbers = new BitmapNumber(GameSystemInfo.DecordResource(r, R.drawable.systemnumbers));
		_premiumParts = new PremiumParts(GameSystemInfo.DecordResource(r, R.drawable.premiumpartspng));
		_mainMenuParts = new MenuParts(GameSystemInfo.DecordResource(r, R.drawable.mainparts));
	}

	@Override
	public void Action(int freamCount){		
		_mng.RemoveEffects();
		_mng.StepupEffects();

		_leftfreamcount++;
		if(_leftfreamcount >= 20){
			_leftfreamcount = 0;
		}
	}

	@Override
	public void Draw(Canvas canvas) {

		// One Paint is made per frame and shared by every draw call below, including the effects.
		Paint draw = new Paint();

		//背景の描画
		FrameBase baseBtn = new FrameBase(new Point(0,0), new Point(320,400), _titleBitmap.BACK_GROUND_PICTURESIZE);
		// The background covers the whole 320 by 400 layout and is drawn first so everything else
		// lands on top of it.
		baseBtn.draw(_titleBitmap._bmpUse, _sysInfo, canvas, draw);

		FrameBase baseBtn1 = new FrameBase(new Point(0,0),
				PartsBase.GetPartsSize(_premiumParts.PREMIUM_BACK),_premiumParts.PREMIUM_BACK);
		baseBtn1.draw(_premiumParts._bmpUse, _sysInfo, canvas, draw);

		//プレミアム表示
		FrameBase textTitle = new FrameBase(new Point(4,4),
				PartsBase.GetPartsSize(_premiumParts.TEXT_PREMIUM_TITLE),_premiumParts.TEXT_PREMIUM_TITLE);
		textTitle.draw(_premiumParts._bmpUse, _sysInfo, canvas, draw);

		// Reused for all three buttons and reassigned before each, so one button's state never
		// carries over to the next.
		Rect btnState;

		//広告の削除ボタンの表示
		if(_sysInfo._isStopAd){btnState = _premiumParts.BTN_BACK_DISABLE;}
		else{btnState = _premiumParts.BTN_BACK;}

		// The image is placed at the rect's top-left corner and sized from the chosen sprite,
		// while the tap rect itself is 96 by 48.
		FrameBase baseBtn2 = new FrameBase(new Point(_removeAdBtn.left,_removeAdBtn.top),
				PartsBase.GetPartsSize(btnState),btnState);
		baseBtn2.draw(_premiumParts._bmpUse, _sysInfo, canvas, draw);

		//広告の除去表示
		FrameBase textText = new FrameBase(new Point(_removeAdBtn.left + 8,_removeAdBtn.top + 8),
				PartsBase.GetPartsSize(_premiumParts.TEXT_REMOVEAD),_premiumParts.TEXT_REMOVEAD);
		// The label sits 8 px in from the button's corner, here at (16,48).
		textText.draw(_premiumParts._bmpUse, _sysInfo, canvas, draw);

		//価格表示
		FrameBase textPrice = new FrameBase(new Point(_removeAdBtn.left + 40,_removeAdBtn.top + 24),
				PartsBase.GetPartsSize(_premiumParts.TEXT_100),_premiumParts.TEXT_100);
		// The price sits 40 right and 24 down from the corner, at (48,64) for this button; the
		// same offsets repeat for the other two buttons.
		textPrice.draw(_premiumParts._bmpUse, _sysInfo, canvas, draw);

		//毎日の更新をアンロックボタンの表示
		if(_sysInfo._isUnlockDaily){btnState = _premiumParts.BTN_BACK_DISABLE;}
		else{btnState = _premiumParts.BTN_BACK;}
		// This button is 56 px below the ad button, and the all-in-one button is a further 56
		// below.
		FrameBase baseBtn3 = new FrameBase(new Point(_unlockdaily.left,_unlockdaily.top),
				PartsBase.GetPartsSize(btnState),btnState);
		baseBtn3.draw(_premiumParts._bmpUse, _sysInfo, canvas, draw);

		//毎日の更新をアンロック表示
		FrameBase textText1 = new FrameBase(new Point(_unlockdaily.left + 8,_unlockdaily.top + 8),
				PartsBase.GetPartsSize(_premiumParts.TEXT_FREEFORCE),_premiumParts.TEXT_FREEFORCE);
		textText1.draw(_premiumParts._bmpUse, _sysInfo, canvas, draw);

		//価格表示
		FrameBase textPrice1 = new FrameBase(new Point(_unlockdaily.left + 40,_unlockdaily.top + 24),
				PartsBase.GetPartsSize(_premiumParts.TEXT_100),_premiumParts.TEXT_100);
		textPrice1.draw(_premiumParts._bmpUse, _sysInfo, canvas, draw);



		//すべての項目をまとめて購入

		if(_sysInfo._isUnlockDaily || _sysInfo._isStopAd){btnState = _premiumParts.BTN_BACK_DISABLE;}
		else{btnState = _premiumParts.BTN_BACK;}
		// All-in-one is disabled once either single item is owned: with ads removed but daily
		// still locked, it still shows BTN_BACK_DISABLE.
		FrameBase baseBtn4 = new FrameBase(new Point(_allinoneBtn.left,_allinoneBtn.top),
				PartsBase.GetPartsSize(btnState),btnState);
		baseBtn4.draw(_premiumParts._bmpUse, _sysInfo, canvas, draw);

		//一括購入表示
		FrameBase textText2 = new FrameBase(new Point(_allinoneBtn.left + 8,_allinoneBtn.top + 8),
				PartsBase.GetPartsSize(_premiumParts.TEXT_ALLINONE),_premiumParts.TEXT_ALLINONE);
		textText2.draw(_premiumParts._bmpUse, _sysInfo, canvas, draw);

		//価格表示
		FrameBase textPrice2 = new FrameBase(new Point(_allinoneBtn.left + 40,_allinoneBtn.top + 24),
				PartsBase.GetPartsSize(_premiumParts.TEXT_150),_premiumParts.TEXT_150);
		// All-in-one shows the TEXT_150 price sprite instead of TEXT_100.
		textPrice2.draw(_premiumParts._bmpUse, _sysInfo, canvas, draw);

		//戻るメニュー表示
		FrameBase baseBackBtn = new FrameBase(new Point(_rectBack.left,_rectBack.top),
				PartsBase.GetPartsSize(_mainMenuParts.BACK_PANEL),_mainMenuParts.BACK_PANEL);
		baseBackBtn.draw(_mainMenuParts._bmpUse, _sysInfo, canvas, draw);

		//エフェクトの描画
		_mng.DrawEffects(_sysInfo, canvas, draw);		

	}

	@Override
	protected void OnRelease(MotionEvent event) {
		// Raw touch coordinates are converted by GetPosition before being compared with the layout
		// rects.
		Point pt = _sysInfo.GetPosition(event.getX(), event.getY());

		// In this else-if chain the first matching rect wins; the four rects don't overlap, so a
		// tap reaches at most one branch.
		if(RegionUtility.IsPointInRect(pt, _removeAdBtn)){
			if(!_sysInfo._isStopAd){			
				SetShowShop(true, ShopItemUtlity.REMOVE_ADOPTION);
			}
		}else if(RegionUtility.IsPointInRect(pt, _unlockdaily)){
			if(!_sysInfo._isUnlockDaily){			
				SetShowShop(true, ShopItemUtlity.UNLOCK_DAILY);
			}
		}else if(RegionUtility.IsPointInRect(pt, _allinoneBtn)){
			// This mirrors the disabled check in Draw: the bundle is offered only while neither
			// item is owned.
			if(!_sysInfo._isUnlockDaily && !_sysInfo._isStopAd){			
				SetShowShop(true, ShopItemUtlity.ALL_IN_ONE);
			}
		}else if(RegionUtility.IsPointInRect(pt, _rectBack)){
			// Sets the next mode before raising the change flag, returning to the record screen.
			SetNextMode(Gamemode.Record);
			SetChangeMode(true);
		}
		
	}

}
