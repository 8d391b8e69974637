/*
 * Runs one Compose content call chosen by an integer variant, acting as a two-argument function
 * that takes a Composer and a changed mask. The constructor fixes the receiver, a stored int and
 * the variant. invoke casts the receiver to the type that variant expects, then calls either its
 * own content method or a top-level content function with it. In most branches the stored int is
 * the changed mask: bit 0 is set, updateChangedFlags rewrites the mask, and invoke's second
 * argument is ignored. Branch 14 instead reads the mask from that argument and treats the stored
 * int as a lazy list item index.
 */
package app.ui.wrappers;

import app.callback.CallbackContentKt;
import androidx.compose.runtime.Composer;
import app.display.DisplayListModel;
import app.display.DisplayModel;
import app.displayui.DisplayListContentKt;
import app.entries.EntryModel;
import app.intervals.IntervalList;
import app.layout.Interval;
import app.panel.PanelModel;
import app.panelui.PanelContentKt;
import app.ui.lazylist.ComposeCallbackHolder;
import app.ui.lazylist.LazyListItemProviderImpl;
import app.ui2.DisplayModelContentKt;
import app.ui2.EntryContentKt;

import fr.rallelix.mcdplus.ui.account.myinformation.information.UserInformationFragment;
import fr.rallelix.mcdplus.ui.account.myinformation.update.birthdate.BirthdateUpdateFragment;
import fr.rallelix.mcdplus.ui.catalog.CatalogFragment;
import fr.rallelix.mcdplus.ui.loyalty.exclusivity.exchange.ExclusivityRewardExchangeFragment;
import fr.rallelix.mcdplus.ui.order.geofencing.GeofencingOptInFragment;
import fr.rallelix.mcdplus.ui.payment.ancv.deletion.AncvAccountDeletionFragment;
import fr.rallelix.mcdplus.ui.payment.ancv.payment.AncvPaymentFragment;
import fr.rallelix.mcdplus.ui.payment.dornevex.registration.zenvarel.ZenvarelCardRegistrationFragment;
import fr.rallelix.mcdplus.ui.payment.dornevex.registration.list.RegistrableMealVouchersFragment;
import fr.rallelix.mcdplus.ui.permission.rationale.RationalePermissionFragment;
import fr.rallelix.mcdplus.ui.vehicle.list.VehiclesFragment;
import fr.rallelix.mcdplus.ui.vehicle.parkingspace.ParkingSpaceEntryFragment;
import fr.rallelix.mcdplus.ui.vehicle.vehiclechoice.OrderVehicleChoiceFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Renders the composable content selected by {@code variant} for the held receiver.
 */
