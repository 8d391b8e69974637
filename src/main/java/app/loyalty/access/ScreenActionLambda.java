/*
 * Adapts one of six composable calls to Compose's two-argument lambda shape. A constructor fixes a
 * variant, a subject object, a boolean and an int of changed flags. Later, invoke receives the
 * Composer and an Integer and forwards the captured values to the composable the variant selects.
 * The subject's real type depends on the variant and is only recovered by a cast inside invoke, so
 * a constructor call and its variant must agree.
 */
package app.loyalty.access;

import androidx.compose.runtime.Composer;

import app.ui2.ColdContentComposables;
import app.ui2.LoyaltyScreenKt;

import app.ui3.ColorUtils;

import app.ui.components.ComponentsKt;

import fr.rallelix.mcdplus.domain.cart.CartEntry;
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import app.feature2.RegisterVerifyPhoneViewModel;

import app.restaurants.ui.RestaurantStatusComponents;

import app.cart.action.CartEntryComposables;
import androidx.compose.runtime.RecomposeScopeImplKt;

// Shared composable lambda; the variant picks which composable invoke() calls.
public final class ScreenActionLambda implements Function2 {
    public final int variant;
    public final Object subject;
    public final boolean complete;
    public final int updateChangedFlags;

    /**
     * General constructor for any variant, and the only one that can produce variants 3, 4 or 5
     * and above. The subject must then be a Restaurant.Status, a RegisterVerifyPhoneViewModel or a
     * CartEntry.Product respectively.
     */
    public ScreenActionLambda(Object obj, boolean z, int i, int i2) {
        this.variant = i2;
        this.subject = obj;
        this.complete = z;
        this.updateChangedFlags = i;
    }

    public ScreenActionLambda(String str, int i, int i2, boolean z) {
        this.variant = 0;
        this.complete = z;
        this.updateChangedFlags = i;
        this.subject = str;
    }

    public ScreenActionLambda(boolean z, Function2 function2, int i) {
        this.variant = 1;
        this.complete = z;
        this.subject = function2;
        this.updateChangedFlags = i;
    }

    public ScreenActionLambda(int i, int i2, Modifier modifier2, boolean z) {
        this.variant = 2;
        this.subject = modifier2;
        this.complete = z;
        this.updateChangedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                String str = (String) this.subject;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here the stored int is passed to WelcomeHeader as an ordinary argument, and the
                // flags sent to Compose are the constant 1.
                LoyaltyScreenKt.WelcomeHeader(this.complete, this.updateChangedFlags, str, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                // The stored int is reused as the caller's changed flags, with bit 0 set by the OR
                // before conversion.
                ColdContentComposables.BackPressEffect(this.complete, (Function2) this.subject, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.updateChangedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).getClass();
                ComponentsKt.ShowInfoSheet((Modifier) this.subject, this.complete, this.updateChangedFlags, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).intValue();
                RestaurantStatusComponents.StatusIndicator((Restaurant.Status) this.subject, this.complete, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.updateChangedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).intValue();
                ColorUtils.PhoneVerificationEffect((RegisterVerifyPhoneViewModel) this.subject, this.complete, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.updateChangedFlags | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                CartEntryComposables.ChoiceList((CartEntry.Product) this.subject, this.complete, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.updateChangedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
