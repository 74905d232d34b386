package jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.SoundPool;

import jp.talvavio.SoftDevelopTeam.OnesideKill.R;

/***************************************************************************
 * 効果音(SoundPool)とBGM(MediaPlayer)をまとめて鳴らすクラス
 ****************************************************************************/
public class SoundBox {
	//効果音 0:タップ 1-4:召喚(レア度順) 5:クリア 18:ゲームオーバー 19:ボス 他:戦闘
	static int[] SE_LIST = {
		R.raw.se00, R.raw.se01, R.raw.se02, R.raw.se03, R.raw.se04,
		R.raw.se05, R.raw.se06, R.raw.se07, R.raw.se08, R.raw.se09,
		R.raw.se10, R.raw.se11, R.raw.se12, R.raw.se13, R.raw.se14,
		R.raw.se15, R.raw.se16, R.raw.se17, R.raw.se18, R.raw.se19
	};
	//BGM 0:メニュー 1:戦闘 2:ボス
	static int[] BGM_LIST = { R.raw.bgm00, R.raw.bgm01, R.raw.bgm02 };

	Context _context;
	SoundPool _soundPool;
	int[] _seLoaded = new int[SE_LIST.length];
	MediaPlayer _bgmPlayer;
	boolean _isBgmPaused;

	/**
	 * Loads the sound effects; music is opened when BgmPlay asks for it.
	 */
	public void LoadSounds(Context context, int streams){
		_context = context;
		_soundPool = new SoundPool.Builder().setMaxStreams(streams).build();
		for(int ichk = 0; ichk < SE_LIST.length; ichk++){
			_seLoaded[ichk] = _soundPool.load(context, SE_LIST[ichk], 1);
		}
	}

	/**
	 * Plays the requested effect when SE is on, then clears the request so it plays once.
	 */
	public void PlaySound(PlayerHoldData data){
		if(0 <= data._playsoundID && data._isplaySE && _soundPool != null){
			_soundPool.play(_seLoaded[data._playsoundID], 1.0f, 1.0f, 0, 0, 1.0f);
		}
		data._playsoundID = -1;
	}

	/**
	 * Stops the music and, when isPlay and id is 0 or more, loops music id. -1 means silence.
	 */
	public void BgmPlay(int id, boolean isPlay){
		StopSound();
		if(isPlay && 0 <= id && _context != null){
			// null when the platform cannot open the file: the music then stays silent
			_bgmPlayer = MediaPlayer.create(_context, BGM_LIST[id]);
			if(_bgmPlayer != null){
				_bgmPlayer.setLooping(true);
				_bgmPlayer.start();
			}
		}
	}

	public void StopSound(){
		if(_bgmPlayer != null){
			_bgmPlayer.stop();
			_bgmPlayer.release();
			_bgmPlayer = null;
		}
		_isBgmPaused = false;
	}

	//アプリの中断・再開
	public void PauseBgm(){
		if(_bgmPlayer != null && _bgmPlayer.isPlaying()){
			_bgmPlayer.pause();
			_isBgmPaused = true;
		}
	}

	public void ResumeBgm(){
		if(_isBgmPaused){
			_bgmPlayer.start();
			_isBgmPaused = false;
		}
	}
}
