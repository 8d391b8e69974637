// Left out of the build (build/left-out.txt): the first commit's lines that the built LightExtendedScheme.java no
// longer holds (7 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// LightExtendedScheme.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 5eebbb02.
package app.theme;
public final class LightExtendedScheme extends InitialState
{
	static
	{
		long secondaryVariant = MonoColors.gray700;
		long tertiaryVariant = MonoColors.gray700;
		long error = MonoColors.white;
		long errorContainer = MonoColors.gray700;
		long outlineVariant = MonoColors.gray200;
		long shadow = MonoColors.gray700;
		long scrim = MonoColors.gray200;
	}
}
