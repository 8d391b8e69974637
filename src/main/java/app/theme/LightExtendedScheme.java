package app.theme;

public final class LightExtendedScheme extends InitialState
{
	public static final LightExtendedScheme LIGHT_EXTENDED_SCHEME;

	/**
	 * error is white and errorContainer is gray700, the reverse of the dark scheme.
	 */
	static
	{
		long primaryVariant = BaseColors.PALETTE_TONE_01;
		long secondaryVariant = MonoColors.gray700;
		long tertiaryVariant = MonoColors.gray700;
		long error = MonoColors.white;
		long errorContainer = MonoColors.gray700;
		long outlineVariant = MonoColors.gray200;
		long shadow = MonoColors.gray700;
		long scrim = MonoColors.gray200;
		LightExtendedScheme scheme = new LightExtendedScheme(primaryVariant, secondaryVariant, tertiaryVariant, error, errorContainer, outlineVariant, shadow, scrim);
		LIGHT_EXTENDED_SCHEME = scheme;
	}

	/**
	 * Any two instances are equal whatever their colors, and hashCode is constant to agree.
	 */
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
