// Left out of the build (build/left-out.txt): the first commit's lines that ComplianceCheckmarksCallback.java no
// longer holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ComplianceCheckmarksCallback.java edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: cea61e95.
package app.compliance;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
public final class ComplianceCheckmarksCallback implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer2 = (Composer2) obj;
        switch (this.kind) {
            default:
                this.view.content(composer2, ComposeUtils.updateChangedFlags(1));
        }
    }
}
