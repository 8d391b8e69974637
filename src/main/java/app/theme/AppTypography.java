package app.theme;

/**
 * The app's colour scheme, one of LightMaterialScheme and DarkMaterialScheme (AppUtils.ThemedBox picks it by night
 * mode and provides it through CornerShapes.CORNER_SHAPES). It holds the colour groups and the neutral tones the
 * subclass passes, in its constructor's order; content is the content colour group, whose color is what the theme
 * gives Material and Material3 as their default content colour.
 */
public abstract class AppTypography
{
	/**
	 * The theme's text styles local (McDoTypography.cache), under the name some readers take it by here
	 * (AppTypography.cache); its value is a Typography, not this colour scheme.
	 */
	public static final androidx.compose.runtime.ProvidableCompositionLocal<Typography> cache = McDoTypography.cache;
	/** The provided text styles, read by name (AppTypography.current.body): see CurrentTypography. */
	public static final CurrentTypography current = CurrentTypography.INSTANCE;

	public final ColorTriple accentColors;
	public final ColorTriple tertiaryColors;
	public final InitialState extended;
	public final InitialState content;
	public final AddVehicleViewModel primaryColors;
	public final long neutralLightContainer;
	public final long neutralLightLowest;
	public final long neutralLight;
	public final long neutralLightLow;
	public final long neutralDarkHighest;
	public final long neutralDarkHigher;
	public final long neutralDarkHigh;
	public final long neutralDark;
	public final long neutralDarkMid;
	public final long mid;
	public final long selected;
	public final long neutralDarkerLow;

	public AppTypography(ColorTriple accentColors, ColorTriple tertiaryColors, InitialState extended, InitialState content, AddVehicleViewModel primaryColors, long neutralLightContainer, long neutralLightLowest, long neutralLight, long neutralLightLow, long neutralDarkHighest, long neutralDarkHigher, long neutralDarkHigh, long neutralDark, long neutralDarkMid, long mid, long selected, long neutralDarkerLow)
	{
		this.accentColors = accentColors;
		this.tertiaryColors = tertiaryColors;
		this.extended = extended;
		this.content = content;
		this.primaryColors = primaryColors;
		this.neutralLightContainer = neutralLightContainer;
		this.neutralLightLowest = neutralLightLowest;
		this.neutralLight = neutralLight;
		this.neutralLightLow = neutralLightLow;
		this.neutralDarkHighest = neutralDarkHighest;
		this.neutralDarkHigher = neutralDarkHigher;
		this.neutralDarkHigh = neutralDarkHigh;
		this.neutralDark = neutralDark;
		this.neutralDarkMid = neutralDarkMid;
		this.mid = mid;
		this.selected = selected;
		this.neutralDarkerLow = neutralDarkerLow;
	}
}
