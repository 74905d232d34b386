/*
 * Builds StageBackGround objects from drawable resources, decoding a fresh image through
 * GameSystemInfo.DecordResource on every call. Nothing is cached, so each call creates a new
 * background.
 */
package CyleNor;

import android.content.res.Resources;

import jp.talvavio.SoftDevelopTeam.OnesideKill.R;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.GameSystemInfo;

public class PartsFactory {
	//ゲームバックグラウンド画像選択
	public static StageBackGround GetMainBackGroundPicture(Resources res, int stageID) {
		// Stages 0 to 31 share images in runs of four, and 32 to 45 add two stages per image. For
		// example, 34 uses the same image as stages 4 to 7.
		switch(stageID) {
		case 0:case 1:case 2:case 3:
		case 32:case 33:
			return new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backtitle_mon));
		case 4:case 5:case 6:case 7:
		case 34:case 35:
			return new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backtitle_tuspng));
		case 8:case 9:case 10:case 11:
		case 36:case 37:
			return new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backtitle_wedpng));
		case 12:case 13:case 14:case 15:
		case 38:case 39:
			return new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backtitle_thr));
		case 16:case 17:case 18:case 19:
		case 40:case 41:
			return new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backtitle_fri));
		case 20:case 21:case 22:case 23:
		case 42:case 43:
			return new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backtitle_sat));
		case 24:case 25:case 26:case 27:
		case 44:case 45:
			return new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backtitle_sun));
		case 28:case 29:case 30:case 31:
		// Stages 46 and 999 share the image of 28 to 31. Other ids, including 47 to 998 and any
		// negative value, fall through to the default.
		case 46:case 999:
			return new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backtitle_sp));
		default:
			return new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backtitle));
		}
	}
	/**
	 * This overload takes no flag and always loads the summon backdrop. The two-argument overload
	 * below is the one for clear and game over.
	 */
	public static StageBackGround GetMenuBackGroundPicture(Resources res) {
		return new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backtitlesummon));
	}

	
	public static StageBackGround GetHelpPicture(Resources res) {
		return new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.helppanel));
	}
	//ゲーム終了時バックグラウンド画像選択
	public static StageBackGround GetMenuBackGroundPicture(Resources res ,boolean isClear) {
		//入ってくる値が強制終了かステージクリアかで変わる。
		if(isClear) {
			// A true flag gives the clear image, and false gives the game-over image.
			return new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backtitle_clear));
		} else {
			return new StageBackGround(GameSystemInfo.DecordResource(res, R.drawable.backtitle_gameover));
		}
	}
	
}
