// Left out of the build (build/left-out.txt): the first commit's lines that the built DarkExtendedScheme.java no
// longer holds (7 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// DarkExtendedScheme.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 5eebbb02.
package app.theme;
public final class DarkExtendedScheme extends InitialState
{
	static
	{
		long secondaryVariant = MonoColors.gray700;
		long tertiaryVariant = MonoColors.gray700;
		long error = MonoColors.gray700;
		long errorContainer = MonoColors.white;
		long outlineVariant = MonoColors.gray600;
		long shadow = MonoColors.white;
		long scrim = MonoColors.gray600;
	}
}
