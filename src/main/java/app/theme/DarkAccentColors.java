/*
 * Builds the single dark accent triple at class load from gray800, gray700 and gray200. Every
 * instance equals every other, hashes to one constant and prints as Dark, whatever colors it
 * holds.
 */
package app.theme;

public final class DarkAccentColors extends ColorTriple
{
	public static final DarkAccentColors DARK_ACCENT_SCHEME;

	static
	{
		long primary = McDoColors.gray800;
		long surface = McDoColors.gray700;
		long outline = McDoColors.gray200;
		// read only so that ColorPresets is initialized first
		int noElevation = ColorPresets.NO_ELEVATION;
		DarkAccentColors scheme = new DarkAccentColors(primary, surface, outline);
		DARK_ACCENT_SCHEME = scheme;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) {
			return true;
		}
		// Colors are never compared, so two instances with different colors still count as equal.
		if (!(o instanceof DarkAccentColors)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode()
	{
		return -998372547;
	}

	@Override
	public String toString()
	{
		return "Dark";
	}

	public DarkAccentColors(long primary, long surface, long outline)
	{
		super(primary, surface, outline);
	}
}
