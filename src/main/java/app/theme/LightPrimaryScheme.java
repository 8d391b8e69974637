/*
 * Builds the light primary scheme in its field initializer from gray700, gray500, white, the two
 * OVERLAY_*_TINT overlays, PALETTE_TONE_06 and the dark neutral tone. Any two instances are equal,
 * share one hash and print as Light.
 */
package app.theme;

public final class LightPrimaryScheme extends AddVehicleViewModel
{
	public static final LightPrimaryScheme LIGHT_PRIMARY_SCHEME = new LightPrimaryScheme(McDoColors.gray700, McDoColors.gray500, McDoColors.white, ColorPresets.OVERLAY_60_TINT, ColorPresets.OVERLAY_30_TINT, BaseColors.PALETTE_TONE_06, NeutralColors.NEUTRAL_TONE_DARK);

	@Override
	public boolean equals(Object o)
	{
		if (this == o) {
			return true;
		}
		if (!(o instanceof LightPrimaryScheme)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode()
	{
		return 1173623376;
	}

	@Override
	public String toString()
	{
		return "Light";
	}

	public LightPrimaryScheme(long onPrimary, long primaryContainer, long onPrimaryContainer, long surface, long surfaceVariant, long tint, long background)
	{
		super(onPrimary, primaryContainer, onPrimaryContainer, surface, surfaceVariant, tint, background);
	}
}
