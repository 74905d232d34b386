package Effect;

import GameObjects.FrameBase;

import CyleNor.EffectParts;
import CyleNor.PartsBase;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.OnesideKill.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.GameSystemInfo;

/**
 * Same slide-in banner, showing STAGE_NOSKILL at y 132.
 */
public class Effect_Noskill extends EffectsBase
{
	EffectParts _effectParts;

	public Effect_Noskill(EffectParts src)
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
			// Frame 0 is at x 360, frame 4 at x 104, and it rests at x 40 from frame 5 to 14,
			// then slides out to the left by its last frame, 20.
			posx = (int)((5 - _NowFrame) * 320.0f / 5.0f) + 40;
		}
		else if(15 <= _NowFrame)
		{
			posx = (int)(40.0f - (_NowFrame - 15) * 320.0f / 5.0f);

		}

		// Size is taken from the part's own rect rather than fixed.
		FrameBase baseBack = new FrameBase(new Point(posx,132), PartsBase.GetPartsSize(_effectParts.STAGE_NOSKILL), _effectParts.STAGE_NOSKILL);
		baseBack.draw(_effectParts._bmpUse,sysinfo,canvas,paint);



	}

}
