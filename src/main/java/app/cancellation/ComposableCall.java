package app.cancellation;

import android.os.Parcelable;

import app.animation.booking.AnimationBookingScreensKt;
import app.animation.booking2.BirthdayContentState;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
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

import runtime.ComposableLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.layout.LazyItemProvider;

/**
 * A single Function2 class that covers many composable calls. kind picks the callee, and first and
 * second must hold the types that kind casts them to, or invoke throws ClassCastException.
 */
public final class ComposableCall implements Function2 {
    public final Object first;
    public final int kind;
    public final Object second;
    public final int changedFlags;

    /**
     * This overload takes a Parcelable as first. Its fourth int is not stored.
     */
    public ComposableCall(Parcelable parcelable, Object obj, int i, int i2, int i3) {
        this.kind = i3;
        this.first = parcelable;
        this.second = obj;
        this.changedFlags = i;
    }

    /**
     * Sets the same fields as the other overloads, but changedFlags is the second argument and
     * second is the third, so callers must follow that order. Its fourth int is not stored.
     */
    public ComposableCall(Object obj, int i, Object obj2, int i2, int i3) {
        this.kind = i3;
        this.first = obj;
        this.changedFlags = i;
        this.second = obj2;
    }

    /**
     * The fourth argument is the kind.
     */
    public ComposableCall(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.changedFlags = i;
    }

