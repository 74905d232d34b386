/*
 * Shows the result screen, which draws only the menu background each frame. The constructor calls
 * BgmPlay with -1 and the player's BGM flag. Action cycles a frame counter. A release converts the
 * touch point without acting on it, so no mode change starts from a tap here.
 */
package jp.talvavio.SoftDevelopTeam.OnesideKill.GameMode;

import GameObjects.FrameBase;

import CyleNor.PartsBase;
import CyleNor.PartsFactory;
import CyleNor.StageBackGround;
import CyleNor.SystemParts;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.MotionEvent;

import jp.talvavio.SoftDevelopTeam.OnesideKill.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.OnesideKill.R;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.Generaldata;

/**
 * 結果画面
 */
public class ResultMode extends ModeBase {
	
	FrameBase _pushText;

	/**
	 * Wraps to 0 once it reaches 20; it starts at 100, so the first Action call resets it.
	 */
	int _leftfreamcount;

	StageBackGround _backGroundParts;

	SystemParts _titleParts;

	//コンストラクタ
	public ResultMode(Gamemode mode, Resources r, Generaldata ganeraldata, GameSystemInfo systemInfo) {
		super(mode, r, ganeraldata, systemInfo);
		_BackColor = Color.BLACK;
		_leftfreamcount = 100;
		_backGroundParts = PartsFactory.GetMenuBackGroundPicture(r);
		_titleParts = new SystemParts(GameSystemInfo.DecordResource(r, R.drawable.systemparts));
		//BGM再生
		_GaneralData._SoundBox.BgmPlay(-1, _GaneralData._playerHoldData._isplayBGM);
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

		// The background is drawn only once _titleParts is set, after GetGameInfomation runs.
		if(_titleParts != null){
			GetGameInfomation();

			Paint draw = new Paint();


			//背景の描画
			FrameBase baseBack = new FrameBase(new Point(0,0), PartsBase.GetPartsSize(_backGroundParts.BACK_GROUND_PICTURESIZE)
					,_backGroundParts.BACK_GROUND_PICTURESIZE);
			baseBack.draw(_backGroundParts._bmpUse, _sysInfo, canvas, draw);



		}
	}


	@Override
	protected void OnRelease(MotionEvent event) {
		_sysInfo.GetPosition(event.getX(), event.getY());

		
	}

	
}
