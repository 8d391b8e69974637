/*
 * Assembles the top-level dark scheme at class load and passes it to AppTypography in constructor
 * order. It is built from the five dark sub-schemes and twelve neutral colors. Reading each
 * sub-scheme's singleton first runs that class's static block, so every sub-scheme exists before
 * this one is built. Like the sub-schemes, it equals any other instance, hashes to one constant
 * and prints as Dark.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;
import w3.Color2;

public final class DarkMaterialScheme extends AppTypography
{
	public static final DarkMaterialScheme DARK_MATERIAL_SCHEME;

	static
	{
		DarkAccentColors accentColors = DarkAccentColors.DARK_ACCENT_SCHEME;
		DarkTertiaryColors tertiaryColors = DarkTertiaryColors.DARK_TERTIARY_SCHEME;
		DarkExtendedScheme extendedScheme = DarkExtendedScheme.DARK_EXTENDED_SCHEME;
		DarkContainerScheme containerScheme = DarkContainerScheme.DARK_CONTAINER_SCHEME;
		DarkPrimaryScheme primaryColors = DarkPrimaryScheme.DARK_PRIMARY_SCHEME;
		// The one derived color here is Color2.b passed through withAlpha at 0.3, the same call
		// the light scheme makes.
		long neutralLightContainer = Color2.withAlpha(0.3F, Color2.b);
		long neutralLightLowest = McDoColors.gray600;
		long neutralLight = BaseColors.PALETTE_TONE_03;
		long neutralLightLow = McDoColors.gray700;
		// neutralDarkHighest is the only kept color built from a literal here rather than taken
		// from a shared palette.
		long neutralDarkHighest = ColorKt.Color(4282664004L);
		long neutralDarkHigher = McDoColors.gray300;
		long neutralDarkHigh = McDoColors.white;
		long neutralDark = NeutralColors.NEUTRAL_TONE_LIGHT;
		long neutralDarkMid = McDoColors.gray800;
		long mid = McDoColors.gray100;
		long selected = McDoColors.gray800;
		long neutralDarkerLow = McDoColors.gray600;
		// This color and the two built after the NO_OVERLAY read are thrown away; no field keeps
		// them.
		ColorKt.Color(4294899943L);
		// read only so that ColorBlending is initialized
		int noOverlay = ColorBlending.NO_OVERLAY;
		ColorKt.Color(4289638062L);
		ColorKt.Color(4294177779L);
		DarkMaterialScheme scheme = new DarkMaterialScheme(accentColors, tertiaryColors, extendedScheme, containerScheme, primaryColors, neutralLightContainer, neutralLightLowest, neutralLight, neutralLightLow, neutralDarkHighest, neutralDarkHigher, neutralDarkHigh, neutralDark, neutralDarkMid, mid, selected, neutralDarkerLow);
		DARK_MATERIAL_SCHEME = scheme;
	}

	public boolean equals(Object other)
	{
		if(this == other) {
			return true;
		}

		if(!(other instanceof DarkMaterialScheme)) {
			return false;
		}

		return true;
	}

	public int hashCode()
	{
		return -907223664;
	}

	public String toString()
	{
		return "Dark";
	}

	/**
	 * The second parameter is named sun, but it receives the tertiary colors triple.
	 */
	public DarkMaterialScheme(ColorTriple accentColors, ColorTriple sun, InitialState extended, InitialState container, AddVehicleViewModel primaryColors, long neutralLightContainer, long neutralLightLowest, long neutralLight, long neutralLightLow, long neutralDarkHighest, long neutralDarkHigher, long neutralDarkHigh, long neutralDark, long neutralDarkMid, long mid, long selected, long neutralDarkerLow)
	{
		super(accentColors, sun, extended, container, primaryColors, neutralLightContainer, neutralLightLowest, neutralLight, neutralLightLow, neutralDarkHighest, neutralDarkHigher, neutralDarkHigh, neutralDark, neutralDarkMid, mid, selected, neutralDarkerLow);
	}
}
