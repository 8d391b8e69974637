/*
 * Renders one entry of a lazy list: invoke takes an item scope, an index, a Composer and a flags
 * Integer, and kind decides which element type is read from items and which row composable draws
 * it. Every case runs the same steps. It adds scope and index change bits, asks the composer
 * whether the body must run and otherwise skips. If the body runs, it reads items.get(index),
 * opens a replace group with a key unique to that case, draws and closes the group. Four cases
 * also cache a click action in the composer's remembered slot so the same object is reused across
 * recompositions while its inputs stay unchanged.
 */
package app.ui.lambda;

import androidx.compose.runtime.Composer;
import app.cart.ui.OfferClickAction;
import app.catalog.ui2.CatalogItemComposables;
import app.product.choice.ChoiceItem;
import com.md.mcdonalds.gomcdo.R;
import app.ui.components.ComponentsKt;
import app.ui3.DimenResources;
import components.OfferCardItem;
import app.ui3.SlotContent;
import app.ui3.VehicleScreens;
import fr.rallelix.mcdplus.domain.animation.workshop.model.WorkshopSlot;
import fr.rallelix.mcdplus.domain.model.CatalogEntry;
import fr.rallelix.mcdplus.domain.news.NewsItem;
import fr.rallelix.mcdplus.domain.offer.model.Offer;
import fr.rallelix.mcdplus.domain.payment.model.PaymentOption;
import fr.rallelix.mcdplus.domain.user.models.CustomerVehicleView;
import fr.rallelix.mcdplus.ui.account.deliveryaddresses.DeliveryAddress;
import fr.rallelix.mcdplus.ui.account.myinformation.information.UserInfoItem;
import legal.LegalDocument;
import app.news.ui.NewsCardsKt;
import offers.card.OfferCardModel;
import offers.card.OfferCardUtils;
import app.ui2.DeliveryAddressViews;
import app.ui2.OrderScreens;
import app.message.sheet.WidgetsKt;
import account.userinfo.UserInfoSectionsKt;
import app.ui.viewmodel.ViewModelCreator;
import app.state.viewmodel.ViewModelLambda;
import app.animation.workshop.WorkshopSlotItemKt;
import app.ui.lazylist.d_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The element type in items must match kind: a mismatched element makes the cast after list.get
 * throw ClassCastException, and an index at or beyond items.size() throws
 * IndexOutOfBoundsException.
 */
public final class ListItemRenderer implements Function4 {

    // Selects which item composable this lambda renders.
    public final int kind;

    /**
     * The reference is stored as given, not copied, and is read only by index inside the body.
     */
    public final List items;

    /**
     * Passed straight to the row composable in most cases, or captured inside the cached click
     * action; in the caching cases its change check decides whether that action is rebuilt, so a
     * new callback instance on each call means a new action each time.
     */
    public final Function1 callback;

