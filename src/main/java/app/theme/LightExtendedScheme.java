/*
 * Builds the light extended scheme once at class load from PALETTE_TONE_01, white and gray values.
 * Any two instances are equal, share one hash and print as Light, whatever colors they hold.
 */
package app.theme;

public final class LightExtendedScheme extends InitialState
{
	public static final LightExtendedScheme LIGHT_EXTENDED_SCHEME;

	static
	{
		long primaryVariant = BaseColors.PALETTE_TONE_01;
		// Light and dark both put gray700 in secondaryVariant and tertiaryVariant; they differ in
		// primaryVariant, the error pair, outlineVariant, shadow and scrim.
		long secondaryVariant = McDoColors.gray700;
		long tertiaryVariant = McDoColors.gray700;
		long error = McDoColors.white;
		long errorContainer = McDoColors.gray700;
		long outlineVariant = McDoColors.gray200;
		long shadow = McDoColors.gray700;
		// scrim repeats the gray200 used for outlineVariant.
		long scrim = McDoColors.gray200;
		LightExtendedScheme scheme = new LightExtendedScheme(primaryVariant, secondaryVariant, tertiaryVariant, error, errorContainer, outlineVariant, shadow, scrim);
		LIGHT_EXTENDED_SCHEME = scheme;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) {
			return true;
		}
		if (!(o instanceof LightExtendedScheme)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode()
	{
		return 398372523;
	}

	@Override
	public String toString()
	{
		return "Light";
	}

	public LightExtendedScheme(long primaryVariant, long secondaryVariant, long tertiaryVariant, long error, long errorContainer, long outlineVariant, long shadow, long scrim)
	{
		super(primaryVariant, secondaryVariant, tertiaryVariant, error, errorContainer, outlineVariant, shadow, scrim);
	}
}
