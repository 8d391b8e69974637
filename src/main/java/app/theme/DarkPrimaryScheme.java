/*
 * Builds the dark primary scheme once at class load from the shared white and gray400, the two
 * OVERLAY_*_PRIMARY overlays, PALETTE_TONE_07 and the light neutral tone. All instances are equal,
 * hash to one constant and print as Dark.
 */
package app.theme;

public final class DarkPrimaryScheme extends AddVehicleViewModel
{
	public static final DarkPrimaryScheme DARK_PRIMARY_SCHEME;

	static
	{
		// onPrimary and onPrimaryContainer both take white, while the light scheme uses gray700
		// and white in these slots.
		long onPrimary = McDoColors.white;
		long primaryContainer = McDoColors.gray400;
		long onPrimaryContainer = McDoColors.white;
		long surface = ColorPresets.OVERLAY_60_PRIMARY;
		long surfaceVariant = ColorPresets.OVERLAY_30_PRIMARY;
		long tint = BaseColors.PALETTE_TONE_07;
		long background = NeutralColors.NEUTRAL_TONE_LIGHT;
		DarkPrimaryScheme scheme = new DarkPrimaryScheme(onPrimary, primaryContainer, onPrimaryContainer, surface, surfaceVariant, tint, background);
		DARK_PRIMARY_SCHEME = scheme;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) {
			return true;
		}
		if (!(o instanceof DarkPrimaryScheme)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode()
	{
		return 1284539132;
	}

	@Override
	public String toString()
	{
		return "Dark";
	}

	public DarkPrimaryScheme(long onPrimary, long primaryContainer, long onPrimaryContainer, long surface, long surfaceVariant, long tint, long background)
	{
		super(onPrimary, primaryContainer, onPrimaryContainer, surface, surfaceVariant, tint, background);
	}
}
