/*
 * Holds the active effects and drives them: StepupEffects advances each one's frame, DrawEffects
 * draws them in insertion order so later effects paint over earlier ones, and RemoveEffects keeps
 * only non-null effects whose IsFinished is false.
 */
package Effect;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.GameSystemInfo;

//########################################################
//エフェクト管理クラス.
//########################################################
public class EffectManager
{
	ArrayList<EffectsBase> _effects = new ArrayList<EffectsBase>();
	public void AddEffect(EffectsBase addeffect)
	{
		_effects.add(addeffect);
	}

	public void RemoveEffects()
	{
		// A new list is built instead of removing in place, so the loop's indices and cached size
		// stay valid; null entries are dropped too.
		ArrayList<EffectsBase> newlist = new ArrayList<EffectsBase>();

		//エフェクトの済んでいないものだけ残す.
		int effectsize = _effects.size();
		for(int count = 0;count < effectsize;count++)
		{
			EffectsBase chkEffect = _effects.get(count);
			if(chkEffect == null)
				continue;

			if(chkEffect.IsFinished() == false)
			{
				newlist.add(chkEffect);
			}
		}

		//エフェクトリセット.
		_effects = newlist;
	}



	public void StepupEffects()
	{
		int effectsize = _effects.size();
		for(int count = 0;count < effectsize;count++)
		{
			EffectsBase chkEffect = _effects.get(count);
			if(chkEffect == null)
				continue;
			// Null slots are skipped here and in DrawEffects.
			chkEffect.StepUpFrame();
		}
	}


	public void DrawEffects(GameSystemInfo sysinfo,Canvas canvas,Paint paint)
	{
		int effectsize = _effects.size();
		for(int count = 0;count < effectsize;count++)
		{
			EffectsBase chkEffect = _effects.get(count);
			if(chkEffect == null)
				continue;
			chkEffect.Draw(sysinfo,canvas,paint);
		}

	}

}
