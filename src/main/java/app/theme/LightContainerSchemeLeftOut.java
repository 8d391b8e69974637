// Left out of the build (build/left-out.txt): the first commit's lines that the built LightContainerScheme.java no
// longer holds (1 line), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// LightContainerScheme.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 5eebbb02.
package app.theme;
public final class LightContainerScheme extends InitialState
{
	public static final LightContainerScheme LIGHT_CONTAINER_SCHEME = new LightContainerScheme(MonoColors.gray700, MonoColors.gray500, BaseColors.PALETTE_TONE_01, BaseColors.PALETTE_TONE_04, BaseColors.PALETTE_TONE_07, MonoColors.white, ColorPresets.OVERLAY_60_TINT, NeutralColors.NEUTRAL_TONE_DARK);
}
