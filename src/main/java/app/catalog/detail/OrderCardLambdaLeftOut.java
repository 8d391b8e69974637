// Left out of the build (build/left-out.txt): the first commit's lines that the built OrderCardLambda.java no
// longer holds (154 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of OrderCardLambda.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 81afe729,
// d74b9e21, d2dd1440, 966aa6e9, 9f23ce52, 1e3bd0a2, d34ded85, 22a46829, cea61e95, b298e5b5.
// What was dropped, and the proof: app.catalog.detail.OrderCardLambda kinds 0-3 and 5 are created nowhere, or only
// by code that nothing reaches.
package app.catalog.detail;
import app.compose.screens.ComposerEmpty;
import app.compose.screens.ComposerCore;
import app.compose.screens.Composer2;
import app.compose.screens.LocalValuesMap;
import app.ui2.AccountDeletionScreens;
import app.ui2.ParkingComposables;
import app.ui2.RewardScreens;
import app.ui3.UiHelpersKt;
import app.ui3.ResourcesKt;
import app.order.geofencing.GeofencingOptInState;
import app.ui.modifier.Modifier2;
import app.ui.modifier.ModifierCompanion;
import app.ui.modifier.ComposedModifier;
import app.ui.modifier.Alignments;
import app.ui.modifier.AlignmentVertical;
import app.ui.layout.Arrangements;
import ui.layout.AlignmentProvider;
import ui.layout.MeasurePolicy2;
import ui.layout.SizeModifiers;
import app.ui.layout.VerticalArrangement;
import compose.layout.ColorSchemeProvider;
import compose.layout.ComposeNodeFactory;
import compose.layout.ComposeNodeSetters;
import compose.layout.ComposeNodeUpdater;
import compose.layout.ComposeNodeIntUpdater;
import app.renlato.DalleBexComposables;
import app.order.dialog.OrderDialogs;
import fr.rallelix.mcdplus.domain.restaurant.model.BusinessStatus;
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex;
/**
 * A composable callback with seven kinds sharing four Object fields. Kinds 1 to 4 and 6 come from
 * dedicated constructors; kinds 0 and 5 come from the constructor that takes kind explicitly.
 */
