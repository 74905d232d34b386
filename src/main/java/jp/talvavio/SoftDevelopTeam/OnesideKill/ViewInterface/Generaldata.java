/*
 * Bundles the objects a view needs: the context, a sound box, the player's saved data, in-game
 * parameters and tweet text. The constructor creates fresh player data, parameters and sound box,
 * and leaves the media player null.
 */
package jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface;

import android.content.Context;
import android.media.MediaPlayer;

/***************************************************************************
 * SystemDataをViewに渡すときには、ここに統一して渡す
 ****************************************************************************/
public class Generaldata {
	//Context
	public Context _WinContext;
	
	//サウンドボックスクラス
	public SoundBox _SoundBox;
	public int SOUND_CHAIN_MAX = 9;
	MediaPlayer _mediaBooth;
	
	//ベースデータに含まかれるもの
	public PlayerHoldData _playerHoldData;

	//ゲームパラメーター
	public GameParameter _gameParameter;
	
	//ツイートへの送信内容
	public String _tweetText;

	
	public Generaldata(){
		_mediaBooth = null;
				
		_playerHoldData = new PlayerHoldData();
		_gameParameter = new GameParameter();
		
		_SoundBox = new SoundBox();

	}
	public void DestoryData(){
	}

}