    public ListItemRenderer(int i, List list, Function1 function1) {
        this.kind = i;
        this.items = list;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.kind;
        Function1 callback = this.callback;
        List list = this.items;
        // Each case marks the scope (4/2) and the index (32/16) as changed or not, then renders the item.
        switch (i) {
            // Case 0 draws payment options and keeps no remembered state.
            case 0: {
                d_2 lazyItemScope = (d_2) obj;
                // The index arrives as a Number and is narrowed with intValue; the same value is
                // both change-checked and used as the list position.
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                // Flags start from the caller's bits; the two checks below only add bits and never
                // clear any.
                int flags = ((Number) obj4).intValue();
                // Bits 2 and 4 (mask 6) describe the scope: when the caller left both clear, the
                // composer is asked and sets 4 for changed or 2 for the same. A caller that
                // already set either bit keeps it and no check is made.
                if ((flags & 6) == 0) {
                    flags |= ((Composer) composer).changed(lazyItemScope) ? 4 : 2;
                }
                // Same pattern for the index with bits 16 and 32 (mask 48); for example incoming 0
                // and an unchanged index gives 16, a changed one gives 32.
                if ((flags & 48) == 0) {
                    flags |= ((Composer) composer).changed(index) ? 32 : 16;
                }
                Composer composerImpl = (Composer) composer;
                // Mask 147 keeps bits 1, 2, 16 and 128, and equals 146 only when scope and index
                // are both unchanged (2 and 16) and 128 came set from the caller, since this code
                // never sets 128. Example: incoming 128 with both unchanged gives 146, so the
                // first argument is false and the body may be skipped; a changed scope gives
                // 128|4|16, masked to 144, so it runs. flags & 1 passes the low bit through.
                if (!composerImpl.shouldExecute((flags & 147) != 146, flags & 1)) {
                    // Skipping jumps over the whole group, so what the previous composition drew
                    // for this index stays in place.
                    composerImpl.skipToGroupEnd();
                    break;
                } else {
                    // The element is read only after the skip check, so skipped items cost no list
                    // access or cast.
                    PaymentOption paymentOption = (PaymentOption) list.get(index);
                    // Each case opens a group with its own constant key and closes it before
                    // break; start and end must stay paired on every path.
                    composerImpl.startReplaceGroup(-241365188);
                    // Rows that need no cached action pass callback straight to the item
                    // composable.
                    PaymentOptionComponentsKt.PaymentOptionItem(paymentOption, callback, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                    break;
                }
            }
            case 1: {
                d_2 lazyItemScope = (d_2) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int flags = ((Number) obj4).intValue();
                if ((flags & 6) == 0) {
                    flags |= ((Composer) composer).changed(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= ((Composer) composer).changed(index) ? 32 : 16;
                }
                Composer composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute((flags & 147) != 146, flags & 1)) {
                    composerImpl.skipToGroupEnd();
                    break;
                } else {
                    Offer offer = (Offer) list.get(index);
                    composerImpl.startReplaceGroup(1439937467);
                    // The card model is rebuilt from offer on every run of the body; only the
                    // click action is cached.
                    OfferCardModel cardModel = OfferCardUtils.toCardModel(offer);
                    // The non-short-circuit | makes both changed and changedInstance run every
                    // time, so each input is compared on every pass; with || the offer check would
                    // be skipped whenever callback changed.
                    boolean inputsChanged = composerImpl.changed(callback) | composerImpl.changedInstance(offer);
                    Object remembered = composerImpl.rememberedValue();
                    // The object from M() is reused until callback or offer reports a change or
                    // the stored value is Composer.Companion.getEmpty(). Only then is a new action built and passed to j0.
                    if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                        // Case 2 builds the same class with 1 instead of 0 as the last argument;
                        // the action captures both callback and this offer.
                        remembered = new OfferClickAction(callback, offer, 0);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The remembered Object is cast to Function0, so whatever was stored must
                    // implement it or the cast throws.
                    OfferCardItem.show(cardModel, null, 0, false, (Function0) remembered, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                    break;
                }
            }
            case 2: {
                d_2 lazyItemScope = (d_2) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int flags = ((Number) obj4).intValue();
                if ((flags & 6) == 0) {
                    flags |= ((Composer) composer).changed(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= ((Composer) composer).changed(index) ? 32 : 16;
                }
                Composer composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute((flags & 147) != 146, flags & 1)) {
                    composerImpl.skipToGroupEnd();
                    break;
                } else {
                    Offer offer = (Offer) list.get(index);
                    // Differs from case 1 only in its group key, the action's last argument and
                    // drawing through offerCard instead of OfferCardItem.show.
                    composerImpl.startReplaceGroup(-402671110);
                    OfferCardModel cardModel = OfferCardUtils.toCardModel(offer);
                    boolean inputsChanged = composerImpl.changed(callback) | composerImpl.changedInstance(offer);
                    Object remembered = composerImpl.rememberedValue();
                    if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new OfferClickAction(callback, offer, 1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    OfferCardUtils.offerCard(cardModel, null, (Function0) remembered, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                    break;
                }
            }
            case 3: {
                d_2 lazyItemScope = (d_2) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int flags = ((Number) obj4).intValue();
                if ((flags & 6) == 0) {
                    flags |= ((Composer) composer).changed(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= ((Composer) composer).changed(index) ? 32 : 16;
                }
                Composer composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute((flags & 147) != 146, flags & 1)) {
                    composerImpl.skipToGroupEnd();
                    break;
                } else {
                    // Here each element is itself a List holding one row's items, handed whole to
                    // SlotContent.render.
                    List rowItems = (List) list.get(index);
                    composerImpl.startReplaceGroup(-1360847648);
                    // Spacing before every row except the first.
                    if (index != 0) {
                        composerImpl.startReplaceGroup(-1845013173);
                        DimenResources.spacer(R.dimen.normal, composerImpl, 0);
                    } else {
                        composerImpl.startReplaceGroup(-1360806605);
                    }
                    composerImpl.endReplaceGroup();
                    // Drawn after the spacer group closes, so the row sits directly in this case's
                    // outer group.
                    SlotContent.render(rowItems, callback, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                    break;
                }
            }
            case 4: {
                d_2 lazyItemScope = (d_2) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int flags = ((Number) obj4).intValue();
                if ((flags & 6) == 0) {
                    flags |= ((Composer) composer).changed(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= ((Composer) composer).changed(index) ? 32 : 16;
                }
                Composer composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute((flags & 147) != 146, flags & 1)) {
                    composerImpl.skipToGroupEnd();
                    break;
                } else {
                    // Workshop slots, legal documents, delivery addresses, choice items and
                    // catalog entries all follow the plain pattern of case 0 with their own group
                    // key.
                    WorkshopSlot workshopSlot = (WorkshopSlot) list.get(index);
                    composerImpl.startReplaceGroup(-530487095);
                    WorkshopSlotItemKt.SlotCard(workshopSlot, callback, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                    break;
                }
            }
            case 5: {
                d_2 lazyItemScope = (d_2) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int flags = ((Number) obj4).intValue();
                if ((flags & 6) == 0) {
                    flags |= ((Composer) composer).changed(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= ((Composer) composer).changed(index) ? 32 : 16;
                }
                Composer composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute((flags & 147) != 146, flags & 1)) {
                    composerImpl.skipToGroupEnd();
                    break;
                } else {
                    LegalDocument legalDocument = (LegalDocument) list.get(index);
                    composerImpl.startReplaceGroup(81869285);
                    WidgetsKt.ListItemCard(legalDocument, callback, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                    break;
                }
            }
            case 6: {
                d_2 lazyItemScope = (d_2) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int flags = ((Number) obj4).intValue();
                if ((flags & 6) == 0) {
                    flags |= ((Composer) composer).changed(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= ((Composer) composer).changed(index) ? 32 : 16;
                }
                Composer composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute((flags & 147) != 146, flags & 1)) {
                    composerImpl.skipToGroupEnd();
                    break;
                } else {
                    DeliveryAddress deliveryAddress = (DeliveryAddress) list.get(index);
                    composerImpl.startReplaceGroup(1312011100);
                    DeliveryAddressViews.DeliveryAddressItem(deliveryAddress, callback, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                    break;
                }
            }
            case 7: {
                d_2 lazyItemScope = (d_2) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int flags = ((Number) obj4).intValue();
                if ((flags & 6) == 0) {
                    flags |= ((Composer) composer).changed(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= ((Composer) composer).changed(index) ? 32 : 16;
                }
                Composer composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute((flags & 147) != 146, flags & 1)) {
                    composerImpl.skipToGroupEnd();
                    break;
                } else {
                    ChoiceItem choiceItem = (ChoiceItem) list.get(index);
                    composerImpl.startReplaceGroup(-2061993451);
                    OrderScreens.showChoiceItem(choiceItem, callback, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                    break;
                }
            }
            case 8: {
                d_2 lazyItemScope = (d_2) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int flags = ((Number) obj4).intValue();
                if ((flags & 6) == 0) {
                    flags |= ((Composer) composer).changed(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= ((Composer) composer).changed(index) ? 32 : 16;
                }
                Composer composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute((flags & 147) != 146, flags & 1)) {
                    composerImpl.skipToGroupEnd();
                    break;
                } else {
                    // The item is read before its group opens, as in every case.
                    NewsItem newsItem = (NewsItem) list.get(index);
                    composerImpl.startReplaceGroup(787418204);
                    // This uses the same both-sides check as the offer cases. The ViewModelCreator
                    // built with 28 is replaced only when callback or newsItem changes or the
                    // stored value is Composer.Companion.getEmpty().
                    boolean inputsChanged = composerImpl.changed(callback) | composerImpl.changedInstance(newsItem);
                    Object remembered = composerImpl.rememberedValue();
                    if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ViewModelCreator(28, callback, newsItem);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    NewsCardsKt.newsItem(newsItem, (Function0) remembered, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                    break;
                }
            }
            case 9: {
                d_2 lazyItemScope = (d_2) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int flags = ((Number) obj4).intValue();
                if ((flags & 6) == 0) {
                    flags |= ((Composer) composer).changed(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= ((Composer) composer).changed(index) ? 32 : 16;
                }
                Composer composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute((flags & 147) != 146, flags & 1)) {
                    composerImpl.skipToGroupEnd();
                    break;
                } else {
                    CustomerVehicleView vehicle = (CustomerVehicleView) list.get(index);
                    composerImpl.startReplaceGroup(-6721337);
                    boolean inputsChanged = composerImpl.changed(callback) | composerImpl.changedInstance(vehicle);
                    Object remembered = composerImpl.rememberedValue();
                    if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                        // Same caching as case 8, with ViewModelLambda; the vehicle card receives
                        // the cached action, not callback itself.
                        remembered = new ViewModelLambda(7, callback, vehicle);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The cast to Function0 requires ViewModelLambda to implement it, as the news
                    // case requires of ViewModelCreator.
                    VehicleScreens.VehicleCard(vehicle, (Function0) remembered, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                    break;
                }
            }
            case 10: {
                d_2 lazyItemScope = (d_2) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int flags = ((Number) obj4).intValue();
                if ((flags & 6) == 0) {
                    flags |= ((Composer) composer).changed(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= ((Composer) composer).changed(index) ? 32 : 16;
                }
                Composer composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute((flags & 147) != 146, flags & 1)) {
                    composerImpl.skipToGroupEnd();
                    break;
                } else {
                    UserInfoItem userInfoItem = (UserInfoItem) list.get(index);
                    composerImpl.startReplaceGroup(-402700439);
                    UserInfoSectionsKt.UserInfoItemRow(userInfoItem, callback, composerImpl, 0);
                    // The divider sits inside the same group as its row, so each user info row and
                    // the divider after it are skipped or redrawn together.
                    ComponentsKt.Divider(0, 1, composerImpl, null);
                    composerImpl.endReplaceGroup();
                    break;
                }
            }
            // Every kind outside 0 to 10, negative ones included, lands here and reads catalog
            // entries.
            default: {
                d_2 lazyItemScope = (d_2) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int flags = ((Number) obj4).intValue();
                if ((flags & 6) == 0) {
                    flags |= ((Composer) composer).changed(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= ((Composer) composer).changed(index) ? 32 : 16;
                }
                Composer composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute((flags & 147) != 146, flags & 1)) {
                    composerImpl.skipToGroupEnd();
                    break;
                } else {
                    CatalogEntry catalogEntry = (CatalogEntry) list.get(index);
                    composerImpl.startReplaceGroup(-119154273);
                    CatalogItemComposables.CatalogItemCard(catalogEntry, callback, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                    break;
                }
            }
        }
        // Reached after every break, skipped or drawn, so invoke always returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
