// Left out of the build (build/left-out.txt): the first commit's lines that the built DarkMaterialScheme.java no
// longer holds (15 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of DarkMaterialScheme.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 226f7e36,
// f1f8a40a, 5eebbb02.
package app.theme;
import w3.BrushHolder;
public final class DarkMaterialScheme extends ActiveInstrumentLoader
{
	static
	{
		long neutralLightContainer = Color2.b(0.3F, Color2.b);
		long neutralLightLowest = MonoColors.gray600;
		long neutralLightLow = MonoColors.gray700;
		long neutralDarkHighest = BrushHolder.d(4282664004L);
		long neutralDarkHigher = MonoColors.gray300;
		long neutralDarkHigh = MonoColors.white;
		long neutralDarkMid = MonoColors.gray800;
		long mid = MonoColors.gray100;
		long selected = MonoColors.gray800;
		long neutralDarkerLow = MonoColors.gray600;
		BrushHolder.d(4294899943L);
		BrushHolder.d(4289638062L);
		BrushHolder.d(4294177779L);
	}
}
