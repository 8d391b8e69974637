/*
 * Wraps a Modifier and an int selector into a two-argument Kotlin function that Compose can call
 * with a Composer and an Integer of changed flags. Both fields are fixed at construction. Each
 * invoke reads kind and picks one composable from seventeen numbered cases plus a fallback. It
 * calls that composable with the stored modifier, the given composer and flags computed from a
 * constant. Nothing is mutated between calls, so one instance gives the same call every time it is
 * invoked.
 */
package app.ui.lambda;

import androidx.compose.runtime.Composer;
import app.cards.ui.CardScreensKt;
import app.ui.components.ComponentsKt;
import app.ui3.OffersComposables;
import app.ui3.ProductListComposables;
import components.ServiceComposables;
import app.auth.login.LoginScreens;
import app.booking.flow.LoyaltyMentionsKt;
import app.news.ui.NewsCardsKt;
import app.filters.NutritionComponents;
import androidx.compose.ui.Modifier;
import app.ui2.ComposeScreenHelpers;
import app.ui2.RegistrationScreens;
import app.message.sheet.SelectorComposablesKt;
import userinfo.UserInfoPanels;
import payment.webauth.EdenredPaymentScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Function2 is used raw, so both arguments arrive as Object and are cast inside invoke; a first
 * argument that is not a Composer throws ClassCastException before anything is drawn.
 */
public final class ComposableInvoker implements Function2 {

    // Selects which composable is invoked with the modifier.
    public final int kind;

    /**
     * Passed unchanged as the first argument to whichever composable kind selects; it is never
     * reassigned after construction.
     */
    public final Modifier modifier;

    /**
     * Only modifier and i2 are kept, and i2 becomes kind; for example new ComposableInvoker(m, x,
     * 9) renders LoginBackground with m on every invoke.
     */
    public ComposableInvoker(Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Values 0 to 16 select a numbered case; any other value, negative ones included, falls
        // through to default.
        int i = this.kind;
        Modifier modifier = this.modifier;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming flags are not consulted; each call starts from the constant 1,
                // whose low bit is set, and updateChangedFlags turns it into the changed argument
                // handed to the callee.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeScreenHelpers.PlaceholderColumn(modifier, composer, updatedFlags);
                // Every branch returns Unit.INSTANCE, so the Object result of invoke carries
                // nothing the caller can use.
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                NutritionComponents.nutritionalDisclaimer(modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                NutritionComponents.referenceValuesTitle(modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                NutritionComponents.noAllergensMessage(modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                OffersComposables.ContentBox(modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here and in case 6 the constant is 7, which sets the three low bits instead of
                // only the lowest, so these two callees get different flags from every other case.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                LoyaltyMentionsKt.LoyaltyProgrammeHeader(modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                // Same constant 7 as case 5; the remaining cases all go back to 1.
                ComponentsKt.ScreenScaffold(modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ComponentsKt.DashedDivider(modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ProductListComposables.ProductList(modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                LoginScreens.LoginBackground(modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                SelectorComposablesKt.ItemRow(modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ServiceComposables.ServiceBanner(modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                CardScreensKt.brandLogo(modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                RegistrationScreens.LoyaltyProgramInfo(modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                NewsCardsKt.ratingStars(modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                NewsCardsKt.ratingFooter(modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                EdenredPaymentScreens.showLoadingIndicator(modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Reached for every kind outside 0 to 16; it renders UserInfoPanel with the stored
            // modifier.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                UserInfoPanels.UserInfoPanel(modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
