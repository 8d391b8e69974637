/*
 * Wraps a stored no-argument callback. When invoked with a composer and a flag value, it calls the
 * one composable chosen by the kind fixed at construction and returns Unit.INSTANCE. Most kinds
 * pass the callback, the composer and flags from RecomposeScopeImplKt.updateChangedFlags, and
 * kinds 1, 4, 15 and 17 also pass the stored changedFlags as a leading argument. Kinds 5, 6 and 8
 * run their body inline and let the composer skip it, and any kind outside 0 to 17 lands in the
 * default branch.
 */
package app.ui.content;

import androidx.compose.runtime.Composer;
import runtime.FlowWrapper;

import app.ui2.LoyaltyActivationContent;
import app.ui2.ScreenComponentsKt;

import app.ui3.DeleteAccountKt;

import app.payment.ui.PaymentMethodsScreens;
import app.payment.ui.ToolbarBackLambda;

import app.gamecenter.ui.GameCenterComposablesKt;

import app.ui.components.ComponentsKt;


import app.auth.login.LoginScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.obdafen.ui.GuestOrderScreens;

import app.logo.LogoHeaderKt;

import app.order.dialog.OrderDialogs;

import app.loyalty.ui4.CartDialogs;

import app.dishes.DishesScreen;

import app.coroutines4.MetricKeys;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

public final class ComposableLambda implements Function2 {

    /**
     * Picks the branch in invoke: 0 to 17 have their own cases, and any other value, such as 18 or
     * -1, gets the default ActionButton.
     */
    public final int kind;
    public final Function0 content;
    /**
     * Its role depends on kind: it is folded into the flags in most branches, passed as a plain
     * argument in kinds 1, 4, 8, 15 and 17, and handed to ToolbarBackLambda in kinds 5 and 6.
     */
    public final int changedFlags;

    public ComposableLambda(int changedFlags, int kind, Function0 content) {
        this.kind = kind;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    // the third argument is not stored
    public ComposableLambda(int changedFlags, Function0 content, int extraFlags, int kind) {
        // The arguments come in a different order than in the first constructor: changedFlags,
        // then content, then the kind last.
        this.kind = kind;
        this.changedFlags = changedFlags;
        this.content = content;
    }

    public ComposableLambda(int changedFlags, Function0 content) {
        // Without an explicit kind this constructor selects branch 8, the top bar whose title
        // comes from a string resource.
        this.kind = 8;
        this.changedFlags = changedFlags;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Function0 function0 = this.content;
        // The cast runs before the switch, so every kind requires the first argument to be a
        // FlowWrapper or null; anything else throws a ClassCastException.
        final FlowWrapper composer = (FlowWrapper) obj;
        int updatedFlags;
        // only kinds 5, 6 and 8 read the second argument as an Integer and need a Composer;
        // every other kind ignores the second argument
        switch (this.kind) {
            case 0:
                // Sets the lowest bit before updating: changedFlags 0 gives updateChangedFlags(1),
                // and changedFlags 6 gives updateChangedFlags(7).
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                GameTokenConversionContent.GameCenterAccessButton(function0, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                // Here changedFlags is not folded into the flags. It goes to topBar as its own
                // first argument and the flags come from 1 alone, as in kinds 4, 15 and 17.
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                PaymentMethodsScreens.topBar(this.changedFlags, function0, composer, updatedFlags);
                return Unit.INSTANCE;
            case 2:
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                GameCenterComposablesKt.ConfigProfileButton(function0, composer, updatedFlags);
                return Unit.INSTANCE;
            case 3:
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                GameCenterComposablesKt.AddTokensButton(function0, composer, updatedFlags);
                return Unit.INSTANCE;
            case 4:
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenComponentsKt.errorDialog(this.changedFlags, function0, composer, updatedFlags);
                return Unit.INSTANCE;
            case 5: {
                // Unboxing throws a NullPointerException on null and a ClassCastException on a
                // non-Integer.
                int intValue = (Integer) obj2;
                Composer composerImpl = (Composer) composer;
                // runs the body unless the composer may skip it
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    MetricKeys.ClickableButton(function0, null, false, null, null,
                            ComposableLambdaKt.composableLambda(composerImpl, 1817378403, true, new ToolbarBackLambda(this.changedFlags, 5)),
                            composerImpl, 1572864, 62);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                int intValue = (Integer) obj2;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Same as kind 5 except for the composable key and the value 3 given to
                    // ToolbarBackLambda.
                    MetricKeys.ClickableButton(function0, null, false, null, null,
                            ComposableLambdaKt.composableLambda(composerImpl, 1489792918, true, new ToolbarBackLambda(this.changedFlags, 3)),
                            composerImpl, 1572864, 62);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7:
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LoginScreens.OnLoginResult(function0, composer, updatedFlags);
                return Unit.INSTANCE;
            case 8: {
                int intValue = (Integer) obj2;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The title string is resolved with the same composer before TopBar is called,
                    // and changedFlags goes in as TopBar's third argument.
                    ComponentsKt.TopBar(StringResources_androidKt.stringResource(com.md.mcdonalds.gomcdo.R.string.booking_details, composerImpl, 0),
                            0.0F, this.changedFlags, function0, 0L, null, composerImpl, 0, 50);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9:
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LoyaltyActivationContent.ActivationContent(function0, composer, updatedFlags);
                return Unit.INSTANCE;
            case 10:
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                GuestOrderScreens.showRegisterButton(function0, composer, updatedFlags);
                return Unit.INSTANCE;
            case 11:
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LogoHeaderKt.LogoHeader(function0, composer, updatedFlags);
                return Unit.INSTANCE;
            case 12:
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OrderDialogs.showCancelOrderWrongRestaurant(function0, composer, updatedFlags);
                return Unit.INSTANCE;
            case 13:
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OrderDialogs.showInjectionSheetButton(function0, composer, updatedFlags);
                return Unit.INSTANCE;
            case 14:
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OrderDialogs.showOrderQrCodeDialog(function0, composer, updatedFlags);
                return Unit.INSTANCE;
            case 15:
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                CartDialogs.ErrorDialog(this.changedFlags, function0, composer, updatedFlags);
                return Unit.INSTANCE;
            case 16:
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DishesScreen.UnderstoodButton(function0, composer, updatedFlags);
                return Unit.INSTANCE;
            case 17:
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                DeleteAccountKt.DeleteAccountTopBar(this.changedFlags, function0, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                // Same flag handling as kind 0, with ActionButton as the target.
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MetricKeys.ActionButton(function0, composer, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
