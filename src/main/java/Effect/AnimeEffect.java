/*
 * Plays a frame-by-frame sprite animation centred on a point: each source rectangle is shown for a
 * fixed number of ticks in array order, and once the tick count passes the last rectangle nothing
 * is drawn.
 */
package Effect;

import GameObjects.FrameBase;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.OnesideKill.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.GameSystemInfo;

//########################################################
//コマ送りアニメーションエフェクト.
//########################################################
public class AnimeEffect extends EffectsBase
{
	int _AnimeFrame = 0;
	Rect[] _rectDraw;

	public AnimeEffect(Point center, Point EffectSize, Rect[] drawRect,Bitmap src, int singlefrmnum)
	{
		super(EffectKind.Effect_Change, center, EffectSize,src);
		_rectDraw = drawRect;
		// Lifetime in ticks is rectangles times ticks per rectangle, e.g. 4 rectangles at 3 ticks
		// each gives 12.
		_AllFrame = drawRect.length * singlefrmnum;
		_NowFrame = 0;
		_AnimeFrame = singlefrmnum;
	}

	@Override
	public void Draw(GameSystemInfo sysinfo,Canvas canvas,Paint paint)
	{
	
		// Integer division picks the rectangle: with 3 ticks each, tick 7 gives index 2.
		int drawFrame = _NowFrame / _AnimeFrame;
		if(drawFrame < _rectDraw.length)
		{
			Point ptTopLeft = new Point(_Position.x - (_Size.x / 2), _Position.y - (_Size.y / 2));
			FrameBase baseDraw = new FrameBase(ptTopLeft, _Size, _rectDraw[drawFrame]);
			baseDraw.draw(_bmpSrc,sysinfo,canvas,paint);
		}

	}
}
