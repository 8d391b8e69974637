/*
 * Builds the single light tertiary triple at class load, with gray200 at both ends and
 * PALETTE_TONE_01 in the middle. Every instance equals every other, hashes to one constant and
 * prints as Light.
 */
package app.theme;

public final class LightTertiaryColors extends ColorTriple
{
	public static final LightTertiaryColors LIGHT_TERTIARY_SCHEME;

	static
	{
		long primary = McDoColors.gray200;
		long surface = BaseColors.PALETTE_TONE_01;
		long outline = McDoColors.gray200;
		LightTertiaryColors scheme = new LightTertiaryColors(primary, surface, outline);
		LIGHT_TERTIARY_SCHEME = scheme;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) {
			return true;
		}
		if (!(o instanceof LightTertiaryColors)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode()
	{
		return -899128975;
	}

	@Override
	public String toString()
	{
		return "Light";
	}

	public LightTertiaryColors(long primary, long surface, long outline)
	{
		super(primary, surface, outline);
	}
}
