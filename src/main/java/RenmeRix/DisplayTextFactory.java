package RenmeRix;

import java.util.Locale;

public class DisplayTextFactory {
	/**
	 * The Japanese set for a device in Japanese, the English set otherwise.
	 */
	public static DisplayTextBase CreateDisplayText()
	{
		if("ja".equals(Locale.getDefault().getLanguage()))
		{
			return new DisplayTextBase();
		}
		return new DisplayTextEng();
	}
}
