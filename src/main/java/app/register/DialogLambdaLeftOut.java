// Left out of the build (build/left-out.txt): the first commit's lines that DialogLambda.java no longer holds (10
// lines), moved here unchanged, in the declarations they stood in. Why: lines of DialogLambda.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: e3acd286,
// 86a5522f, cea61e95.
package app.register;
import app.ui2.AppUtilsKt;
import app.compose.ComposableLambdaFactory;
public final class DialogLambda implements Function2 {
   public final Object invoke(Object composerArg, Object changedArg) {
      a3.s composer = (a3.s)composerArg;
      switch (variant) {
         case 0: {
            a3.y_2 composerImpl = (a3.y_2)composer;
            if (composerImpl.P(forceFlag, shouldRender)) {
               AppUtilsKt.ThemedBox(false, ComposableLambdaFactory.create(-1320234320, new DialogLambda(this.fragment, 1), composerImpl), composerImpl, 48, 1);
            } else {
               composerImpl.S();
            }
         }
         default: {
            a3.y_2 composerImpl = (a3.y_2)composer;
            if (composerImpl.P(forceFlag, shouldRender)) {
            } else {
               composerImpl.S();
            }
         }
      }
   }
}