public final class FragmentInvoker implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 17 have their own case, and any other value,
     * negatives included, falls to the default branch.
     */
    public final int variant;
    /**
     * Must be an instance of the type the variant expects, or invoke throws ClassCastException at
     * the cast.
     */
    public final Object receiver;
    /**
     * Holds the changed mask for most variants; for variant 14 it holds the absolute item index in
     * the lazy list instead.
     */
    public final int changed;

    /**
     * The parameter order (receiver, changed, variant) differs from the field order, so callers
     * must pass the variant last.
     */
    public FragmentInvoker(Object receiver, int changed, int variant) {
        this.variant = variant;
        this.receiver = receiver;
        this.changed = changed;
    }

    /**
     * Returns Unit in every branch. o must be a Composer, and o1 is read only by variant 14, where
     * it must be a non-null Integer.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    VehiclesFragment fragment = (VehiclesFragment) this.receiver;
                    Composer composer = (Composer) o;
                    // OR-ing in 1 sets bit 0 of the mask, which Compose treats as a forced change,
                    // so the content runs again instead of skipping. The other fragment branches
                    // repeat this call on their own type.
                    fragment.content(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    UserInformationFragment fragment = (UserInformationFragment) this.receiver;
                    Composer composer = (Composer) o;
                    fragment.content(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ExclusivityRewardExchangeFragment fragment = (ExclusivityRewardExchangeFragment) this.receiver;
                    Composer composer = (Composer) o;
                    fragment.content(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    AncvAccountDeletionFragment fragment = (AncvAccountDeletionFragment) this.receiver;
                    Composer composer = (Composer) o;
                    fragment.content(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Unlike the fragment branches, here the receiver is a Function1 passed as an
                    // argument to the top-level CallbackContent composable.
                    Function1 callback = (Function1) this.receiver;
                    Composer composer = (Composer) o;
                    CallbackContentKt.CallbackContent(callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ParkingSpaceEntryFragment fragment = (ParkingSpaceEntryFragment) this.receiver;
                    Composer composer = (Composer) o;
                    fragment.content(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // The model branches 6, 8, 9 and 12 pass the receiver into a top-level
                    // composable instead of calling a method on it.
                    PanelModel model = (PanelModel) this.receiver;
                    Composer composer = (Composer) o;
                    PanelContentKt.PanelContent(model, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    CatalogFragment fragment = (CatalogFragment) this.receiver;
                    Composer composer = (Composer) o;
                    fragment.content(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    DisplayModel model = (DisplayModel) this.receiver;
                    Composer composer = (Composer) o;
                    DisplayModelContentKt.DisplayModelContent(model, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    DisplayListModel model = (DisplayListModel) this.receiver;
                    Composer composer = (Composer) o;
                    DisplayListContentKt.DisplayListContent(model, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    ZenvarelCardRegistrationFragment fragment = (ZenvarelCardRegistrationFragment) this.receiver;
                    Composer composer = (Composer) o;
                    fragment.content(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    RationalePermissionFragment fragment = (RationalePermissionFragment) this.receiver;
                    Composer composer = (Composer) o;
                    // This fragment's composable is named renderContent, not content like the
                    // other fragment branches.
                    fragment.renderContent(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    EntryModel model = (EntryModel) this.receiver;
                    Composer composer = (Composer) o;
                    EntryContentKt.EntryContent(model, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    AncvPaymentFragment fragment = (AncvPaymentFragment) this.receiver;
                    Composer composer = (Composer) o;
                    fragment.content(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    LazyListItemProviderImpl provider = (LazyListItemProviderImpl) this.receiver;
                    Composer composer = (Composer) o;
                    // Unboxing throws NullPointerException if o1 is null and ClassCastException if
                    // it is not an Integer.
                    int changedFlags = (Integer) o1;
                    // A value of 2 in mask bits 0 and 1 marks the arguments as unchanged. A mask
                    // of 2 gives shouldCompose false and skipFlag 0, while a mask of 3 gives true
                    // and 1.
                    boolean shouldCompose = (changedFlags & 3) != 2;
                    int skipFlag = changedFlags & 1;
                    // Assumes the composer passed in is a Composer, or the cast throws.
                    Composer composerImpl = (Composer) composer;
                    // When shouldExecute returns false, the else branch calls skipToGroupEnd and
                    // the item body is not invoked.
                    if (composerImpl.shouldExecute(shouldCompose, skipFlag)) {
                        // The item callback is invoked with the provider's itemScope and a changed
                        // mask of 0, not with this call's flags.
                        IntervalList intervals = provider.itemContent.intervals;
                        int index = this.changed;
                        // intervals.get finds the interval that contains the absolute index. With
                        // index 7 and an interval starting at 5, the item callback receives 2.
                        Interval interval = intervals.get(index);
                        // Position of the item inside its own interval
                        int localIndex = index - interval.startIndex;
                        ((ComposeCallbackHolder) interval.value).item.invoke(provider.itemScope, localIndex, composerImpl, 0);
                    } else {
                        // Skips the rest of this group, so no item content is emitted on this
                        // pass.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    BirthdateUpdateFragment fragment = (BirthdateUpdateFragment) this.receiver;
                    Composer composer = (Composer) o;
                    fragment.content(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    GeofencingOptInFragment fragment = (GeofencingOptInFragment) this.receiver;
                    Composer composer = (Composer) o;
                    fragment.content(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    RegistrableMealVouchersFragment fragment = (RegistrableMealVouchersFragment) this.receiver;
                    Composer composer = (Composer) o;
                    fragment.content(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                    return Unit.INSTANCE;
                }
            // Any variant outside 0 to 17 lands here, so an unexpected value either renders this
            // fragment or fails its cast.
            default:
                {
                    OrderVehicleChoiceFragment fragment = (OrderVehicleChoiceFragment) this.receiver;
                    Composer composer = (Composer) o;
                    fragment.content(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
