/*
 * Maps a boss id to its 200×136 cell in a grid seven cells wide; id 9 gives (400, 136, 600, 272).
 */
package CyleNor;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class BossEnemyParts extends PartsBase {
	public BossEnemyParts(Bitmap bmp) {
		super(bmp);
	}
	
	public Rect GetEnemyRect(int id){
		return new Rect( (id % 7) * 200, (id / 7 ) * 136,
						((id % 7) + 1) * 200 , (id / 7 +1 ) * 136) ;
	}
	
}
