// Left out of the build (build/left-out.txt): the first commit's lines that the built SizeTokens.java no longer
// holds (14 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// SizeTokens.java dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: ec500164, 2b43f82f,
// c2dc46e0.
package app.theme;
import app.ui2.ScreenHelpersKt;
public abstract class SizeTokens
{
	public static final long SIZE_SMALL_BOX = ScreenHelpersKt.packFloats(49F, 17F);
	public static final long SIZE_SQUARE_40 = ScreenHelpersKt.packFloats(40F, 40F);
	public static final long SIZE_SQUARE_100 = ScreenHelpersKt.packFloats(100F, 100F);
	public static final long CORNER_CIRCLE = GuestModeScreen.packInt(24);
	public static final long SIZE_WIDE_300 = ScreenHelpersKt.packFloats(300.0F, DIALOG_SIZE_MEDIUM);
	public static final long SIZE_SQUARE_56 = ScreenHelpersKt.packFloats(56F, 56F);
	public static final long SIZE_SQUARE_103 = ScreenHelpersKt.packFloats(103F, 103F);
	public static final long SIZE_SQUARE_32 = ScreenHelpersKt.packFloats(32F, 32F);
	public static final long SIZE_SQUARE_40_SECONDARY = ScreenHelpersKt.packFloats(40F, 40F);
	public static final long SIZE_SQUARE_98 = ScreenHelpersKt.packFloats(98F, 98F);
	public static final long SIZE_SQUARE_90 = ScreenHelpersKt.packFloats(SWITCH_WIDTH, SWITCH_WIDTH);
	public static final long SIZE_SQUARE_NAV = ScreenHelpersKt.packFloats(NAV_BAR_ITEM_HEIGHT, NAV_BAR_ITEM_HEIGHT);
	static
	{
		ScreenHelpersKt.packFloats(NAV_BAR_ITEM_HEIGHT, NAV_BAR_ITEM_HEIGHT);
	}
}
