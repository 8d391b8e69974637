// Left out of the build (build/left-out.txt): the first commit's lines that the built LightPrimaryScheme.java no
// longer holds (1 line), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// LightPrimaryScheme.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 5eebbb02.
package app.theme;
public final class LightPrimaryScheme extends AddVehicleViewModel
{
	public static final LightPrimaryScheme LIGHT_PRIMARY_SCHEME = new LightPrimaryScheme(MonoColors.gray700, MonoColors.gray500, MonoColors.white, ColorPresets.OVERLAY_60_TINT, ColorPresets.OVERLAY_30_TINT, BaseColors.PALETTE_TONE_06, NeutralColors.NEUTRAL_TONE_DARK);
}
