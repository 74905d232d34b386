/*
 * Measures the display once and converts touch positions from screen pixels into the fixed 320x480
 * base coordinates that the game draws and hit-tests in. The scale factors are fixed in the
 * constructor, so a later change of display size is not reflected. The class also carries shared
 * preference objects and flags for other classes, and a static helper decodes bitmap resources.
 */
package jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/***************************************************************************
 * ゲームに必要なシステム情報をまとめておく
 ****************************************************************************/
public class GameSystemInfo {
	float _ScaleWidth; 
	float _ScaleHeight;
	float _density;

	int _RunWidth;
	int _RunHeight;
	
	//アプリ設定情報　ジャンプ元でつかうので公開
	public SharedPreferences _AppPref;
	public SharedPreferences.Editor _AppEditor;
	public boolean[] _AppInstalled = new boolean[6];
	public boolean _isStopAd = false;
	public boolean _isUnlockDaily = false;
	
	//ベース画面サイズ
	int _BaseWidth = 320;
	int _BaseHeight = 480;
	int _WidthOffset;

	//ゲーム座標サイズ
	int _GameSizeBase;
	int _GameSizeRun;

	//倍率関係
	float _GameSizeRatio;

	public float GetScaleW(){
		return _ScaleWidth;
	}
	public float GetScaleH(){
		return _ScaleHeight;
	}

	public int GetNowWidth(){
		return _RunWidth;
	}
	public int GetNowHeight(){
		return _RunHeight;
	}

	public float GetDensity(){
		return _density;
	}
	
	/**
	 * Turning off inScaled decodes the image at its stored pixel size instead of scaling it for
	 * screen density, which keeps sprite-sheet rectangles in pixels valid.
	 */
	public static Bitmap DecordResource(Resources r,int resID){
		
		BitmapFactory.Options options = new BitmapFactory.Options();
		
		options.inScaled = false;

		return BitmapFactory.decodeResource(r,resID,options);
	}
	
	public GameSystemInfo(WindowManager winmng){
		//ディスプレイ情報格納
		_RunWidth = winmng.getDefaultDisplay().getWidth();
		_RunHeight = winmng.getDefaultDisplay().getHeight();

	    DisplayMetrics outMetrics = new DisplayMetrics();
	    winmng.getDefaultDisplay().getMetrics(outMetrics);
	    
	    _density = outMetrics.density;
	    
	    // Field initializers run before this body, so the base is already 320x480 here; a 640x960
	    // display gives scales of 2.0 and 2.0.
	    _ScaleWidth = (float)_RunWidth / _BaseWidth;
	    _ScaleHeight = (float)_RunHeight / _BaseHeight;
	    
	    //GameSize/BaseSizeへの倍率。外の方で使う使わないを設定
	    _GameSizeRatio = (float)_GameSizeRun / _GameSizeBase;

	}
	/************************************************************
	 * 座標系変換関数
	 * android →共通 引数→pointで格納
	 * 各クラス内(実サイズ)→androidサイズ 変数xxに＿を使用
	 ************************************************************/
	public Point GetPosition(float xmouse,float ymouse){
		// Example: with both scales at 2.0, a touch at (201, 501) becomes (100.5, 250.5) and is
		// truncated to (100, 250).
		float stdX = xmouse / _ScaleWidth;
		float stdY = ymouse / _ScaleHeight;
		
	    Point p = new Point((int)stdX,(int)stdY);
	    
	    return p;
	    
	}
	public Point GetPosition(Point ptMouse){
		return GetPosition(ptMouse.x,ptMouse.y);
	}
}
