/*
 * Slides the battle-stage banner in from the right at y 132, holds it at x 40 and requests sound
 * 19 on frame 1; it passes no bitmap to the base and draws from the given parts sheet for 20
 * frames.
 */
package Effect;

import GameObjects.FrameBase;

import CyleNor.EffectParts;
import CyleNor.PartsBase;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.OnesideKill.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.PlayerHoldData;

public class EffectBossStage extends EffectsBase
{
	EffectParts _effectParts;

	public EffectBossStage(EffectParts src)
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
			// Moves 64 px per frame: frame 0 is at x 360, frame 4 at x 104, then x 40 from frame
			// 5.
			posx = (int)((5 - _NowFrame) * 320.0f / 5.0f) + 40;
		}
		else if(25 <= _NowFrame)
		{
			posx = (int)(40.0f - (_NowFrame - 25) * 320.0f / 5.0f);

		}

		FrameBase baseBack = new FrameBase(new Point(posx,132), PartsBase.GetPartsSize(_effectParts.STAGE_BATTLE), _effectParts.STAGE_BATTLE);
		baseBack.draw(_effectParts._bmpUse,sysinfo,canvas,paint);



	}
	@Override
	public void AddSounds(PlayerHoldData data)
	{
		
		// Checked against frame 1 alone so the sound is requested once rather than every frame.
		if(_NowFrame == 1)
		{
			data._playsoundID = 19;

		}

	}
}
