/*
 * Acts as a composable lambda bound to a GeofencingOptInPresenter. Invoke receives the Composer
 * and the changed-flags int, and kind picks which permission screen is emitted. Kind 0 shows the
 * notification permission dialog wired to the presenter's activeNotifications, and any other kind
 * shows the location permission screen wired to authorizeLocation. Both paths cache two callbacks
 * in the composer's remembered slots in a fixed order, and they skip the whole group when
 * shouldExecute reports nothing to do.
 */
package app.compose;

import androidx.compose.runtime.Composer;

import app.compose.wrappers.DispatchingFunctionReference;

import app.order.geofencing.GeofencingOptInPresenter;

import app.ui.DefaultProviders;

import app.ui2.AccountDeletionScreens;

import app.ui3.PermissionDialogsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import ui.layout.d0_2;
import ui.layout.t1_2;

public final class ComposeAction implements Function2 {
    public final int kind;
    public final GeofencingOptInPresenter receiver;

    public ComposeAction(GeofencingOptInPresenter geofencingOptInPresenter, int i) {
        this.kind = i;
        this.receiver = geofencingOptInPresenter;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    a3.s composer = (a3.s) obj;
                    int changed = (Integer) obj2;
                    // The low two bits equal 2 when the caller reports no change to the inputs;
                    // shouldRun is then false and shouldExecute may let the body be skipped.
                    boolean shouldRun = (changed & 3) != 2;
                    int flags = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, flags)) {
                        GeofencingOptInPresenter presenter = this.receiver;
                        boolean presenterChanged = composerImpl.changedInstance(presenter);
                        // Each rememberedValue call reads the next slot, so the reads must stay in
                        // this order (function reference first, dismiss action second) on every
                        // composition, or the cached values would be swapped.
                        Object remembered = composerImpl.rememberedValue();
                        // A slot that is identical to a3.r_2.a is treated below as not yet filled.
                        a3.j_2 empty = a3.r_2.a;
                        // The function reference is remembered and only rebuilt when the presenter changes
                        if (presenterChanged || remembered == empty) {
                            // The reference binds this presenter as its receiver, so calling it
                            // from the dialog runs activeNotifications on that presenter.
                            DispatchingFunctionReference reference = new DispatchingFunctionReference(0, presenter, GeofencingOptInPresenter.class, "activeNotifications", "activeNotifications$app_storeRelease()V", 0, 10);
                            composerImpl.updateRememberedValue(reference);
                            remembered = reference;
                        }
                        KFunction dispatchingFunctionReference = (KFunction) remembered;
                        d0_2 modifier = t1_2.b;
                        Object dismissAction = composerImpl.rememberedValue();
                        // The dismiss action does not depend on the presenter, so it is built
                        // once, when its slot is empty, and reused on later compositions.
                        if (dismissAction == empty) {
                            dismissAction = new DefaultProviders(17);
                            composerImpl.updateRememberedValue(dismissAction);
                        }
                        PermissionDialogsKt.NotificationPermissionDialog((Function0) dismissAction, (Function0) dispatchingFunctionReference, modifier, null, false, composerImpl, 24966, 8);
                    } else {
                        // When the body is skipped, skipToGroupEnd moves past this group so that
                        // its earlier output is kept as it was.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    a3.s composer2 = (a3.s) obj;
                    int changed2 = (Integer) obj2;
                    boolean shouldRun2 = (changed2 & 3) != 2;
                    int flags2 = changed2 & 1;
                    Composer composerImpl2 = (Composer) composer2;
                    if (composerImpl2.shouldExecute(shouldRun2, flags2)) {
                        GeofencingOptInPresenter presenter2 = this.receiver;
                        boolean presenterChanged2 = composerImpl2.changedInstance(presenter2);
                        Object remembered2 = composerImpl2.rememberedValue();
                        a3.j_2 empty2 = a3.r_2.a;
                        // Same caching rule as the first path: the reference is rebuilt only when
                        // the presenter instance changes or the slot is empty, and here it targets
                        // authorizeLocation.
                        if (presenterChanged2 || remembered2 == empty2) {
                            DispatchingFunctionReference reference2 = new DispatchingFunctionReference(0, presenter2, GeofencingOptInPresenter.class, "authorizeLocation", "authorizeLocation$app_storeRelease()V", 0, 7);
                            composerImpl2.updateRememberedValue(reference2);
                            remembered2 = reference2;
                        }
                        KFunction dispatchingFunctionReference2 = (KFunction) remembered2;
                        d0_2 modifier2 = t1_2.b;
                        Object dismissAction2 = composerImpl2.rememberedValue();
                        // This second slot is filled once with DefaultProviders(16), the
                        // counterpart of the 17 used by the notification path.
                        if (dismissAction2 == empty2) {
                            dismissAction2 = new DefaultProviders(16);
                            composerImpl2.updateRememberedValue(dismissAction2);
                        }
                        AccountDeletionScreens.showLocationPermissionScreen((Function0) dismissAction2, (Function0) dispatchingFunctionReference2, modifier2, null, false, composerImpl2, 24966);
                    } else {
                        composerImpl2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