public final class OrderCardLambda implements Function2 {
    /**
     * Each case casts the four shared Object fields (order, status, dalleBex, onClick) to the
     * types its target composable takes and passes the composer from composerArg. A field holding
     * a different type than that case expects throws ClassCastException at the cast. Cases 0 to 4
     * return Unit.INSTANCE right after their call.
     */
    public final Object invoke(Object composerArg, Object changedArg) {
        // Default expects an Order and an OrderCard. It is reached by kind 6, or by any other
        // value given to the explicit-kind constructor.
        switch (this.kind) {
            // Kind 0 reads order as a Function0, status as a String, dalleBex as a Modifier2 and
            // onClick as a Function1. Only the last two match the declared parameter types of the
            // explicit-kind constructor, so order and status must be given a Function0 and a
            // String as plain Objects.
            case 0:
                Function0 text = (Function0) this.order;
                String usageName = (String) this.status;
                Modifier2 onSelect = (Modifier2) this.dalleBex;
                Function1 modifier = (Function1) this.onClick;
                // composerArg is cast to Composer2 in every case, so invoke must be handed a
                // Composer2 whatever the kind.
                Composer2 composer2 = (Composer2) composerArg;
                ((Integer) changedArg).getClass();
                // The flags passed on are a constant per kind and never depend on changedArg.
                RewardScreens.showLazyList(text, usageName, this.enabled, onSelect, modifier, composer2, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Kind 1 pairs with the constructor taking onDismiss, cardButton, modifier2 and
            // onConfirm. Those land in order, status, dalleBex and onClick and come back here as
            // onConfirm, onBackPress, modifier1 and viewModel. So the constructor's onDismiss
            // reaches showLocationPermissionScreen as its first argument, and its onConfirm as the
            // fourth.
            case 1:
                Function0 onConfirm = (Function0) this.order;
                Function0 onBackPress = (Function0) this.status;
                Modifier2 modifier1 = (Modifier2) this.dalleBex;
                Function0 viewModel = (Function0) this.onClick;
                Composer2 composer3 = (Composer2) composerArg;
                ((Integer) changedArg).getClass();
                // 24967 is a fixed flag set for this call, independent of the constructor's flags
                // argument.
                AccountDeletionScreens.showLocationPermissionScreen(onConfirm, onBackPress, modifier1, viewModel, this.enabled, composer3, ComposeUtils.updateChangedFlags(24967));
                // Returning here keeps kind 1 from running the kind 2 branch below.
                return Unit.INSTANCE;
            // Kind 2 pairs with the GeofencingOptInState constructor: status holds the state,
            // dalleBex the countries modifier, order onCountriesClick and onClick onPermissions.
            // GeofencingOptIn receives them in that order, with enabled second.
            case 2:
                GeofencingOptInState state = (GeofencingOptInState) this.status;
                Modifier2 modifier2 = (Modifier2) this.dalleBex;
                // order is read after status and dalleBex, but only the argument position in the
                // call below decides which callback is which.
                Function0 onConfirm2 = (Function0) this.order;
                Function0 onOpenSettings = (Function0) this.onClick;
                Composer2 composer4 = (Composer2) composerArg;
                ((Integer) changedArg).getClass();
                ParkingComposables.GeofencingOptIn(state, this.enabled, modifier2, onConfirm2, onOpenSettings, composer4, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Kind 3 pairs with the String constructor, which stores text in status and hour in
            // dalleBex. Here dalleBex holds a String, not a modifier, and is cast as one.
            case 3:
                String text2 = (String) this.status;
                String hour = (String) this.dalleBex;
                // order carries the dismiss callback and onClick the click callback, passed after
                // enabled in that order.
                Function0 onDismissRequest = (Function0) this.order;
                Function0 onClick = (Function0) this.onClick;
                Composer2 composer5 = (Composer2) composerArg;
                ((Integer) changedArg).getClass();
                OrderDialogs.showStartPreparingDialog(text2, hour, this.enabled, onDismissRequest, onClick, composer5, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Kind 4 reads only dalleBex from the shared fields and, unlike cases 0 to 3 and 5,
            // makes no Integer cast of changedArg.
            case 4:
                Modifier2 modifier3 = (Modifier2) this.dalleBex;
                Composer2 composer6 = (Composer2) composerArg;
                NewsCardsKt.newsContent(state2, this.enabled, modifier3, newsData, viewModel2, composer6, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Kind 5 casts order to DalleBex and status to BusinessStatus. A caller of the
            // explicit-kind constructor using kind 5 must therefore pass a DalleBex first and a
            // BusinessStatus second.
            case 5:
                DalleBex dalleBex = (DalleBex) this.order;
                BusinessStatus businessStatus = (BusinessStatus) this.status;
                Modifier2 modifier4 = (Modifier2) this.dalleBex;
                Function1 dalleBexClicked = (Function1) this.onClick;
                Composer2 composer7 = (Composer2) composerArg;
                ((Integer) changedArg).getClass();
                // 3073 is likewise fixed for this call.
                DalleBexComposables.DalleBexItem(dalleBex, businessStatus, this.enabled, modifier4, dalleBexClicked, composer7, ComposeUtils.updateChangedFlags(3073));
            // The default branch emits a layout straight on ComposerCore: a full-width outer
            // column holding an inner column padded by R.dimen.normal.
            default:
                {
                    Composer2 composer8 = (Composer2) composerArg;
                    // The composer is used through the ComposerCore type because the steps below
                    // read its compoundKeyHash and inserting fields and call its group methods.
                    ComposerCore composerCore = (ComposerCore) composer8;
                    // The two arguments come from the low bits of intValue: for 3 they are 1 and
                    // true, for 2 they are 0 and false. When shouldExecute returns false the else
                    // branch runs, which emits nothing.
                    if (composerCore.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        ModifierCompanion companion = ModifierCompanion.instance;
                        Modifier2 fullWidth = SizeModifiers.fillMaxWidth(companion, 1.0f);
                        VerticalArrangement arrangement = Arrangements.top;
                        AlignmentVertical alignment = Alignments.start;
                        // Top arrangement with start alignment gives the outer column's measure
                        // policy. The same pair is passed again for the inner column.
                        MeasurePolicy2 measurePolicy = AlignmentProvider.columnMeasurePolicy(arrangement, alignment, composerCore, 0);
                        // The key hash, local map and materialized modifier are all read from the
                        // composer before any setter runs. The setters below then write those
                        // values onto the emitted node through ComposeUtils.
                        int keyHash = Long.hashCode(composerCore.compoundKeyHash);
                        LocalValuesMap localMap = composerCore.currentLocalMap();
                        Modifier2 columnModifier = ComposedModifier.materialize(composerCore, fullWidth);
                        ColorSchemeProvider.companion.getClass();
                        ComposeNodeFactory nodeFactory = ComposeNodeSetters.nodeFactory;
                        if (composerCore.inserting) {
                        } else {
                        }
                        // These four setter objects are fetched once. The inner column reuses the
                        // measure policy, local map and modifier setters but makes no key-hash or
                        // int-updater call.
                        ComposeNodeUpdater setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
                        ComposeUtils.setValue(composerCore, measurePolicy, setMeasurePolicy);
                        ComposeNodeUpdater setLocalMap = ComposeNodeSetters.setLocalMap;
                        ComposeUtils.setValue(composerCore, localMap, setLocalMap);
                        ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                        ComposeUtils.setCompositeKeyHash(composerCore, keyHashValue, setKeyHash);
                        ComposeNodeIntUpdater applyIntState = ComposeNodeSetters.applyIntState;
                        ComposeUtils.applyIntUpdater(composerCore, applyIntState);
                        ComposeNodeUpdater setModifier = ComposeNodeSetters.setModifier;
                        ComposeUtils.setValue(composerCore, columnModifier, setModifier);
                        // The inner column's only modifier is padding by R.dimen.normal, turned
                        // into dp through the composer, so it sits inside the outer full-width
                        // column.
                        Modifier2 paddedModifier = ColumnLayout.padding(companion, UiHelpersKt.dimenToDp(composerCore, R.dimen.normal));
                        MeasurePolicy2 innerMeasurePolicy = AlignmentProvider.columnMeasurePolicy(arrangement, alignment, composerCore, 0);
                        int innerKeyHash = Long.hashCode(composerCore.compoundKeyHash);
                        LocalValuesMap innerLocalMap = composerCore.currentLocalMap();
                        Modifier2 innerModifier = ComposedModifier.materialize(composerCore, paddedModifier);
                        if (composerCore.inserting) {
                        } else {
                        }
                        ComposeUtils.setValue(composerCore, innerMeasurePolicy, setMeasurePolicy);
                        ComposeUtils.setValue(composerCore, innerLocalMap, setLocalMap);
                        ComposeUtils.setValue(composerCore, innerModifier, setModifier);
                        // The button gets its own full-width modifier, built from the companion
                        // rather than from the padded modifier.
                        Modifier2 buttonModifier = SizeModifiers.fillMaxWidth(companion, 1.0f);
                        // The label string is read through the composer from
                        // R.string.order_see_detail.
                        String seeDetailLabel = ResourcesKt.string(composerCore, R.string.order_see_detail);
                        if (invalid || onSeeDetail == ComposerEmpty.EMPTY) {
                        }
                        composerCore.end(true);
                        // Both branches make the same single end(false) call, so the number of end
                        // calls is the same whichever branch runs.
                        if (order.isInjected()) {
                            composerCore.end(false);
                        } else {
                            composerCore.end(false);
                        }
                        // Together with the end(true) before the isInjected check, this gives two
                        // end(true) calls, one for each column opened above.
                        composerCore.end(true);
                    } else {
                    }
                }
        }
    }
    /**
     * Used for kinds 0 and 5. The caller supplies kind, so its argument types must match the casts
     * in that case.
     */
    public OrderCardLambda(Object order, Object status, boolean enabled, Modifier2 dalleBex, Function1 onClick, int flags, int kind) {
        // The Modifier2 argument goes to dalleBex and the Function1 to onClick, which kinds 0 and
        // 5 cast back to those types. order and status take untyped Objects that the chosen kind
        // must match.
        this.order = order;
        this.status = status;
        this.enabled = enabled;
        this.dalleBex = dalleBex;
        this.onClick = onClick;
    }
    /**
     * Sets kind 3 and puts both Strings in status and dalleBex, the two fields case 3 casts to
     * String. The callbacks go to order and onClick.
     */
    public OrderCardLambda(String text, String hour, boolean enabled, Function0 onDismissRequest, Function0 onClick, int flags) {
        this.kind = 3;
        this.status = text;
        this.dalleBex = hour;
        this.enabled = enabled;
        this.order = onDismissRequest;
        this.onClick = onClick;
    }
    /**
     * Sets kind 2. The state goes to status and the countries modifier to dalleBex, and
     * onCountriesClick and onPermissions fill order and onClick in that order.
     */
    public OrderCardLambda(GeofencingOptInState geofencingOptInState, boolean enabled, Modifier2 countries, Function0 onCountriesClick, Function0 onPermissions, int flags) {
        this.kind = 2;
        this.status = geofencingOptInState;
        this.enabled = enabled;
        this.dalleBex = countries;
        this.order = onCountriesClick;
        this.onClick = onPermissions;
    }
    /**
     * Sets kind 1 and stores the four arguments in declaration order across order, status,
     * dalleBex and onClick. Case 1 reads them back in that same order.
     */
    public OrderCardLambda(Function0 onDismiss, Function0 cardButton, Modifier2 modifier2, Function0 onConfirm, boolean enabled, int flags) {
        this.kind = 1;
        this.order = onDismiss;
        this.status = cardButton;
        this.dalleBex = modifier2;
        this.onClick = onConfirm;
    }
    public OrderCardLambda(NewsState newsState, boolean enabled, Modifier2 onNewsClick, Function1 onSliderValueChange, Function0 onNewsClick2, int flags) {
    }
}
