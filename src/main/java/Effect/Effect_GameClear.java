/*
 * Slides the stage-clear block in from the right and holds it at x 40, y 120, drawn at a fixed 240
 * by 80 size; it lasts 20 frames.
 */
package Effect;

import GameObjects.FrameBase;

import CyleNor.EffectParts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.OnesideKill.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.GameSystemInfo;

public class Effect_GameClear extends EffectsBase
{
	EffectParts _effectParts;

	public Effect_GameClear(EffectParts src)
	{
		super(EffectKind.Effect_Change, new Point(0, 0), new Point(0, 0),null);
		_effectParts = src;
		_AllFrame = 20;
	}

	@Override
	public void Draw(GameSystemInfo sysinfo,Canvas canvas,Paint paint)
	{
		int posx = 40;

		if(_NowFrame < 5)
		{
			// 64 px per frame: x 360 on frame 0, 104 on frame 4, resting at 40 from frame 5.
			posx = (int)((5 - _NowFrame) * 320.0f / 5.0f) + 40;
		}
		else if(25 <= _NowFrame)
		{
			posx = (int)(40.0f - (_NowFrame - 25) * 320.0f / 5.0f);

		}

		FrameBase baseBack = new FrameBase(new Point(posx,120), new Point(240, 80), _effectParts.STAGE_CLEAR_BLOCK);
		baseBack.draw(_effectParts._bmpUse,sysinfo,canvas,paint);



	}

}
