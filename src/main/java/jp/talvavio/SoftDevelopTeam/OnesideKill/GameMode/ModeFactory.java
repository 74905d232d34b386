/*
 * Maps a Gamemode value to a new instance of the matching screen class, passing the same
 * resources, game data and system info to each constructor. An enum value with no case here yields
 * null, so the caller must check for null before using the result.
 */
package jp.talvavio.SoftDevelopTeam.OnesideKill.GameMode;

import android.content.res.Resources;

import jp.talvavio.SoftDevelopTeam.OnesideKill.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.Generaldata;

public class ModeFactory
{
	public static ModeBase CreateMode(Gamemode newmode,Resources res, Generaldata gData, GameSystemInfo info)
	{
		// A null newmode makes the enum switch throw NullPointerException rather than reach the
		// default branch.
		ModeBase newbase;

		//次のモードを構築
		switch(newmode)
		{
		case Logo:
			newbase = new Logo(newmode,res,gData,info);
			break;

		case Title:
			newbase = new TitleMode(newmode,res,gData, info);
			break;

		case GameMain:
			newbase = new MainMode(newmode,res,gData, info);
			break;

		case MainMenu:
			newbase = new MainMenu(newmode,res,gData, info);
			break;

		case Summon:
	 		newbase = new SummonMode(newmode,res,gData, info);
			break;

		case Funbonus:
			 newbase = new FunbonusMode(newmode,res,gData, info);
			break;

		case Barrack:
		 	 newbase = new BarracsMode(newmode,res,gData, info);
			break;

		case StageSelect:
			 newbase = new StageSelectMode(newmode,res,gData, info);
			break;

		case GameResult:
			 newbase = new GameResult(newmode,res,gData, info);
			break;

		case Record:
			 newbase = new RecordMode(newmode,res,gData, info);
			break;
			
		// The PayinmentMode value builds a PainmentMode instance.
		case PayinmentMode: // 課金
			 newbase = new PainmentMode(newmode,res,gData, info);
			break;

		default:
			newbase = null;
			//どこにも該当しない場合はnull
			break;
		}

		return newbase;
	}
}
