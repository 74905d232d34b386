/*
 * Turns an ally character code into its 24×24 icon rectangle on the character sheet. CreateCharTip
 * splits the code into a rarity band and an index, and the matching private helper places the
 * index in a 15-column grid shifted down to that band.
 */
package CyleNor;

import android.graphics.Bitmap;
import android.graphics.Rect;

//--------------------------------------
//味方キャラクター関連のフレーム
//--------------------------------------
public class CharctorParts extends PartsBase {
	int unit_frm_size = 24;//キャラアイコンのサイズ　上方
	int unit_line_num = 15;//一列目に入るキャラ数
	
	public CharctorParts(Bitmap bmp) {
		super(bmp);
	}

	/**
	 * Each band is 48 pixels tall, two icon rows, and the four helpers start their bands at y 0,
	 * 48, 96 and 144.
	 */
	private Rect CreateCommonCharTip(int subkind)
	{
		int x = subkind % 15;
		int y = subkind / 15;
		return new Rect(unit_frm_size * x + 0, unit_frm_size * y + 0 , unit_frm_size * x + 24, unit_frm_size * y + 24);
	}
	
	private Rect CreateUncommonCharTip(int subkind)
	{
		int x = subkind % 15;
		int y = subkind / 15;
		return new Rect(unit_frm_size * x + 0, unit_frm_size * y + 48 , unit_frm_size * x + 24, unit_frm_size * y + 72);
	}
	
	private Rect CreateRareCharTip(int subkind)
	{
		int x = subkind % 15;
		int y = subkind / 15;
		return new Rect(unit_frm_size * x + 0, unit_frm_size * y + 96 , unit_frm_size * x + 24, unit_frm_size * y + 120);
	}
	
	private Rect CreateSuperRareCharTip(int subkind)
	{
		int x = subkind % 15;
		int y = subkind / 15;
		return new Rect(unit_frm_size * x + 0, unit_frm_size * y + 144 , unit_frm_size * x + 24, unit_frm_size * y + 168);
	}
	
	public Rect CreateCharTip(int kind)
	{
		Rect rect;
		// Example: kind 2017 gives band 2 and index 17, so column 2 and row 1 of the rare band,
		// which is rect (48, 120, 72, 144). A band of 4 or more falls back to the common band.
		int sizekind = kind / 1000;
		int subkind = kind % 1000 ;
		
		switch (sizekind)
		{
		case 0:
			rect = CreateCommonCharTip(subkind);
			break;
		case 1:
			rect = CreateUncommonCharTip(subkind);
			break;
		case 2:
			rect = CreateRareCharTip(subkind);
			break;
		case 3:
			rect = CreateSuperRareCharTip(subkind);
			break;
		default:
			rect = CreateCommonCharTip(subkind);
			break;
		}
		return rect;
	}
}
