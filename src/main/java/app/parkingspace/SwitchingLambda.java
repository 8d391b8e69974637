/*
 * Packs several Compose content bodies and one plain callback into a single Function2, and
 * caseIndex chooses the body at every invoke. first and second hold captured values, while p0 and
 * p1 arrive with each call. Cases 19, 20 and 21 build home sections. Each reads the changed flags
 * from p1 and asks the composer whether to run. It then either remembers view-model or fragment
 * references and passes them to a screen composable, or skips the group. Case 10 re-invokes a
 * guest-mode container, and any other index dispatches to one of two captured callbacks.
 */
package app.parkingspace;

import androidx.compose.runtime.Composer;



import app.ui2.BirthdayComposablesKt;
import app.ui2.GuestModeScreen;
import app.ui2.LoyaltyScreenKt;





import fr.rallelix.mcdplus.ui.home.HomeFragment;
import fr.rallelix.mcdplus.ui.home.HomeViewModel;
import fr.rallelix.mcdplus.ui.home.fidelity.LoyaltyAccessState;

import app.quanofen.payment.CallbackAdapter;
import app.gamecenter.ui.GameCenterComposablesKt;
import app.home.actions.GameCenterUiModel;
import app.home.actions.HomeActionReference;
import app.home.actions.HomeClickHandler;
import app.home.actions.Loaded;
import app.home.actions.NavigationRoute;
import app.loyalty.access.LoyaltyAccessViewActions;
import app.placeholder.ReservedBase;
import guestmode.GuestModeConnectionAttributes;
import guestmode.GuestModeHolder;






import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * One Function2 whose caseIndex chooses the body to run. first and second are captured at
 * construction, and p0 and p1 are the call arguments, mostly the composer and the changed-flags
 * integer. The casts are unchecked, so each value must match the chosen case's types or invoke
 * throws ClassCastException. Cases no project file creates were dropped (lead decisions (g), (h)); the
 * home's sections 19-21 (CustomerService), 10 (GuestModeScreen.SurfaceContainer's restart) and the default
 * are kept.
 */
