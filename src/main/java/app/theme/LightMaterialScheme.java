/*
 * Assembles the top-level light scheme at class load, in AppTypography's constructor order. It is
 * built from the five light sub-schemes and twelve neutral colors. Reading each sub-scheme's
 * singleton first runs its static block, so all of them exist before this one is built. Any two
 * instances are equal, hash to one constant and print as Light.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;
import w3.Color2;

public final class LightMaterialScheme extends AppTypography
{
	public static final LightMaterialScheme LIGHT_MATERIAL_SCHEME;

	static
	{
		LightAccentColors accentColors = LightAccentColors.LIGHT_ACCENT_SCHEME;
		LightTertiaryColors tertiaryColors = LightTertiaryColors.LIGHT_TERTIARY_SCHEME;
		LightExtendedScheme extendedScheme = LightExtendedScheme.LIGHT_EXTENDED_SCHEME;
		LightContainerScheme containerScheme = LightContainerScheme.LIGHT_CONTAINER_SCHEME;
		LightPrimaryScheme primaryColors = LightPrimaryScheme.LIGHT_PRIMARY_SCHEME;
		// The same derived color as in the dark scheme: Color2.b passed through withAlpha at 0.3.
		long neutralLightContainer = Color2.withAlpha(0.3F, Color2.b);
		long neutralLightLowest = McDoColors.gray200;
		long neutralLight = BaseColors.PALETTE_TONE_01;
		long neutralLightLow = McDoColors.gray700;
		long neutralDarkHighest = McDoColors.gray50;
		long neutralDarkHigher = McDoColors.gray300;
		long neutralDarkHigh = McDoColors.white;
		// neutralDark comes from PALETTE_TONE_09, while the dark scheme uses
		// NeutralColors.NEUTRAL_TONE_LIGHT in this slot.
		long neutralDark = BaseColors.PALETTE_TONE_09;
		long neutralDarkMid = McDoColors.white;
		long mid = McDoColors.gray700;
		long selected = McDoColors.gray50;
		long neutralDarkerLow = McDoColors.gray200;
		// These three colors are built and thrown away; the last uses the same literal as one that
		// the dark scheme also throws away.
		ColorKt.Color(4294967295L);
		ColorKt.Color(4284506208L);
		ColorKt.Color(4294177779L);
		LightMaterialScheme scheme = new LightMaterialScheme(accentColors, tertiaryColors, extendedScheme, containerScheme, primaryColors, neutralLightContainer, neutralLightLowest, neutralLight, neutralLightLow, neutralDarkHighest, neutralDarkHigher, neutralDarkHigh, neutralDark, neutralDarkMid, mid, selected, neutralDarkerLow);
		LIGHT_MATERIAL_SCHEME = scheme;
	}

	public boolean equals(Object other)
	{
		if(this == other) {
			return true;
		}

		if(!(other instanceof LightMaterialScheme)) {
			return false;
		}

		return true;
	}

	public int hashCode()
	{
		return 1948453436;
	}

	public String toString()
	{
		return "Light";
	}

	/**
	 * The parameter named sun receives the tertiary colors triple.
	 */
	public LightMaterialScheme(ColorTriple accentColors, ColorTriple sun, InitialState extended, InitialState container, AddVehicleViewModel primaryColors, long neutralLightContainer, long neutralLightLowest, long neutralLight, long neutralLightLow, long neutralDarkHighest, long neutralDarkHigher, long neutralDarkHigh, long neutralDark, long neutralDarkMid, long mid, long selected, long neutralDarkerLow)
	{
		super(accentColors, sun, extended, container, primaryColors, neutralLightContainer, neutralLightLowest, neutralLight, neutralLightLow, neutralDarkHighest, neutralDarkHigher, neutralDarkHigh, neutralDark, neutralDarkMid, mid, selected, neutralDarkerLow);
	}
}
