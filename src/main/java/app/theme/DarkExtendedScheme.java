/*
 * Builds the dark extended scheme once at class load from PALETTE_TONE_03 and the shared white and
 * gray colors. Equality, hashing and printing ignore the colors: all instances are equal, hash
 * alike and print as Dark.
 */
package app.theme;

public final class DarkExtendedScheme extends InitialState
{
	public static final DarkExtendedScheme DARK_EXTENDED_SCHEME;

	static
	{
		long primaryVariant = BaseColors.PALETTE_TONE_03;
		// secondaryVariant, tertiaryVariant and error all take gray700. The light scheme puts
		// white in error and gray700 in errorContainer, the reverse of this one.
		long secondaryVariant = McDoColors.gray700;
		long tertiaryVariant = McDoColors.gray700;
		long error = McDoColors.gray700;
		long errorContainer = McDoColors.white;
		long outlineVariant = McDoColors.gray600;
		long shadow = McDoColors.white;
		long scrim = McDoColors.gray600;
		DarkExtendedScheme scheme = new DarkExtendedScheme(primaryVariant, secondaryVariant, tertiaryVariant, error, errorContainer, outlineVariant, shadow, scrim);
		DARK_EXTENDED_SCHEME = scheme;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) {
			return true;
		}
		if (!(o instanceof DarkExtendedScheme)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode()
	{
		return -1927057599;
	}

	@Override
	public String toString()
	{
		return "Dark";
	}

	public DarkExtendedScheme(long primaryVariant, long secondaryVariant, long tertiaryVariant, long error, long errorContainer, long outlineVariant, long shadow, long scrim)
	{
		super(primaryVariant, secondaryVariant, tertiaryVariant, error, errorContainer, outlineVariant, shadow, scrim);
	}
}
