/*
 * Wraps a pending call to one of many composable functions as a Kotlin Function2 that takes a
 * Composer and an Integer. A constructor fixes the call once in four final fields: kind picks the
 * callee, first and second are its two leading arguments, and changedFlags goes with them. On
 * invoke the switch casts first and second to the types that callee expects, passes on the
 * received Composer and a flags value, and returns Unit. The Integer argument is cast, but its
 * value does not affect the call.
 */
package app.cancellation;

import android.os.Parcelable;

import app.animation.booking.AnimationBookingScreensKt;
import app.animation.booking2.BirthdayContentState;
import androidx.compose.runtime.Composer;
import app.consent2.Loaded;
import app.consent4.LoadedConsent;
import app.coroutines4.TextComposable;
import app.coroutine.tasks.LazyListScroller;
import app.lambda.ItemKey;
import app.lambda.ItemKeyViews;
import app.order.dialog.OrderDialogs;
import app.order.recap2.OrderScreensKt;
import app.ui.lazylist.LazyListItemProviderImpl;
import app.ui2.BirthdayComposablesKt;
import app.ui2.ChildInfoSectionKt;
import app.ui2.ConsentScreens;
import app.ui2.OrderScreenComposables;
import app.ui2.RewardComposablesKt;
import app.ui3.ConsentContent;
import app.ui3.ArrivalDialogsKt;
import app.ui3.LoyaltyKt;
import app.navigation5.OrderHelpState;
import app.catalog.ui.ProductScreens;
import app.obdafen.ui.ClaimPointsScreen;
import app.news.ui.NewsCardsKt;
import app.rewards.ui.ExchangeSuccessKt;
import app.dispatch7.LoyaltyExclusivityKt;
import androidx.compose.ui.Modifier;

import common.lambdas.ContentSlot;
import domain.loyalty.rewards.ExchangeRequest;
import domain.loyalty.rewards.ExchangeSuccess;
import orderconfirm.OrderConfirmParkingArrivalState;

import fr.rallelix.mcdplus.domain.animation.birthday.model.ChildInfo;
import fr.rallelix.mcdplus.domain.animation.birthday.model.CompleteBirthdayInfo;
import fr.rallelix.mcdplus.domain.animation.model.AnimationBookingHistory;
import fr.rallelix.mcdplus.domain.animation.model.AnimationSlot;
import fr.rallelix.mcdplus.domain.animation.model.AnimationType;
import fr.rallelix.mcdplus.domain.animation.model.CompleteAnimationBooking;
import fr.rallelix.mcdplus.domain.order.model.DishesItem;
import fr.rallelix.mcdplus.domain.order.model.ObdaFenClaimPoints;

