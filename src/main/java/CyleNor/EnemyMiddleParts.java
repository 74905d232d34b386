/*
 * Maps a mid-size enemy id to its 160×120 cell in a grid seven cells wide; id 9 gives (320, 120,
 * 480, 240).
 */
package CyleNor;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class EnemyMiddleParts extends PartsBase {
	public EnemyMiddleParts(Bitmap bmp) {
		super(bmp);
	}
	
	public Rect GetEnemyRect(int id){
		return new Rect( (id % 7) * 160, (id / 7 ) * 120,
						((id % 7) + 1) * 160 , (id / 7 +1 ) * 120) ;
	}
}
