/*
 * Draws a non-negative integer as bitmap digits cut from one digit sheet, in small 8×16 or middle
 * 16×32 glyphs. DrawNumber picks the size from the TextType. Each size routine peels digits off
 * the value starting from the ones place, builds a FrameBase for each digit and draws through it,
 * so scaling to the screen happens in FrameBase.
 */
package GameObjects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.OnesideKill.Enums.TextType;
import jp.talvavio.SoftDevelopTeam.OnesideKill.ViewInterface.GameSystemInfo;

//======================================================
//数字表示ようのフレーム集
//小，中の２パターンを描画する
//======================================================
public class BitmapNumber {
	//定数
	int MICRO_PIC_STARTX = 0;
	int MICRO_PIC_STARTY = 48;
	int MICRO_TEXT_WIDTH = 5;
	int MICRO_TEXT_HEIGHT = 7;
	
	/**
	 * Digit glyphs sit in a row ordered 0 to 9, so digit n starts at STARTX plus n times the glyph
	 * width.
	 */
	int SMALL_PIC_STARTX = 0;
	int SMALL_PIC_STARTY = 32;
	int SMALL_TEXT_WIDTH = 8;
	int SMALL_TEXT_HEIGHT = 16;
	
	int MIDDLE_PIC_STARTX = 0;
	int MIDDLE_PIC_STARTY = 0;
	int MIDDLE_TEXT_WIDTH = 16;
	int MIDDLE_TEXT_HEIGHT = 32;
	
	Bitmap _bmpUse;
	
	public BitmapNumber(Bitmap bmpUse){
		_bmpUse = bmpUse;
	}
	
	public void DrawNumber(Point position,int value, int period,TextType txType, GameSystemInfo sysinfo,Canvas canvas,Paint paint, boolean isDrawZero)
	{
		// Only small and Middle are handled; any other TextType draws nothing.
		switch (txType)
		{
		case small:
			DrawSmallNumber(position, value, period, sysinfo, canvas, paint, isDrawZero);
			break;
		case Middle:
			DrawBigNumber(position, value, period, sysinfo, canvas, paint, isDrawZero);
			break;
		}
	}
	//--------------------------------
	//小サイズの数字を描画
	//--------------------------------
	public void DrawSmallNumber(Point position,int value, int period, GameSystemInfo sysinfo,Canvas canvas,Paint paint, boolean isDrawZero)
	{
		// Zero needs its own branch because the digit loop stops at once for 0. With isDrawZero
		// false, a value of 0 draws nothing, and so does any negative value.
		int tempNum = value;
		int periodcount = 0;
		//ゼロだけのときは分岐する
		if (tempNum == 0 && isDrawZero)
		{
			Point ptPut = new Point(position.x - SMALL_TEXT_WIDTH * periodcount, position.y);
			FrameBase drawNum = new FrameBase(ptPut, 
					new Point(SMALL_TEXT_WIDTH,SMALL_TEXT_HEIGHT), 
					new Rect( SMALL_PIC_STARTX + SMALL_TEXT_WIDTH * tempNum,SMALL_PIC_STARTY,  
							  SMALL_PIC_STARTX + SMALL_TEXT_WIDTH *(tempNum + 1) , SMALL_PIC_STARTY + SMALL_TEXT_HEIGHT) );
			drawNum.draw(_bmpUse, sysinfo, canvas, paint);
		}
		else
		{
			// Digits go right to left: the ones digit sits at position.x and each higher digit one
			// glyph width further left, so position marks the left edge of the last digit.
			// Example: 305 puts 5 at x with source (40, 32, 48, 48), 0 at x − 8 and 3 at x − 16.
			while (tempNum > 0)
			{
				//一桁を取得して描画
				int num = tempNum % 10;
				tempNum /= 10;
				
				Point ptPut = new Point(position.x - SMALL_TEXT_WIDTH * periodcount, position.y);
				FrameBase drawNum = new FrameBase(ptPut, 
						new Point(SMALL_TEXT_WIDTH,SMALL_TEXT_HEIGHT), 
						new Rect( SMALL_PIC_STARTX + SMALL_TEXT_WIDTH * num,SMALL_PIC_STARTY,  
								  SMALL_PIC_STARTX + SMALL_TEXT_WIDTH *(num + 1) , SMALL_PIC_STARTY + SMALL_TEXT_HEIGHT) );
				drawNum.draw(_bmpUse, sysinfo, canvas, paint);
				periodcount ++;
			}
		}
	}
	//--------------------------------
	//大サイズの数字を描画
	//--------------------------------
	public void DrawBigNumber(Point position,int value, int period,GameSystemInfo sysinfo,Canvas canvas,Paint paint, boolean isDrawZero)
	{
		int tempNum = value;
		int periodcount = 0;
		//ゼロだけのときは分岐する
		if (tempNum == 0 && isDrawZero)
		{
			// The zero rule matches the small size; a middle 0 uses source (0, 0, 16, 32).
			Point ptPut = new Point(position.x - MIDDLE_TEXT_WIDTH * periodcount, position.y);
			FrameBase drawNum = new FrameBase(ptPut, 
					new Point(MIDDLE_TEXT_WIDTH,MIDDLE_TEXT_HEIGHT), 
					new Rect( MIDDLE_PIC_STARTX + MIDDLE_TEXT_WIDTH * tempNum,MIDDLE_PIC_STARTY,  
							  MIDDLE_PIC_STARTX + MIDDLE_TEXT_WIDTH * (tempNum + 1) , MIDDLE_PIC_STARTY + MIDDLE_TEXT_HEIGHT) );
			drawNum.draw(_bmpUse, sysinfo, canvas, paint);
		}
		else
		{
			while (tempNum > 0)
			{
				//一桁を取得して描画
				int num = tempNum % 10;
				tempNum /= 10;
				// Example: 42 puts 2 at position.x with source (32, 0, 48, 32), and 4 at x − 16
				// with source (64, 0, 80, 32).
				Point ptPut = new Point(position.x - MIDDLE_TEXT_WIDTH * periodcount, position.y);
				FrameBase drawNum = new FrameBase(ptPut, 
						new Point(MIDDLE_TEXT_WIDTH,MIDDLE_TEXT_HEIGHT), 
						new Rect( MIDDLE_PIC_STARTX + MIDDLE_TEXT_WIDTH * num,MIDDLE_PIC_STARTY,  
								  MIDDLE_PIC_STARTX + MIDDLE_TEXT_WIDTH * (num + 1) , MIDDLE_PIC_STARTY + MIDDLE_TEXT_HEIGHT) );
				drawNum.draw(_bmpUse, sysinfo, canvas, paint);
				periodcount ++;
			}
		}
	}
	
}
