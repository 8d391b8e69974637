// Left out of the build (build/left-out.txt): the first commit's lines that PermissionRationaleContent.java no
// longer holds (11 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// PermissionRationaleContent.java edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: 3dfaced0, cea61e95.
package permission.ui;
import app.compose.screens.ComposerEmpty;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;
import app.compose.screens.EmptyMarker;
import items.ItemModel;
public final class PermissionRationaleContent implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0: {
                Composer2 composer2 = (Composer2) obj;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    EmptyMarker emptyMarker = ComposerEmpty.empty;
                } else {
                }
            }
            default: {
                Composer2 composer2 = (Composer2) obj;
                ParkingComposables.SendResultDialog(this.permission, this.viewModel, this.onDismiss, this.onResult, composer2, ComposeUtils.updateChangedFlags(1));
            }
        }
    }
}
