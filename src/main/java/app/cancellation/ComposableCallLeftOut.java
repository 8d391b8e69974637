// Left out of the build (build/left-out.txt): the first commit's lines that ComposableCall.java no longer holds (53
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ComposableCall.java edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 22a46829,
// 3dfaced0, cea61e95, b298e5b5.
package app.cancellation;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.ui.modifier.Modifier2;
import runtime.ComposableLambda;
import ui.layout.LazyItemProvider;
/**
 * Holds a kind number, two stored arguments and a flags value, and on invoke calls the one
 * composable that the kind selects, handing it the stored arguments cast to the types that
 * composable takes, plus the composer.
 */
public final class ComposableCall implements Function2 {
    /**
     * The first parameter is cast to Composer2 in every branch shown; the second parameter is not
     * read.
     */
    public final Object invoke(Object obj, Object obj2) {
        // Each kind expects first and second to hold specific types, so an instance built with
        // values that do not match its kind fails with a ClassCastException at the cast.
        switch (this.kind) {
            // ComposeUtils.v(1). The other numbered kinds pass ComposeUtils.v(changedFlags | 1),
            case 0:
                Composer2 composer2 = (Composer2) obj;
                int v = ComposeUtils.v(1);
            case 1:
                Composer2 composer22 = (Composer2) obj;
                // OR-ing with 1 sets the lowest bit and keeps the others: for example,
                // changedFlags 4 gives 5, and 5 stays 5.
                ConsentScreens.showConsentChoice((Boolean) this.first, (Function1) this.second, composer22, ComposeUtils.v(this.changedFlags | 1));
            case 2:
                Composer2 composer23 = (Composer2) obj;
                ConsentScreens.showPrefixedValue((Loaded) this.first, (marketing.MarketingOperation) this.second, composer23, ComposeUtils.v(this.changedFlags | 1));
            case 3:
                Composer2 composer24 = (Composer2) obj;
                // Kinds 3 to 7 follow the same shape: a data object as first, a modifier, list or
                // callback as second, then the composer and the adjusted flags.
                ClaimPointsScreen.showClaimPointsContent((ObdaFenClaimPoints) this.first, (Function0) this.second, composer24, ComposeUtils.v(this.changedFlags | 1));
            case 4:
                Composer2 composer25 = (Composer2) obj;
                OrderScreensKt.DishLabel((DishesItem) this.first, (Modifier2) this.second, composer25, ComposeUtils.v(this.changedFlags | 1));
            case 5:
                Composer2 composer26 = (Composer2) obj;
                OrderScreensKt.DishesToBringBackSection((List) this.first, (Modifier2) this.second, composer26, ComposeUtils.v(this.changedFlags | 1));
            case 6:
                Composer2 composer27 = (Composer2) obj;
                AnimationBookingScreensKt.BookingHistoryCard((AnimationBookingHistory) this.first, (Function1) this.second, composer27, ComposeUtils.v(this.changedFlags | 1));
            case 7:
                Composer2 composer28 = (Composer2) obj;
                OrderScreenComposables.ReadyContent((OrderHelpState) this.first, (Function0) this.second, composer28, ComposeUtils.v(this.changedFlags | 1));
            case 8:
                ((ContentSlot) this.first).a(this.second, (Composer2) obj, ComposeUtils.v(this.changedFlags | 1));
            case 9:
                Composer2 composer29 = (Composer2) obj;
                // Unlike its neighbours, kind 9 passes a fixed 49 to ComposeUtils.v and hands
                // changedFlags over unchanged as a separate last argument.
                OrderDialogs.showDialogContainer((LazyItemProvider) this.first, (ComposableLambda) this.second, composer29, ComposeUtils.v(49), this.changedFlags);
            case 10:
                Composer2 composer210 = (Composer2) obj;
                ProductScreens.showAllProductsScreen((LazyListScroller) this.first, (Function0) this.second, composer210, ComposeUtils.v(this.changedFlags | 1));
            case 11:
                Composer2 composer211 = (Composer2) obj;
                ItemKeyViews.d((ItemKey) this.first, (Modifier2) this.second, composer211, ComposeUtils.v(this.changedFlags | 1));
            case 12:
                Composer2 composer212 = (Composer2) obj;
                // Kinds 12 and 13 pass changedFlags as a plain argument before the composer and
                // give ComposeUtils.v the constant 1, so the stored flags are not OR-ed.
                slots.AnimationSlotSummary.a((AnimationSlot) this.first, (String) this.second, this.changedFlags, composer212, ComposeUtils.v(1));
            case 13:
                Composer2 composer213 = (Composer2) obj;
                LoyaltyKt.AnimationSlotContent((AnimationType) this.first, (AnimationSlot) this.second, this.changedFlags, composer213, ComposeUtils.v(1));
            case 14:
                Composer2 composer214 = (Composer2) obj;
                // The news item type is written fully qualified, so it resolves to that package
                // and not to another class of the same simple name.
                NewsCardsKt.newsBanner((fr.rallelix.mcdplus.domain.news.NewsItem) this.first, (Function1) this.second, composer214, ComposeUtils.v(this.changedFlags | 1));
            case 15:
                Composer2 composer215 = (Composer2) obj;
                ArrivalDialogsKt.ReadyToGoContent((OrderConfirmParkingArrivalState) this.first, (Function0) this.second, composer215, ComposeUtils.v(this.changedFlags | 1));
            case 16:
                Composer2 composer216 = (Composer2) obj;
                ConsentContent.consentManagementSwitch((LoadedConsent) this.first, (Function1) this.second, composer216, ComposeUtils.v(this.changedFlags | 1));
            case 17:
                Composer2 composer217 = (Composer2) obj;
                animation.ui.AnimationBookingScreensKt.AnimationBookingDetails((CompleteAnimationBooking) this.first, (Function0) this.second, composer217, ComposeUtils.v(this.changedFlags | 1));
            case 18:
                Composer2 composer218 = (Composer2) obj;
                // Here second is cast to Function2, the same interface this class implements, so
                // the stored value can be another two-argument callback.
                TextComposable.a((text.ClickHandler) this.first, (Function2) this.second, composer218, ComposeUtils.v(this.changedFlags | 1));
            case 19:
                Composer2 composer219 = (Composer2) obj;
                BirthdayComposablesKt.e((BirthdayContentState) this.first, (Function0) this.second, composer219, ComposeUtils.v(this.changedFlags | 1));
            case 20:
                Composer2 composer220 = (Composer2) obj;
                RewardComposablesKt.b((ExchangeRequest) this.first, (Function0) this.second, composer220, ComposeUtils.v(this.changedFlags | 1));
            case 21:
                Composer2 composer221 = (Composer2) obj;
                ExchangeSuccessKt.c((ExchangeSuccess) this.first, (Function0) this.second, composer221, ComposeUtils.v(this.changedFlags | 1));
            case 22:
                Composer2 composer222 = (Composer2) obj;
                LoyaltyExclusivityKt.d((exclusivity.ExclusivityState) this.first, (Function0) this.second, composer222, ComposeUtils.v(this.changedFlags | 1));
            // Any kind outside 0 to 22 lands here, as does kind 0 in effect: both only cast the
            // composer and compute ComposeUtils.v(1), calling no composable shown here.
            default:
                Composer2 composer223 = (Composer2) obj;
                int v2 = ComposeUtils.v(1);
        }
    }
}