import androidx.compose.runtime.internal.ComposableLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.lazy.content.LazyItemProvider;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableCall implements Function2 {
    /**
     * Leading argument of the callee; its runtime type must match the cast in the chosen case, or
     * invoke throws ClassCastException.
     */
    public final Object first;
    /**
     * Selects the case in invoke: 0 through 22 each call a fixed function, and any other value
     * falls to the default branch on LazyListItemProviderImpl.
     */
    public final int kind;
    /**
     * Second argument of the callee, cast per kind to types such as Function0, Function1,
     * Modifier, List or String.
     */
    public final Object second;
    /**
     * Most kinds OR this with 1 and pass it through updateChangedFlags; kinds 0, 12, 13, 9 and the
     * default instead pass it unchanged as a positional argument.
     */
    public final int changedFlags;

    /**
     * Stores the Parcelable as first and obj as second, and i3 becomes the kind.
     */
    public ComposableCall(Parcelable parcelable, Object obj, int i, int i2, int i3) {
        this.kind = i3;
        this.first = parcelable;
        this.second = obj;
        this.changedFlags = i;
    }

    /**
     * Fills the same fields but takes the flags between the two objects, so callers must keep that
     * argument order.
     */
    public ComposableCall(Object obj, int i, Object obj2, int i2, int i3) {
        this.kind = i3;
        this.first = obj;
        this.changedFlags = i;
        this.second = obj2;
    }

    /**
     * Compact form: two objects, then flags, then kind.
     */
    public ComposableCall(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.changedFlags = i;
    }

    // kind 9 keeps its last argument as the flags passed on to the dialog container
    public ComposableCall(LazyItemProvider lazyItemProvider, ComposableLambda composableLambda, int i, int i2) {
        // The kind is fixed here, so an instance built this way always takes the dialog-container
        // case in invoke.
        this.kind = 9;
        this.first = lazyItemProvider;
        this.second = composableLambda;
        this.changedFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are forced to their types before any callee runs: a null obj2 throws
        // NullPointerException on unboxing, and an obj that is not a Composer throws
        // ClassCastException.
        switch (this.kind) {
            // Kinds 0, 12 and 13 pass changedFlags as an ordinary argument and give the callee
            // RecomposeScopeImplKt.updateChangedFlags(1). The other numbered kinds pass RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
            // so bit 0 is always set.
            case 0:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int v = RecomposeScopeImplKt.updateChangedFlags(1);
                // Argument order is ChildInfo, the stored int, then CompleteBirthdayInfo, so
                // changedFlags sits between first and second.
                ChildInfoSectionKt.b((ChildInfo) this.first, this.changedFlags, (CompleteBirthdayInfo) this.second, composer2, v);
                return Unit.INSTANCE;
            case 1:
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Worked example: stored flags 6 become 7 after the OR with 1, and stored flags 7
                // stay 7, before updateChangedFlags adjusts them.
                ConsentScreens.showConsentChoice((Boolean) this.first, (Function1) this.second, composer22, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).getClass();
                ConsentScreens.showPrefixedValue((Loaded) this.first, (marketing.MarketingOperation) this.second, composer23, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).getClass();
                ClaimPointsScreen.showClaimPointsContent((ObdaFenClaimPoints) this.first, (Function0) this.second, composer24, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer25 = (Composer) obj;
                ((Integer) obj2).getClass();
                OrderScreensKt.DishLabel((DishesItem) this.first, (Modifier) this.second, composer25, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer26 = (Composer) obj;
                ((Integer) obj2).intValue();
                OrderScreensKt.DishesToBringBackSection((List) this.first, (Modifier) this.second, composer26, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer27 = (Composer) obj;
                ((Integer) obj2).intValue();
                AnimationBookingScreensKt.BookingHistoryCard((AnimationBookingHistory) this.first, (Function1) this.second, composer27, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                Composer composer28 = (Composer) obj;
                ((Integer) obj2).getClass();
                OrderScreenComposables.ReadyContent((OrderHelpState) this.first, (Function0) this.second, composer28, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Unlike the other kinds, this calls an instance method on the stored ContentSlot,
            // with second as its first argument.
            case 8:
                ((Integer) obj2).intValue();
                ((ContentSlot) this.first).a(this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 9:
                Composer composer29 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 9 ignores the stored bitmask for the Composer flags and always passes
                // updateChangedFlags(49), where 49 has bits 0, 4 and 5 set; the stored value goes
                // last as a separate argument.
                OrderDialogs.showDialogContainer((LazyItemProvider) this.first, (ComposableLambda) this.second, composer29, RecomposeScopeImplKt.updateChangedFlags(49), this.changedFlags);
                return Unit.INSTANCE;
            case 10:
                Composer composer210 = (Composer) obj;
                ((Integer) obj2).getClass();
                ProductScreens.showAllProductsScreen((LazyListScroller) this.first, (Function0) this.second, composer210, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 11:
                Composer composer211 = (Composer) obj;
                ((Integer) obj2).getClass();
                ItemKeyViews.d((ItemKey) this.first, (Modifier) this.second, composer211, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 12:
                Composer composer212 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kinds 12 and 13 insert changedFlags as the third argument, after first and
                // second, and give the Composer a fresh updateChangedFlags(1).
                slots.AnimationSlotSummary.a((AnimationSlot) this.first, (String) this.second, this.changedFlags, composer212, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                Composer composer213 = (Composer) obj;
                ((Integer) obj2).getClass();
                LoyaltyKt.AnimationSlotContent((AnimationType) this.first, (AnimationSlot) this.second, this.changedFlags, composer213, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14:
                Composer composer214 = (Composer) obj;
                ((Integer) obj2).intValue();
                NewsCardsKt.newsBanner((fr.rallelix.mcdplus.domain.news.NewsItem) this.first, (Function1) this.second, composer214, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 15:
                Composer composer215 = (Composer) obj;
                ((Integer) obj2).intValue();
                ArrivalDialogsKt.ReadyToGoContent((OrderConfirmParkingArrivalState) this.first, (Function0) this.second, composer215, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 16:
                Composer composer216 = (Composer) obj;
                ((Integer) obj2).getClass();
                ConsentContent.consentManagementSwitch((LoadedConsent) this.first, (Function1) this.second, composer216, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 17:
                Composer composer217 = (Composer) obj;
                ((Integer) obj2).intValue();
                animation.ui.AnimationBookingScreensKt.AnimationBookingDetails((CompleteAnimationBooking) this.first, (Function0) this.second, composer217, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 18:
                Composer composer218 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here second is itself a Function2, which is handed on without being called.
                TextComposable.a((text.ClickHandler) this.first, (Function2) this.second, composer218, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 19:
                Composer composer219 = (Composer) obj;
                ((Integer) obj2).intValue();
                BirthdayComposablesKt.e((BirthdayContentState) this.first, (Function0) this.second, composer219, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 20:
                Composer composer220 = (Composer) obj;
                ((Integer) obj2).getClass();
                RewardComposablesKt.b((ExchangeRequest) this.first, (Function0) this.second, composer220, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 21:
                Composer composer221 = (Composer) obj;
                ((Integer) obj2).getClass();
                ExchangeSuccessKt.c((ExchangeSuccess) this.first, (Function0) this.second, composer221, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 22:
                Composer composer222 = (Composer) obj;
                ((Integer) obj2).intValue();
                LoyaltyExclusivityKt.d((exclusivity.ExclusivityState) this.first, (Function0) this.second, composer222, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Reached for every kind outside 0 to 22, including negative values; first is the
            // receiver, and c gets changedFlags first with second after it.
            default:
                Composer composer223 = (Composer) obj;
                ((Integer) obj2).getClass();
                int v2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ((LazyListItemProviderImpl) this.first).c(this.changedFlags, this.second, composer223, v2);
                return Unit.INSTANCE;
        }
    }
}
