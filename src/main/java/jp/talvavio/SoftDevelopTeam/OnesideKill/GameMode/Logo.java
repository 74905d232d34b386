/*
 * Shows a splash logo that fades in over a few frames and then hands over to the title screen.
 * Action advances a frame counter and a fade counter that is clamped to AXES_LOGOFRM_FADE. Draw
 * turns the fade counter into the paint alpha for the full-screen logo. Once the frame counter
 * passes NEXTMODE_FREAM, Action requests the title mode, stopping ads first when the system info
 * asks for it.
 */
package jp.talvavio.SoftDevelopTeam.OnesideKill.GameMode;

import GameObjects.FrameBase;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.OnesideKill.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.OnesideKill.R;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.Generaldata;

public class Logo  extends ModeBase{
	int NEXTMODE_FREAM =15;
	int AXES_LOGOFRM_FADE =5;
	int FSOFT_LOGOFRM_FADE =5;
	/**
	 * Fade step from 0 to AXES_LOGOFRM_FADE. It starts at the maximum, but the first Action call
	 * resets it to 0.
	 */
	int LastCount =5;
	int _leftfreamcount=0;
	Bitmap _logoBitmap;
	Bitmap _axesLogo;
	FrameBase _framelogo;
	FrameBase _frameAxes;
public Logo(Gamemode Nextmode,Resources r,Generaldata genaral,GameSystemInfo sysinfo){
	super(Nextmode, r, genaral, sysinfo);
	_logoBitmap =GameSystemInfo.DecordResource(r,R.drawable.logo); 
	_axesLogo =GameSystemInfo.DecordResource(r,R.drawable.axesrogo); 
	 // Maps the logo's source rectangle onto a 320 by 320 area at the top-left.
	 _framelogo=new FrameBase(new Point(0,0),new Point(320,320),new Rect(0,0,319,319));
	 _frameAxes=new FrameBase(new Point(0,37),new Point(320,247),new Rect(0,0,530,412));
}
@Override
public void Action(int framecount) {
	_leftfreamcount++;
	// Incrementing and then clamping keeps LastCount at 5 or below.
	LastCount++;
	if(AXES_LOGOFRM_FADE<LastCount)
		LastCount=AXES_LOGOFRM_FADE;
		
	// On the first frame the increment gives 6, the clamp gives 5 and this reset gives 0, so Draw
	// starts fully transparent.
	if(_leftfreamcount==1){
		LastCount=0;//開始
	}else if(_leftfreamcount==18){
		LastCount=0;
	}
	// The counter reaches 16 on the sixteenth Action call, after the fade has already reached full
	// opacity.
	if(_leftfreamcount>NEXTMODE_FREAM){
		if(_sysInfo._isStopAd==true){
			SetStopAd(true);
		}
		SetNextMode(Gamemode.Title);
		SetChangeMode(true);
	}
}

@Override
public void Draw(Canvas canvas) {
	if(_logoBitmap==null)
		return;
	Paint paint= new Paint();
	// The math is done in float before the int cast: LastCount 0 gives 0, 3 gives 153, and 5 gives
	// 255, which is opaque.
	paint.setAlpha((int)((float)255*LastCount/AXES_LOGOFRM_FADE));
	_framelogo.draw(_logoBitmap, _sysInfo, canvas, paint);
}
}
