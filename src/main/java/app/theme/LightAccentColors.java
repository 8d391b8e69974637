/*
 * Builds the single light accent triple at class load from white, gray50 and gray200. Every
 * instance equals every other, hashes to one constant and prints as Light.
 */
package app.theme;

public final class LightAccentColors extends ColorTriple
{
	public static final LightAccentColors LIGHT_ACCENT_SCHEME;

	static
	{
		long primary = McDoColors.white;
		long surface = McDoColors.gray50;
		long outline = McDoColors.gray200;
		// read only so that ColorPresets is initialized first
		int noElevation = ColorPresets.NO_ELEVATION;
		LightAccentColors scheme = new LightAccentColors(primary, surface, outline);
		LIGHT_ACCENT_SCHEME = scheme;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) {
			return true;
		}
		// Colors play no part in equality, so this type check is the only test.
		if (!(o instanceof LightAccentColors)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode()
	{
		return -877161937;
	}

	@Override
	public String toString()
	{
		return "Light";
	}

	public LightAccentColors(long primary, long surface, long outline)
	{
		super(primary, surface, outline);
	}
}
