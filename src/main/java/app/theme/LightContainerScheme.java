/*
 * Builds the light container scheme in its field initializer from gray700, gray500, three palette
 * tones, white, OVERLAY_60_TINT and the dark neutral tone. Every instance equals every other,
 * hashes to one constant and prints as Light.
 */
package app.theme;

public final class LightContainerScheme extends InitialState
{
	/**
	 * Built in one expression, unlike the dark variant, with the arguments in the order of
	 * InitialState's constructor.
	 */
	public static final LightContainerScheme LIGHT_CONTAINER_SCHEME = new LightContainerScheme(McDoColors.gray700, McDoColors.gray500, BaseColors.PALETTE_TONE_01, BaseColors.PALETTE_TONE_04, BaseColors.PALETTE_TONE_07, McDoColors.white, ColorPresets.OVERLAY_60_TINT, NeutralColors.NEUTRAL_TONE_DARK);

	@Override
	public boolean equals(Object o)
	{
		if (this == o) {
			return true;
		}
		if (!(o instanceof LightContainerScheme)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode()
	{
		return 352703364;
	}

	@Override
	public String toString()
	{
		return "Light";
	}

	public LightContainerScheme(long primary, long secondary, long tertiary, long surfaceVariant, long outline, long inverseOnSurface, long inversePrimary, long shadow)
	{
		super(primary, secondary, tertiary, surfaceVariant, outline, inverseOnSurface, inversePrimary, shadow);
	}
}
