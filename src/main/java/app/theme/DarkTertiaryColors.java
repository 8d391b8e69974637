/*
 * Builds the single dark tertiary triple at class load, with gray600 at both ends and
 * PALETTE_TONE_03 in the middle. Any two instances are equal, share one hash and print as Dark.
 */
package app.theme;

public final class DarkTertiaryColors extends ColorTriple
{
	public static final DarkTertiaryColors DARK_TERTIARY_SCHEME;

	static
	{
		long primary = McDoColors.gray600;
		long surface = BaseColors.PALETTE_TONE_03;
		long outline = McDoColors.gray600;
		DarkTertiaryColors scheme = new DarkTertiaryColors(primary, surface, outline);
		DARK_TERTIARY_SCHEME = scheme;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) {
			return true;
		}
		if (!(o instanceof DarkTertiaryColors)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode()
	{
		return -860533829;
	}

	@Override
	public String toString()
	{
		return "Dark";
	}

	public DarkTertiaryColors(long primary, long surface, long outline)
	{
		super(primary, surface, outline);
	}
}
