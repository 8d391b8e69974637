/*
 * Returns a color unchanged when enabled and passes it through Color2.withAlpha at 0.4 otherwise;
 * NO_OVERLAY is a zero field that another class reads.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;
import w3.Color2;

public abstract class ColorBlending
{
	public static final int NO_OVERLAY;

	static
	{
		NO_OVERLAY = 0;
		ColorKt.Color(4294938880L);
		ColorKt.Color(4280690214L);
	}

	public static long tintUnlessEnabled(long color, boolean enabled)
	{
		if(enabled) return color;
		return Color2.withAlpha(0.4F, color);
	}
}