    // kind 9 keeps its last argument as the flags passed on to the dialog container
    public ComposableCall(LazyItemProvider lazyItemProvider, ComposableLambda composableLambda, int i, int i2) {
        this.kind = 9;
        this.first = lazyItemProvider;
        this.second = composableLambda;
        this.changedFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kinds 0, 12 and 13 pass changedFlags as an ordinary argument and give the callee
            // ComposeUtils.v(1). The other numbered kinds pass ComposeUtils.v(changedFlags | 1),
            // so bit 0 is always set.
            case 0:
                Composer2 composer2 = (Composer2) obj;
                ((Integer) obj2).getClass();
                int v = ComposeUtils.v(1);
                ChildInfoSectionKt.b((ChildInfo) this.first, this.changedFlags, (CompleteBirthdayInfo) this.second, composer2, v);
                return Unit.a;
            case 1:
                Composer2 composer22 = (Composer2) obj;
                ((Integer) obj2).intValue();
                ConsentScreens.showConsentChoice((Boolean) this.first, (Function1) this.second, composer22, ComposeUtils.v(this.changedFlags | 1));
                return Unit.a;
            case 2:
                Composer2 composer23 = (Composer2) obj;
                ((Integer) obj2).getClass();
                ConsentScreens.showPrefixedValue((Loaded) this.first, (marketing.MarketingOperation) this.second, composer23, ComposeUtils.v(this.changedFlags | 1));
                return Unit.a;
            case 3:
                Composer2 composer24 = (Composer2) obj;
                ((Integer) obj2).getClass();
                ClaimPointsScreen.showClaimPointsContent((ObdaFenClaimPoints) this.first, (Function0) this.second, composer24, ComposeUtils.v(this.changedFlags | 1));
                return Unit.a;
            case 4:
                Composer2 composer25 = (Composer2) obj;
                ((Integer) obj2).getClass();
                OrderScreensKt.DishLabel((DishesItem) this.first, (Modifier) this.second, composer25, ComposeUtils.v(this.changedFlags | 1));
                return Unit.a;
            case 5:
                Composer2 composer26 = (Composer2) obj;
                ((Integer) obj2).intValue();
                OrderScreensKt.DishesToBringBackSection((List) this.first, (Modifier) this.second, composer26, ComposeUtils.v(this.changedFlags | 1));
                return Unit.a;
            case 6:
                Composer2 composer27 = (Composer2) obj;
                ((Integer) obj2).intValue();
                AnimationBookingScreensKt.BookingHistoryCard((AnimationBookingHistory) this.first, (Function1) this.second, composer27, ComposeUtils.v(this.changedFlags | 1));
                return Unit.a;
            case 7:
                Composer2 composer28 = (Composer2) obj;
                ((Integer) obj2).getClass();
                OrderScreenComposables.ReadyContent((OrderHelpState) this.first, (Function0) this.second, composer28, ComposeUtils.v(this.changedFlags | 1));
                return Unit.a;
            case 8:
                ((Integer) obj2).intValue();
                ((ContentSlot) this.first).a(this.second, (Composer2) obj, ComposeUtils.v(this.changedFlags | 1));
                return Unit.a;
            case 9:
                Composer2 composer29 = (Composer2) obj;
                ((Integer) obj2).getClass();
                // Here 49 (32 | 16 | 1) is a fixed value, and changedFlags travels as a separate
                // last argument.
                OrderDialogs.showDialogContainer((LazyItemProvider) this.first, (ComposableLambda) this.second, composer29, ComposeUtils.v(49), this.changedFlags);
                return Unit.a;
            case 10:
                Composer2 composer210 = (Composer2) obj;
                ((Integer) obj2).getClass();
                ProductScreens.showAllProductsScreen((LazyListScroller) this.first, (Function0) this.second, composer210, ComposeUtils.v(this.changedFlags | 1));
                return Unit.a;
            case 11:
                Composer2 composer211 = (Composer2) obj;
                ((Integer) obj2).getClass();
                ItemKeyViews.d((ItemKey) this.first, (Modifier) this.second, composer211, ComposeUtils.v(this.changedFlags | 1));
                return Unit.a;
            case 12:
                Composer2 composer212 = (Composer2) obj;
                ((Integer) obj2).getClass();
                slots.AnimationSlotSummary.a((AnimationSlot) this.first, (String) this.second, this.changedFlags, composer212, ComposeUtils.v(1));
                return Unit.a;
            case 13:
                Composer2 composer213 = (Composer2) obj;
                ((Integer) obj2).getClass();
                LoyaltyKt.AnimationSlotContent((AnimationType) this.first, (AnimationSlot) this.second, this.changedFlags, composer213, ComposeUtils.v(1));
                return Unit.a;
            case 14:
                Composer2 composer214 = (Composer2) obj;
                ((Integer) obj2).intValue();
                NewsCardsKt.newsBanner((fr.rallelix.mcdplus.domain.news.NewsItem) this.first, (Function1) this.second, composer214, ComposeUtils.v(this.changedFlags | 1));
                return Unit.a;
            case 15:
                Composer2 composer215 = (Composer2) obj;
                ((Integer) obj2).intValue();
                ArrivalDialogsKt.ReadyToGoContent((OrderConfirmParkingArrivalState) this.first, (Function0) this.second, composer215, ComposeUtils.v(this.changedFlags | 1));
                return Unit.a;
            case 16:
                Composer2 composer216 = (Composer2) obj;
                ((Integer) obj2).getClass();
                ConsentContent.consentManagementSwitch((LoadedConsent) this.first, (Function1) this.second, composer216, ComposeUtils.v(this.changedFlags | 1));
                return Unit.a;
            case 17:
                Composer2 composer217 = (Composer2) obj;
                ((Integer) obj2).intValue();
                animation.ui.AnimationBookingScreensKt.AnimationBookingDetails((CompleteAnimationBooking) this.first, (Function0) this.second, composer217, ComposeUtils.v(this.changedFlags | 1));
                return Unit.a;
            case 18:
                Composer2 composer218 = (Composer2) obj;
                ((Integer) obj2).getClass();
                TextComposable.a((text.ClickHandler) this.first, (Function2) this.second, composer218, ComposeUtils.v(this.changedFlags | 1));
                return Unit.a;
            case 19:
                Composer2 composer219 = (Composer2) obj;
                ((Integer) obj2).intValue();
                BirthdayComposablesKt.e((BirthdayContentState) this.first, (Function0) this.second, composer219, ComposeUtils.v(this.changedFlags | 1));
                return Unit.a;
            case 20:
                Composer2 composer220 = (Composer2) obj;
                ((Integer) obj2).getClass();
                RewardComposablesKt.b((ExchangeRequest) this.first, (Function0) this.second, composer220, ComposeUtils.v(this.changedFlags | 1));
                return Unit.a;
            case 21:
                Composer2 composer221 = (Composer2) obj;
                ((Integer) obj2).getClass();
                ExchangeSuccessKt.c((ExchangeSuccess) this.first, (Function0) this.second, composer221, ComposeUtils.v(this.changedFlags | 1));
                return Unit.a;
            case 22:
                Composer2 composer222 = (Composer2) obj;
                ((Integer) obj2).intValue();
                LoyaltyExclusivityKt.d((exclusivity.ExclusivityState) this.first, (Function0) this.second, composer222, ComposeUtils.v(this.changedFlags | 1));
                return Unit.a;
            // Any kind above 22 lands here. It expects a LazyListItemProviderImpl in first and
            // passes changedFlags as that call's first argument.
            default:
                Composer2 composer223 = (Composer2) obj;
                ((Integer) obj2).getClass();
                int v2 = ComposeUtils.v(1);
                ((LazyListItemProviderImpl) this.first).c(this.changedFlags, this.second, composer223, v2);
                return Unit.a;
        }
    }
}
