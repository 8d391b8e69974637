/*
 * Bundles the arguments of one of two composable calls so they can run later as a Compose content
 * lambda that receives a Composer and a changed-flags Integer. Each constructor fixes kind and
 * stores its arguments in the shared Object fields, whose real types depend on kind. invoke casts
 * the fields back to those types, forwards them and returns Unit. Kind 0 renders
 * OffersComposables.OffersScaffold from a UiState and three Function1 callbacks; kind 1 renders
 * ActionButtons.ActionButton.
 */
package app.cart.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.coroutines4.ButtonAppearance;
import app.coroutines4.ActionButtons;

import androidx.compose.runtime.Composer;

import app.events3.UiState;

import app.ui3.OffersComposables;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final Object context;
    public final Function0 onReady;
    public final Object onEvent;
    public final boolean enabled;
    public final Object modifier;
    public final Object style;

    /**
     * Ignores its kind argument and always sets kind to 1, so only the ActionButton branch runs;
     * here the fields named onEvent, modifier and style hold a Modifier, a ButtonAppearance and
     * PaddingValues.
     */
    public ScreenContentLambda(ComposableLambda context, Function0 onReady, Modifier onEvent, boolean enabled, ButtonAppearance modifier, PaddingValues style, int kind) {
        this.kind = 1;
        this.context = context;
        this.onReady = onReady;
        this.onEvent = onEvent;
        this.enabled = enabled;
        this.modifier = modifier;
        this.style = style;
    }

    /**
     * Sets kind to 0 whatever the last argument is, selecting the OffersScaffold branch.
     */
    public ScreenContentLambda(UiState context, boolean enabled, Function0 onReady, Function1 onEvent, Function1 modifier, Function1 style, int kind) {
        this.kind = 0;
        this.context = context;
        this.enabled = enabled;
        this.onReady = onReady;
        this.onEvent = onEvent;
        this.modifier = modifier;
        this.style = style;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    UiState uiState = (UiState) this.context;
                    Function1 onEvent = (Function1) this.onEvent;
                    Function1 modifier = (Function1) this.modifier;
                    Function1 style = (Function1) this.style;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The cast just above throws if the changed argument is not an Integer; its
                    // value is not used afterwards, since the flags come from a fixed number
                    // instead.
                    int changedBits = RecomposeScopeImplKt.updateChangedFlags(1);
                    OffersComposables.OffersScaffold(uiState, this.enabled, this.onReady, onEvent, modifier, style, composer, changedBits);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ComposableLambda lambda = (ComposableLambda) this.context;
                    Modifier onEventMod = (Modifier) this.onEvent;
                    ButtonAppearance modifierArg = (ButtonAppearance) this.modifier;
                    PaddingValues styleArg = (PaddingValues) this.style;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changedBits = RecomposeScopeImplKt.updateChangedFlags(391);
                    ActionButtons.ActionButton(lambda, this.onReady, onEventMod, this.enabled, modifierArg, styleArg, composer, changedBits);
                    return Unit.INSTANCE;
                }
        }
    }
}
