/*
 * Composable callback that pairs one Flow with a mode number and, when invoked with a composer and
 * a changed value, calls one of twenty screen or event composables with that Flow. The modes come
 * in two shapes. Some check the changed bits, may skip to the end of the group, and otherwise call
 * the target with changed 0. The rest ignore the incoming bits and call the target with
 * updateChangedFlags(1). Most targets can be reached from two or three modes, so the mode picks
 * both the composable and the calling style.
 */
package app.catalog.detail;

import app.catalog.ui2.CatalogComposablesKt;

import app.ui2.ConsentScreens;
import app.ui2.EnumNames;
import app.ui2.EventsEffects;
import app.ui2.EventsKt;
import app.ui2.EventsObserver;
import app.ui2.ScreenComponentsKt;
import app.ui2.ScreenComposables;
import app.ui2.ViewModelComposables;

import app.ui3.DeliveryEligibilityScreenKt;
import app.ui3.FacilityTextKt;
import app.ui3.PersonalDataScreenKt;
import app.ui3.RestaurantFacilitiesKt;
import app.ui3.RetrievalScreens;

import androidx.compose.runtime.Composer;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import login.EventsHost;

import app.trusteddevices.TrustedDevicesErrorKt;
import app.animation.booking.BookingCanceledSnackbarKt;
import app.order.dialog.OrderDialogs;
import app.catalog.ui.ProductScreens;
import app.datapolicy.DataPolicyScreens;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DispatchingLambda implements Function2 {

    // The mode selects which composable is rendered with the shared content.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both arguments are cast before the switch, so a caller passing anything other than a
        // Composer and an Integer fails here with a ClassCastException, whatever the mode.
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        // Modes 0 to 28 each have a case, and any other value, negative ones included, reaches the
        // default branch.
        switch (this.mode) {
            // Mode 0 is the only way to reach HandleEvents. Modes 1, 2, 4, 8, 11, 14, 17, 20 and
            // 23 each also have a target of their own, and all of them use the forced shape.
            case 0:
                {
                    // In the skip shape, changed 2 gives (2 & 3) == 2 and 2 & 1 == 0, so
                    // shouldExecute receives false with no force bit and may skip. With changed 0
                    // or 1 the first argument is true and the target is called.
                    int intValue = changed;
                    Composer composerCore = (Composer) composer;
                    if (composerCore.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        CatalogComposablesKt.HandleEvents(this.content, composerCore, 0);
                    } else {
                        // Skipping keeps the output already composed for this group instead of
                        // calling the target again.
                        composerCore.skipToGroupEnd();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // In the forced shape, getClass only makes a null changed value throw, and none of
                // its bits are used.
                changed.getClass();
                // updateChangedFlags(1) passes a value with bit 0 set, the same bit the skip shape
                // reads as changed & 1.
                ScreenComposables.EventsSection(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                changed.getClass();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(1);
                Flow flow3 = this.content;
                EventsObserver.observe(flow3, composer, changed3);
                return Unit.INSTANCE;
            // Modes 3 and 5 reach the same EmailVerificationEvents composable, using the skip and
            // forced shapes respectively.
            case 3:
                {
                    int intValue = changed;
                    Composer composerCore = (Composer) composer;
                    if (composerCore.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        ViewModelComposables.EmailVerificationEvents(this.content, composerCore, 0);
                    } else {
                        composerCore.skipToGroupEnd();
                    }
                }
                return Unit.INSTANCE;
            case 4:
                changed.getClass();
                ConsentScreens.showConsentEvents(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                changed.getClass();
                int changed6 = RecomposeScopeImplKt.updateChangedFlags(1);
                Flow flow6 = this.content;
                ViewModelComposables.EmailVerificationEvents(flow6, composer, changed6);
                return Unit.INSTANCE;
            // Modes 6 and 7 both reach EnumNames.EventsContent, 6 through the skip check and 7
            // forced.
            case 6:
                {
                    int intValue = changed;
                    Composer composerCore = (Composer) composer;
                    if (composerCore.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        EnumNames.EventsContent(this.content, composerCore, 0);
                    } else {
                        composerCore.skipToGroupEnd();
                    }
                }
                return Unit.INSTANCE;
            case 7:
                changed.getClass();
                int changed7 = RecomposeScopeImplKt.updateChangedFlags(1);
                Flow flow7 = this.content;
                EnumNames.EventsContent(flow7, composer, changed7);
                return Unit.INSTANCE;
            case 8:
                changed.getClass();
                ScreenComponentsKt.eventsSheet(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // RegisterEventsHandler is reached from modes 9 and 21 through identical skip-shape
            // code and from mode 10 through the forced shape.
            case 9:
                {
                    int intValue = changed;
                    Composer composerCore = (Composer) composer;
                    if (composerCore.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        DeliveryEligibilityScreenKt.RegisterEventsHandler(this.content, composerCore, 0);
                    } else {
                        composerCore.skipToGroupEnd();
                    }
                }
                return Unit.INSTANCE;
            case 10:
                changed.getClass();
                int changed10 = RecomposeScopeImplKt.updateChangedFlags(1);
                Flow flow10 = this.content;
                DeliveryEligibilityScreenKt.RegisterEventsHandler(flow10, composer, changed10);
                return Unit.INSTANCE;
            case 11:
                changed.getClass();
                int changed11 = RecomposeScopeImplKt.updateChangedFlags(1);
                Flow flow11 = this.content;
                PersonalDataScreenKt.TermsSection(flow11, composer, changed11);
                return Unit.INSTANCE;
            // Modes 12 and 13 both reach personalDataRetrievalScreen, one with the skip check and
            // one forced.
            case 12:
                {
                    int intValue = changed;
                    Composer composerCore = (Composer) composer;
                    if (composerCore.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        RetrievalScreens.personalDataRetrievalScreen(this.content, composerCore, 0);
                    } else {
                        composerCore.skipToGroupEnd();
                    }
                }
                return Unit.INSTANCE;
            case 13:
                changed.getClass();
                int changed13 = RecomposeScopeImplKt.updateChangedFlags(1);
                Flow flow13 = this.content;
                RetrievalScreens.personalDataRetrievalScreen(flow13, composer, changed13);
                return Unit.INSTANCE;
            case 14:
                changed.getClass();
                int changed14 = RecomposeScopeImplKt.updateChangedFlags(1);
                Flow flow14 = this.content;
                RestaurantFacilitiesKt.EventsPanel(flow14, composer, changed14);
                return Unit.INSTANCE;
            // Modes 15 and 16 both reach ConfirmEmailEffect, in the skip and forced shapes.
            case 15:
                {
                    int intValue = changed;
                    Composer composerCore = (Composer) composer;
                    if (composerCore.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        FacilityTextKt.ConfirmEmailEffect(this.content, composerCore, 0);
                    } else {
                        composerCore.skipToGroupEnd();
                    }
                }
                return Unit.INSTANCE;
            case 16:
                changed.getClass();
                int changed16 = RecomposeScopeImplKt.updateChangedFlags(1);
                Flow flow16 = this.content;
                FacilityTextKt.ConfirmEmailEffect(flow16, composer, changed16);
                return Unit.INSTANCE;
            case 17:
                changed.getClass();
                EventsHost.EventsHost(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Modes 18 and 19 both reach EventsEffects.handle, in the skip and forced shapes.
            case 18:
                {
                    int intValue = changed;
                    Composer composerCore = (Composer) composer;
                    if (composerCore.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        EventsEffects.handle(this.content, composerCore, 0);
                    } else {
                        composerCore.skipToGroupEnd();
                    }
                }
                return Unit.INSTANCE;
            case 19:
                changed.getClass();
                int changed19 = RecomposeScopeImplKt.updateChangedFlags(1);
                Flow flow19 = this.content;
                EventsEffects.handle(flow19, composer, changed19);
                return Unit.INSTANCE;
            case 20:
                changed.getClass();
                int changed20 = RecomposeScopeImplKt.updateChangedFlags(1);
                Flow flow20 = this.content;
                TrustedDevicesErrorKt.TrustedDevicesErrorContent(flow20, composer, changed20);
                return Unit.INSTANCE;
            case 21:
                {
                    int intValue = changed;
                    Composer composerCore = (Composer) composer;
                    if (composerCore.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        DeliveryEligibilityScreenKt.RegisterEventsHandler(this.content, composerCore, 0);
                    } else {
                        composerCore.skipToGroupEnd();
                    }
                }
                return Unit.INSTANCE;
            // Modes 22 and 25 both reach EventsKt.handleEvents, with 22 skippable and 25 forced.
            case 22:
                {
                    int intValue = changed;
                    Composer composerCore = (Composer) composer;
                    if (composerCore.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        EventsKt.handleEvents(this.content, composerCore, 0);
                    } else {
                        composerCore.skipToGroupEnd();
                    }
                }
                return Unit.INSTANCE;
            case 23:
                changed.getClass();
                BookingCanceledSnackbarKt.BookingCanceledSnackbar(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Modes 24 and 27 both reach showManualInjectionNotice, with 24 skippable and 27
            // forced.
            case 24:
                {
                    int intValue = changed;
                    Composer composerCore = (Composer) composer;
                    if (composerCore.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        OrderDialogs.showManualInjectionNotice(this.content, composerCore, 0);
                    } else {
                        composerCore.skipToGroupEnd();
                    }
                }
                return Unit.INSTANCE;
            case 25:
                changed.getClass();
                EventsKt.handleEvents(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Modes 26 and 28 both reach showNationalCatalogError, with 26 skippable and 28
            // forced.
            case 26:
                {
                    int intValue = changed;
                    Composer composerCore = (Composer) composer;
                    if (composerCore.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        ProductScreens.showNationalCatalogError(this.content, composerCore, 0);
                    } else {
                        composerCore.skipToGroupEnd();
                    }
                }
                return Unit.INSTANCE;
            case 27:
                changed.getClass();
                int changed22 = RecomposeScopeImplKt.updateChangedFlags(1);
                Flow flow22 = this.content;
                OrderDialogs.showManualInjectionNotice(flow22, composer, changed22);
                return Unit.INSTANCE;
            case 28:
                changed.getClass();
                ProductScreens.showNationalCatalogError(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Any mode above 28 or below 0 renders DataPolicyContent in the forced shape. A new
            // mode needs its own case before this branch, or it lands here.
            default:
                changed.getClass();
                int changed25 = RecomposeScopeImplKt.updateChangedFlags(1);
                Flow flow25 = this.content;
                DataPolicyScreens.DataPolicyContent(flow25, composer, changed25);
                return Unit.INSTANCE;
        }
    }

    /**
     * The mode is fixed at construction and read on every invoke, so one instance always renders
     * the same target in the same shape.
     */
    public final int mode;
    /**
     * This Flow is passed on unchanged to whichever composable the mode selects, and nothing in
     * this class collects it.
     */
    public final Flow content;

    /**
     * The two-argument form stores the mode directly.
     */
    public DispatchingLambda(Flow content, int mode) {
        this.mode = mode;
        this.content = content;
    }

    /**
     * Here the second argument is not stored and the third becomes the mode, so new
     * DispatchingLambda(flow, 0, 7) behaves as mode 7.
     */
    public DispatchingLambda(Flow content, int mode, int modeMarker) {
        this.mode = modeMarker;
        this.content = content;
    }
}