public final class SwitchingLambda implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        // Compose's empty sentinel: a slot equal to it has never been written, so each remember
        // block below compares against it to build its value on first composition.
        Object empty = Composer.Companion.getEmpty();
        switch (caseIndex) {
            // Re-runs the guest-mode container with the captured attributes and holder; p1 is not
            // read, and the changed mask passed is 1 filtered through updateChangedFlags.
            case 10: {
                GuestModeScreen.SurfaceContainer((GuestModeConnectionAttributes) first, (GuestModeHolder) second, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 19: {
                LoyaltyAccessState p09 = (LoyaltyAccessState) first;
                HomeFragment p17 = (HomeFragment) second;
                Composer p010 = (Composer) p0;
                int intValue = (Integer) p1;
                // The low two bits of the flags equal 2 when the caller reported no change, so z5
                // is false only then: flags 2 give 2&3 = 2 and allow skipping, while flags 3 give
                // 3 and mark the parameters changed.
                boolean z5 = (3 & intValue) != 2;
                // Bit 0 of the flags goes to shouldExecute with the change test; a false result
                // keeps the previous output through skipToGroupEnd below.
                if (p010.shouldExecute(z5, 1 & intValue)) {
                    HomeViewModel viewModel = p17.getViewModel();
                    // A different view model instance or an empty slot rebuilds the reference,
                    // otherwise the stored one is reused. The three remember blocks read composer
                    // slots in a fixed order, so reordering them or skipping one conditionally
                    // would pair stored values with the wrong block.
                    boolean i3 = p010.changedInstance(viewModel);
                    Object r42 = p010.rememberedValue();
                    if (i3 || r42 == empty) {
                        // Arity 1 with a String parameter, which is why it is cast to Function1
                        // for the barcode action.
                        CallbackAdapter adapter = new CallbackAdapter(1, viewModel, NavigationRoute.class, "barcodeClicked", "barcodeClicked(Ljava/lang/String;)V", 0, 3);
                        p010.updateRememberedValue(adapter);
                        r42 = adapter;
                    }
                    KFunction m3 = (KFunction) r42;
                    HomeViewModel viewModel2 = p17.getViewModel();
                    boolean i4 = p010.changedInstance(viewModel2);
                    Object r5 = p010.rememberedValue();
                    if (i4 || r5 == empty) {
                        // Arity-0 references like this become the Function0 callbacks.
                        HomeActionReference reference = new HomeActionReference(0, viewModel2, NavigationRoute.class, "useYourPointsClicked", "useYourPointsClicked()V", 0, 4);
                        p010.updateRememberedValue(reference);
                        r5 = reference;
                    }
                    KFunction m4 = (KFunction) r5;
                    HomeViewModel viewModel3 = p17.getViewModel();
                    boolean i5 = p010.changedInstance(viewModel3);
                    Object r6 = p010.rememberedValue();
                    if (i5 || r6 == empty) {
                        HomeActionReference reference = new HomeActionReference(0, viewModel3, NavigationRoute.class, "activateMyProgram", "activateMyProgram()V", 0, 5);
                        p010.updateRememberedValue(reference);
                        r6 = reference;
                    }
                    KFunction m5 = (KFunction) r6;
                    // The actions holder is created anew on every execution, and only the
                    // references inside it are remembered. (LoyaltyAccessActions, which exists nowhere,
                    // is the first commit's LoyaltyAccessViewActions: use-your-points, activate, barcode.)
                    LoyaltyScreenKt.LoyaltyContent(p09, new LoyaltyAccessViewActions((Function0) m4, (Function0) m5, (Function1) m3), p010, 0);
                } else {
                    // Nothing changed, so the composer keeps the content from the last pass.
                    p010.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                GameCenterUiModel p011 = (GameCenterUiModel) first;
                HomeFragment p18 = (HomeFragment) second;
                Composer p012 = (Composer) p0;
                int intValue = (Integer) p1;
                // Same flag test as case 19: 2 in the low two bits allows skipping.
                boolean z6 = (3 & intValue) != 2;
                if (p012.shouldExecute(z6, 1 & intValue)) {
                    // Four remembered references, each rebuilt when getViewModel returns a
                    // different instance; the first three take no arguments, and openGame takes a
                    // Game and is passed as Function1.
                    HomeViewModel viewModel4 = p18.getViewModel();
                    boolean i6 = p012.changedInstance(viewModel4);
                    Object r52 = p012.rememberedValue();
                    if (i6 || r52 == empty) {
                        HomeActionReference reference = new HomeActionReference(0, viewModel4, HomeViewModel.class, "addGameTokens", "addGameTokens$app_storeRelease()V", 0, 0);
                        p012.updateRememberedValue(reference);
                        r52 = reference;
                    }
                    Function0 m5 = (Function0) (KFunction) r52;
                    HomeViewModel viewModel5 = p18.getViewModel();
                    boolean i7 = p012.changedInstance(viewModel5);
                    Object r62 = p012.rememberedValue();
                    if (i7 || r62 == empty) {
                        HomeActionReference reference = new HomeActionReference(0, viewModel5, HomeViewModel.class, "onOpenGameCenter", "onOpenGameCenter$app_storeRelease()V", 0, 1);
                        p012.updateRememberedValue(reference);
                        r62 = reference;
                    }
                    Function0 m6 = (Function0) (KFunction) r62;
                    HomeViewModel viewModel6 = p18.getViewModel();
                    boolean i8 = p012.changedInstance(viewModel6);
                    Object r63 = p012.rememberedValue();
                    if (i8 || r63 == empty) {
                        // Assigned straight into the slot variable, unlike the other blocks, with
                        // the same effect.
                        r63 = new HomeActionReference(0, viewModel6, HomeViewModel.class, "configProfile", "configProfile$app_storeRelease()V", 0, 2);
                        p012.updateRememberedValue(r63);
                    }
                    Function0 m7 = (Function0) (KFunction) r63;
                    HomeViewModel viewModel7 = p18.getViewModel();
                    boolean i9 = p012.changedInstance(viewModel7);
                    Object r64 = p012.rememberedValue();
                    if (i9 || r64 == empty) {
                        CallbackAdapter adapter = new CallbackAdapter(1, viewModel7, HomeViewModel.class, "openGame", "openGame$app_storeRelease(Lfr/rallelix/mcdplus/domain/gamecenter/game/Game;)V", 0, 1);
                        p012.updateRememberedValue(adapter);
                        r64 = adapter;
                    }
                    // The model followed by the callbacks in the order add tokens, open game
                    // center, configure profile, open game.
                    GameCenterComposablesKt.GameCenterScreen(p011, m5, m6, m7, (Function1) (KFunction) r64, p012, 0);
                } else {
                    p012.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Loaded p013 = (Loaded) first;
                HomeFragment p19 = (HomeFragment) second;
                Composer p014 = (Composer) p0;
                int intValue = (Integer) p1;
                boolean z7 = (3 & intValue) != 2;
                if (p014.shouldExecute(z7, 1 & intValue)) {
                    // Both flags are read on every execution, not remembered, so they follow the
                    // current Loaded state.
                    boolean isHappyBirthdayEnabled = p013.isHappyBirthdayEnabled();
                    boolean isWorkshopEnabled = p013.isWorkshopEnabled();
                    // Each handler is keyed on the fragment instance, so a new HomeClickHandler is
                    // made only when the fragment changes or the slot is empty.
                    boolean i10 = p014.changedInstance(p19);
                    Object r65 = p014.rememberedValue();
                    if (i10 || r65 == empty) {
                        r65 = new HomeClickHandler(p19, 3);
                        p014.updateRememberedValue(r65);
                    }
                    Function0 m8 = (Function0) r65;
                    boolean i11 = p014.changedInstance(p19);
                    Object r53 = p014.rememberedValue();
                    if (i11 || r53 == empty) {
                        r53 = new HomeClickHandler(p19, 4);
                        p014.updateRememberedValue(r53);
                    }
                    Function0 m9 = (Function0) r53;
                    boolean i2 = p014.changedInstance(p19);
                    Object r54 = p014.rememberedValue();
                    if (i2 || r54 == empty) {
                        r54 = new HomeClickHandler(p19, 5);
                        p014.updateRememberedValue(r54);
                    }
                    // The three remembered handlers are passed in creation order after the two
                    // enabled flags.
                    BirthdayComposablesKt.BookActivitiesSection(null, isHappyBirthdayEnabled, isWorkshopEnabled, m8, m9, (Function0) r54, p014, 0, 1);
                } else {
                    p014.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // This runs for any caseIndex not listed above. A null p0 runs the captured Function0
            // and ignores p1. Otherwise the captured Function2 receives the item and the Boolean
            // from p1.
            default: {
                // All four casts run before the null test, so p0 must be a ReservedBase or null
                // and p1 a Boolean or null.
                Function0 function = (Function0) first;
                Function2 function1 = (Function2) second;
                ReservedBase item = (ReservedBase) p0;
                Boolean p021 = (Boolean) p1;
                if (item != null) {
                    function1.invoke(item, p021);
                } else {
                    function.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
    /**
     * first and second must have the types the chosen body casts them to; case 21, for example,
     * needs a Loaded and a HomeFragment.
     */
    public SwitchingLambda(final int caseIndex, Object first, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }
    /**
     * Same captures, with the case taken from the last argument n.
     */
    public SwitchingLambda(final Object first, final Object second, int caseIndex, final int n) {
        this.caseIndex = n;
        this.first = first;
        this.second = second;
    }
    /**
     * Fixed at construction; any index other than 10, 19, 20 or 21 falls to the default callback
     * dispatch.
     */
    public final int caseIndex;
    public final Object first;
    public final Object second;
}
