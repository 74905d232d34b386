/*
 * Draws rectangles and text on an Android Canvas after scaling layout coordinates by
 * GameSystemInfo's width and height factors, so the same positions fit any screen.
 */
package Utility;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.GameSystemInfo;

public class DrawUtility {

	/**
	 * Builds a new Paint for each call, then delegates to the overload below.
	 */
	public static void drawRect(Rect rect,int color,GameSystemInfo sysinfo,Canvas cv)
	{
		Paint paint = new Paint();

		drawRect(rect,color,sysinfo,cv,paint);
	}

	/**
	 * The given Paint's color is overwritten, and a shared Paint keeps this color afterwards.
	 */
	public static void drawRect(Rect rect,int color,GameSystemInfo sysinfo,Canvas cv,Paint paint){
		//背景色を塗りつぶす
		paint.setColor(color);


		// X values use GetScaleW and y values use GetScaleH; with scales 2 and 1.5, a left of 10
		// and a top of 20 become 20 and 30.
		RectF rectF =
				new RectF(rect.left * sysinfo.GetScaleW(),rect.top*sysinfo.GetScaleH(),
						  rect.right*sysinfo.GetScaleW(),rect.bottom*sysinfo.GetScaleH());
		cv.drawRect(rectF, paint);
	}

	public static void drawText(Point pos,String message,int color,int size,GameSystemInfo sysinfo,Canvas cv)
	{

		Paint paintdraw = new Paint();

		paintdraw.setColor(color);
		// Text size scales by width only.
		paintdraw.setTextSize(size*sysinfo.GetScaleW());

		PointF ptStart = new PointF(pos.x*sysinfo.GetScaleW(),pos.y*sysinfo.GetScaleH());

		cv.drawText(message, ptStart.x, ptStart.y, paintdraw);
	}
}
