/*
 * Builds the dark container scheme once at class load, in the order InitialState's constructor
 * takes its colors. The colors are the shared white and gray400, two palette tones,
 * OVERLAY_60_PRIMARY and the light neutral tone.
 */
package app.theme;

public final class DarkContainerScheme extends InitialState
{
	public static final DarkContainerScheme DARK_CONTAINER_SCHEME;

	static
	{
		long primary = McDoColors.white;
		long secondary = McDoColors.gray400;
		long tertiary = BaseColors.PALETTE_TONE_03;
		long surfaceVariant = BaseColors.PALETTE_TONE_05;
		// surfaceVariant and outline both get PALETTE_TONE_05, so these two slots hold the same
		// color.
		long outline = BaseColors.PALETTE_TONE_05;
		long inverseOnSurface = McDoColors.white;
		long inversePrimary = ColorPresets.OVERLAY_60_PRIMARY;
		long shadow = NeutralColors.NEUTRAL_TONE_LIGHT;
		DarkContainerScheme scheme = new DarkContainerScheme(primary, secondary, tertiary, surfaceVariant, outline, inverseOnSurface, inversePrimary, shadow);
		DARK_CONTAINER_SCHEME = scheme;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) {
			return true;
		}
		// Any two instances are equal and share hashCode's constant, whatever colors they hold.
		if (!(o instanceof DarkContainerScheme)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode()
	{
		return -127415480;
	}

	@Override
	public String toString()
	{
		return "Dark";
	}

	public DarkContainerScheme(long primary, long secondary, long tertiary, long surfaceVariant, long outline, long inverseOnSurface, long inversePrimary, long shadow)
	{
		super(primary, secondary, tertiary, surfaceVariant, outline, inverseOnSurface, inversePrimary, shadow);
	}
}
