/*
 * Lazily supplies a dependency for the delivery-eligibility error bottom sheet. Mode 0 returns the
 * host activity, and any other mode resolves a RecapHolder from the fragment's Koin scope.
 */
package app.ui.delivery;

import app.order.RecapHolder;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import fr.rallelix.mcdplus.ui.delivery.eligibilityerror.DeliveryEligibilityErrorBottomSheetDialogFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class DeliveryErrorProvider implements Function0 {
    public final int mode;
    public final DeliveryEligibilityErrorBottomSheetDialogFragment fragment;

    public DeliveryErrorProvider(DeliveryEligibilityErrorBottomSheetDialogFragment fragment, int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when this runs.
                return this.fragment.requireActivity();
            default:
                // Koin looks up RecapHolder by its Kotlin class with no qualifier and no
                // parameters. The lookup fails with an exception if the scope has no definition
                // for that class.
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(RecapHolder.class), null, null);
        }
    }
}
