// Left out of the build (build/left-out.txt): the first commit's lines that FlingSpecs.java no longer holds (4
// lines), moved here unchanged, in the declarations they stood in. Why: lines of FlingSpecs.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: b298e5b5.
package app.ui.animation2;
import app.ui.modifier.Modifier2;
import app.ui.modifier.ModifierCompanion;
public abstract class FlingSpecs {
   public static final Modifier2 createFlingSpec() {
      return ModifierFactory.of(ModifierCompanion.Default).then(new FlingSpecModifier(spec));
   }
}
