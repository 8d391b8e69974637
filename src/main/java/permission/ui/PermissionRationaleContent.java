/*
 * Compose content callbacks for permission dialogs, both built from a permission string, a
 * PermissionViewModel, a dismiss callback and a result callback. The constructor used fixes the
 * id. Four arguments give id 0, which draws PermissionRequestDialog with cached actions. Five
 * arguments give id 1, which draws ParkingComposables.SendResultDialog. Compose calls invoke with
 * a Composer and a changed-flags Integer.
 */
package permission.ui;

import androidx.compose.runtime.Composer;

import app.ui3.PermissionDialogs;
import app.ui3.PhoneAndPermissionScreens;

import app.order.dialog.DispatchingFunction2;

import app.model.ItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.chat.viewmodel.MenuItemAction;

import app.permission.PermissionViewModel;

import app.ui2.ParkingComposables;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PermissionRationaleContent implements Function2 {
    public final int id;
    public final String permission;
    public final PermissionViewModel viewModel;
    public final Function0 onDismiss;
    public final Function1 onResult;

    public PermissionRationaleContent(String str, PermissionViewModel permissionViewModel, Function0 function0, Function1 function1) {
        this.id = 0;
        this.permission = str;
        this.viewModel = permissionViewModel;
        this.onDismiss = function0;
        this.onResult = function1;
    }

    /**
     * The trailing int only tells this overload apart from the other; its value is ignored and the
     * id is always 1.
     */
    public PermissionRationaleContent(String str, PermissionViewModel permissionViewModel, Function0 function0, Function1 function1, int i) {
        this.id = 1;
        this.permission = str;
        this.viewModel = permissionViewModel;
        this.onDismiss = function0;
        this.onResult = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0: {
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                Composer composerImpl = (Composer) composer2;
                // The body runs when the low two bits of the flags are not 2, or when the composer
                // otherwise allows it given bit 0. If not, skipToGroupEnd leaves the group's
                // earlier output in place.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ItemModel permissionState = PhoneAndPermissionScreens.rememberPermissionState(this.permission, this.viewModel, composerImpl, 0);
                    Function1 function1 = this.onResult;
                    // Each changed and rememberedValue call reads the next composer slot, so these
                    // calls must stay in this order on every run, or later slots would return the
                    // wrong cached objects.
                    boolean resultChanged = composerImpl.changed(function1);
                    Object firstAction = composerImpl.rememberedValue();
                    Object emptyMarker = Composer.Companion.getEmpty();
                    // A new action is built only when onResult changed or the slot is empty on
                    // first composition. Otherwise the same instance is reused, so the dialog sees
                    // a stable callback.
                    if (resultChanged || firstAction == emptyMarker) {
                        firstAction = new MenuItemAction(14, function1);
                        composerImpl.updateRememberedValue(firstAction);
                    }
                    Function0 function0 = (Function0) firstAction;
                    boolean resultChanged2 = composerImpl.changed(function1);
                    Object secondAction = composerImpl.rememberedValue();
                    if (resultChanged2 || secondAction == emptyMarker) {
                        secondAction = new MenuItemAction(15, function1);
                        composerImpl.updateRememberedValue(secondAction);
                    }
                    Function0 function02 = (Function0) secondAction;
                    PermissionViewModel permissionViewModel = this.viewModel;
                    // changedInstance compares by identity, so the dispatcher is rebuilt only for
                    // a different view-model object.
                    boolean viewModelChanged = composerImpl.changedInstance(permissionViewModel);
                    Object dispatcher = composerImpl.rememberedValue();
                    if (viewModelChanged || dispatcher == emptyMarker) {
                        dispatcher = new DispatchingFunction2(permissionViewModel, 22);
                        composerImpl.updateRememberedValue(dispatcher);
                    }
                    PermissionDialogs.PermissionRequestDialog(permissionState, this.onDismiss, function0, function02, (Function2) dispatcher, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // This branch caches nothing and passes all four captured fields straight through,
                // with the fixed flags updateChangedFlags(1).
                ParkingComposables.SendResultDialog(this.permission, this.viewModel, this.onDismiss, this.onResult, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
