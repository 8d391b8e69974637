// Left out of the build (build/left-out.txt): the first commit's lines that the built BottomSheetShowListener.java
// no longer holds (5 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of BottomSheetShowListener.java dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// 21927e80.
package app.register;
import java.util.WeakHashMap;
import app.viewcompat.ComboData;
import app.viewcompat.ViewCompatHelper2;
public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
   public final void onShow(DialogInterface dialogInterface) {
      WeakHashMap viewMap = ViewCompatHelper2.viewMap;
      ComboData.attach(view, callback);
   }
}
