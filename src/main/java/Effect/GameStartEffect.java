/*
 * Slides the stage-start banner in from the right over frames 0 to 4 and holds it at x=40. From
 * frame 25 onward it slides the banner off to the left, moving 64 px per frame.
 */
package Effect;

import GameObjects.FrameBase;

import CyleNor.EffectParts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.OnesideKill.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.GameSystemInfo;

public class GameStartEffect extends EffectsBase
{
	EffectParts _effectParts;
	public GameStartEffect(EffectParts src) 
	{
		super(EffectKind.Effect_Change, new Point(0, 0),
				new Point(0, 0), null);
		_effectParts = src;
		_AllFrame = 20;
	}

	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) 
	{

		int posx= 40;
		if(_NowFrame<5){
			// For example, frame 2 gives 40 + 3*64 = 232.
			posx=40+(int)((5-_NowFrame)*320.f/5.f);
		}
		else if(25<=_NowFrame){
			// For example, frame 27 gives 40 - 2*64 = -88.
			posx=40-(int)((_NowFrame-25)*320.f/5.f);
		}
		
		FrameBase baseBack = new FrameBase(new Point(posx,120),new Point(240,80),_effectParts.STAGE_START_BLOCK);
		baseBack.draw(_effectParts._bmpUse, sysinfo, canvas, paint);
	}
}
