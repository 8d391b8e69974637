/*
 * Defers a composable that takes an onClick action and a modifier, with variant choosing one of
 * eight targets. Variants 0 to 6 each map to a fixed button or screen, and any other value maps to
 * the favorite button. Every target receives the same stored onClick and modifier, the caller's
 * composer and a fixed flags value.
 */
package app.product.choice;

import androidx.compose.runtime.Composer;

import app.ui2.ProductInfoHelper;
import app.ui2.RegistrationScreens;

import app.ui.components.ComponentsKt;
import app.ui.screens.RestaurantDetailKt;
import app.obdafen.ui.GuestOrderScreens;
import app.dishes.DishesScreen;

import app.ui3.ActionComposables;
import app.cart.donation.AnimationBookingDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ScaffoldLambda implements Function2 {
    /**
     * Values 0 to 6 each select one target; 7 or anything else falls to the default favorite
     * button.
     */
    public final int variant;
    public final Function0 onClick;
    public final Modifier modifier;

    public ScaffoldLambda(Modifier modifier, Function0 onClick, int changed, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        int variant = this.variant;
        Composer currentComposer = (Composer) composer;
        switch (variant) {
            case 0:
                // Case 0 and the default pass a3.n_2.v(7), and the other cases a3.n_2.v(1). The
                // value is fixed per target, not taken from the caller's flags.
                ProductInfoHelper.showAllergenInfoButton(a3.n_2.v(7), currentComposer, this.onClick, this.modifier);
                return Unit.INSTANCE;
            case 1:
                ComponentsKt.ErrorScreen(a3.n_2.v(1), currentComposer, this.onClick, this.modifier);
                return Unit.INSTANCE;
            case 2:
                GuestOrderScreens.showOrderErrorDialog(a3.n_2.v(1), currentComposer, this.onClick, this.modifier);
                return Unit.INSTANCE;
            case 3:
                RegistrationScreens.LoginButton(a3.n_2.v(1), currentComposer, this.onClick, this.modifier);
                return Unit.INSTANCE;
            case 4:
                ActionComposables.actionButton(a3.n_2.v(1), currentComposer, this.onClick, this.modifier);
                return Unit.INSTANCE;
            case 5:
                AnimationBookingDetailsViewModel.content(a3.n_2.v(1), currentComposer, this.onClick, this.modifier);
                return Unit.INSTANCE;
            case 6:
                DishesScreen.DishesContent(a3.n_2.v(1), currentComposer, this.onClick, this.modifier);
                return Unit.INSTANCE;
            default:
                RestaurantDetailKt.favoriteButton(a3.n_2.v(7), currentComposer, this.onClick, this.modifier);
                return Unit.INSTANCE;
        }
    }
}
