/*
 * Holds layout sizes, some as floats and some as pairs packed into longs by
 * InlineClassHelperKt.packFloats, and many fields alias others. The float fields are compile-time
 * constants whose values other classes inline. The long fields are computed in source order when
 * the class is initialized.
 */
package app.theme;

import androidx.compose.ui.util.InlineClassHelperKt;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class SizeTokens
{
	public static final float HERO_WIDTH = 280F;
	public static final float SPACING_XS = 20F;
	public static final float SIZE_200 = 200F;
	public static final float SPACING_M = 12F;
	public static final float SPACING_S = 10F;
	public static final float SPACING_XXS = 8F;
	public static final float SPACING_XXXS = 4F;
	public static final float STROKE_THIN = 1.0F;
	public static final float STROKE_MEDIUM = 2.0F;
	public static final float BUTTON_WIDTH = 78.0F;
	public static final float ICON_SIZE_LARGE = 64.0F;
	public static final float DIALOG_WIDTH = 180F;
	/**
	 * Aliases chain here: ICON_SIZE_LARGE, 64, flows through ICON_SIZE_DEFAULT, ICON_SIZE_MEDIUM,
	 * NAV_BAR_HEIGHT and NAV_BAR_ITEM_HEIGHT, so changing it resizes all of them and
	 * SIZE_SQUARE_NAV.
	 */
	public static final float ICON_SIZE_DEFAULT = ICON_SIZE_LARGE;
	public static final float BUTTON_HEIGHT_SMALL = 48.0F;
	public static final float BUTTON_HEIGHT = 42.0F;
	// The restaurant list's buttons name the button height so (written: the same height).
	public static final float BUTTON_DEFAULT_HEIGHT = BUTTON_HEIGHT;
	public static final float DIALOG_SIZE_MEDIUM = DIALOG_WIDTH;
	public static final float PADDING_MEDIUM = SPACING_M;
	public static final float ICON_BADGE_SIZE = 35.0F;
	public static final long SIZE_SMALL_BOX = InlineClassHelperKt.packFloats(49F, 17F);
	public static final long SIZE_SQUARE_40 = InlineClassHelperKt.packFloats(40F, 40F);
	/**
	 * The order recap's dish quantity badge, 20 by 20.
	 */
	public static final long QUANTITY_BADGE_SIZE = InlineClassHelperKt.packFloats(20F, 20F);
	public static final float HANDLE_LENGTH = 135F;
	/**
	 * ELEVATION_LOW and ELEVATION_DEFAULT are 4, ELEVATION_MEDIUM is 2 and ELEVATION_HIGH is 1,
	 * each taken from a spacing or stroke value.
	 */
	public static final float ELEVATION_LOW = SPACING_XXXS;
	public static final float ELEVATION_MEDIUM = STROKE_MEDIUM;
	public static final float ELEVATION_HIGH = STROKE_THIN;
	public static final float ELEVATION_DEFAULT = ELEVATION_LOW;
	public static final float TRACK_HEIGHT = 96.0F;
	public static final long SIZE_SQUARE_100 = InlineClassHelperKt.packFloats(100F, 100F);
	/**
	 * A TextUnit of 24 sp packed into a long, not a packFloats pair.
	 */
	public static final long CORNER_CIRCLE = TextUnitKt.getSp(24);
	/**
	 * The height comes from DIALOG_SIZE_MEDIUM, so this packs 300 by 180.
	 */
	public static final long SIZE_WIDE_300 = InlineClassHelperKt.packFloats(300.0F, DIALOG_SIZE_MEDIUM);
	public static final float ICON_SIZE_MEDIUM = ICON_SIZE_DEFAULT;
	public static final float DIALOG_SIZE_LARGE = DIALOG_SIZE_MEDIUM;
	public static final float FAB_SIZE = 241.0F;
	public static final long SIZE_SQUARE_56 = InlineClassHelperKt.packFloats(56F, 56F);
	public static final long SIZE_SQUARE_103 = InlineClassHelperKt.packFloats(103F, 103F);
	public static final long SIZE_SQUARE_32 = InlineClassHelperKt.packFloats(32F, 32F);
	public static final float BORDER_WIDTH = SPACING_XXS;
	public static final float TOOLTIP_HEIGHT = 90.0F;
	public static final float CHIP_HEIGHT = 52.0F;
	/**
	 * Packs the same 40 by 40 as SIZE_SQUARE_40.
	 */
	public static final long SIZE_SQUARE_40_SECONDARY = InlineClassHelperKt.packFloats(40F, 40F);
	public static final float SWITCH_WIDTH = TOOLTIP_HEIGHT;
	public static final float SWITCH_HEIGHT = 70.0F;
	public static final float SLIDER_HEIGHT = 40F;
	public static final float SLIDER_THUMB = SLIDER_HEIGHT;
	public static final float BASE_RADIUS = 128.0F;
	public static final float PROGRESS_HEIGHT = 140.0F;
	public static final float NAV_BAR_HEIGHT = ICON_SIZE_MEDIUM;
	public static final float NAV_BAR_ITEM_HEIGHT = NAV_BAR_HEIGHT;
	public static final long SIZE_SQUARE_98 = InlineClassHelperKt.packFloats(98F, 98F);
	/**
	 * SWITCH_WIDTH aliases TOOLTIP_HEIGHT, so this packs 90 by 90.
	 */
	public static final long SIZE_SQUARE_90 = InlineClassHelperKt.packFloats(SWITCH_WIDTH, SWITCH_WIDTH);
	public static final float CHIP_RADIUS = BASE_RADIUS;
	public static final long SIZE_SQUARE_NAV = InlineClassHelperKt.packFloats(NAV_BAR_ITEM_HEIGHT, NAV_BAR_ITEM_HEIGHT);

	static
	{
		// Packs the nav item size a second time and throws it away; SIZE_SQUARE_NAV already holds
		// the same 64 by 64.
		InlineClassHelperKt.packFloats(NAV_BAR_ITEM_HEIGHT, NAV_BAR_ITEM_HEIGHT);
	}

	/**
	 * Both badge radii resolve through CHIP_RADIUS to BASE_RADIUS, which is 128.
	 */
	public static final float BADGE_RADIUS = CHIP_RADIUS;
	public static final float BADGE_RADIUS_SECONDARY = BADGE_RADIUS;
	/**
	 * Takes SWITCH_HEIGHT, which is 70.
	 */
	public static final float SNACKBAR_HEIGHT = SWITCH_HEIGHT;
	public static final float SIZE_9 = 9F;
	public static final float TOOLBAR_PADDING = 30F;
	/**
	 * Resolves through SLIDER_THUMB to SLIDER_HEIGHT, which is 40.
	 */
	public static final float TAB_HEIGHT = SLIDER_THUMB;
	public static final float LABEL_HEIGHT = 24.0F;
	public static final float SIZE_88 = 88F;
}
