/*
 * Loads the normal, middle and boss enemy sheets once and routes an enemy id to the right one. The
 * thousands part of the id picks the sheet and the remainder is the cell index on it. GetEnemyRect
 * and GetSrcPicture use the same split, so a caller passes one id to both to pair a rectangle with
 * its bitmap.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.OnesideKill.R;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.GameSystemInfo;

//--------------------------------------
//敵キャラクターのフレームをまとめたクラス
//--------------------------------------
public class EnemyPartsPool {
	NormalEnemyParts _enemyNormal;
	BossEnemyParts _enemyBoss;
	EnemyMiddleParts _enemyMiddle;
	
	
	public EnemyPartsPool(Resources resources) {
		_enemyNormal = new NormalEnemyParts(GameSystemInfo.DecordResource(resources, R.drawable.enemypartssmall));
		_enemyBoss = new BossEnemyParts ( GameSystemInfo.DecordResource(resources, R.drawable.bosschar));
		_enemyMiddle = new EnemyMiddleParts(GameSystemInfo.DecordResource(resources, R.drawable.enemymiddle));
	}
	
	public Rect GetEnemyRect(int id){
		Rect rect;
		// Example: id 1012 picks the middle sheet with index 12, which that class maps to (800,
		// 120, 960, 240). Ids of 3000 or more fall back to the normal sheet, here and in
		// GetSrcPicture alike.
		int sizeID = id / 1000;
		int subID = id % 1000;
		switch(sizeID)
		{
		case 0:
			rect = _enemyNormal.GetEnemyRect(subID);
			break;
		case 1:
			rect = _enemyMiddle.GetEnemyRect(subID);
			break;
		case 2:
			rect = _enemyBoss.GetEnemyRect(subID);
			break;
		default:
			rect = _enemyNormal.GetEnemyRect(subID);
			break;
		}
		return rect; 
	}
	
	//どのIDのテクスチャか見る
	public Bitmap GetSrcPicture(int id){
		Bitmap bitmap;
		int sizeID = id / 1000;
		switch(sizeID)
		{
		case 0:
			bitmap = _enemyNormal._bmpUse;
			break;
		case 1:
			bitmap = _enemyMiddle._bmpUse;
			break;
		case 2:
			bitmap = _enemyBoss._bmpUse;
			break;
		default:
			bitmap = _enemyNormal._bmpUse;
			break;
		}
		
		return bitmap;
	}
}
