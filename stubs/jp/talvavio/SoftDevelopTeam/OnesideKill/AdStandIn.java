package jp.talvavio.SoftDevelopTeam.OnesideKill;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/***************************************************************************
 * Stand-in for the ad banner service, which is not rebuilt here: a plain
 * banner with the word AD in the bottom band.
 ****************************************************************************/
public class AdStandIn extends TextView {
	public AdStandIn(Context context){
		super(context);
		setText("AD");
		setGravity(Gravity.CENTER);
		setBackgroundColor(Color.rgb(255, 224, 96));
		setTextColor(Color.BLACK);
	}
}
