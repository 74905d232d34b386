package Utility;

import android.graphics.Point;
import android.graphics.Rect;

public class RegionUtility {
	/**
	 * Half-open like Rect.contains: left and top are inside, right and bottom are not, so two
	 * rects that share an edge never both take a tap.
	 */
	public static boolean IsPointInRect(Point pt, Rect rect)
	{
		return rect.left <= pt.x && pt.x < rect.right && rect.top <= pt.y && pt.y < rect.bottom;
	}
}
