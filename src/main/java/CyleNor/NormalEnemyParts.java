/*
 * Maps a numeric enemy id to a 96-pixel cell in a grid six cells wide, after passing the skin
 * bitmap to PartsBase.
 */
package CyleNor;

import android.graphics.Bitmap;
import android.graphics.Rect;

//通常モンスタの一覧
public class NormalEnemyParts extends PartsBase{
	public NormalEnemyParts(Bitmap skin) {
		super(skin);
	}
	/**
	 * The column is enemyID modulo 6 and the row is enemyID divided by 6. For example, id 7 gives
	 * (96, 96, 192, 192).
	 */
	public Rect GetEnemyRect(int enemyID) {
		return new Rect(
				enemyID%6*96, enemyID/6*96,
				(enemyID%6+1)*96, (enemyID/6+1)*96);
	}
}
