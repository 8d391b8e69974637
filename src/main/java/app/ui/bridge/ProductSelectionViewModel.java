/*
 * Builds the state of a product selection screen from an offer's choice state. The constructor
 * does one of three things: it maps the chosen offer's products into catalog products, it records
 * the restaurant's DalleBex mode when the offer is not eligible, or it sends an alert when there
 * is no choice state. Four state flows (loading, error, product list, DalleBex eligibility) are
 * combined into screenState, which starts collecting at once in the view model scope. Failures and
 * alerts go out as one-off effects through sendEffect. The flows are created before the branches
 * run so the branches can write into them.
 */
package app.ui.bridge;

import app.catalog.detail.DalleBexEligibility;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import app.catalog.detail.CatalogDetailState;

import coroutines.CoroutineLauncher;

import app.ui2.EventChannelFactory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.channels.Channel;

import app.payment.card.CardRequest;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.MutableStateFlow;

import notificationpreferences.CombinePreferencesLambda;

import fr.rallelix.mcdplus.domain.model.CatalogProduct;
import fr.rallelix.mcdplus.domain.offer.model.OfferChoice;
import fr.rallelix.mcdplus.domain.product.ProductDetail;
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex;

import java.util.ArrayList;
import java.util.List;

import app.choice2.CartChoiceResolver;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;

import app.offer.detail.OfferChoiceState;
import app.offer.detail.OfferStateHolder;

import app.coroutine5.SuspendStateMachine;

import kotlin.collections.CollectionsKt;

import catalog.CatalogItem;
import alert.MessageState;
import alert.RefreshSignal;
import alert.ErrorAlertState;

import dallebex.DalleBexProvider2;

public final class ProductSelectionViewModel extends ViewModel {

    public final CartChoiceResolver repository;
    public final OfferChoice offerChoice;

    /**
     * Starts as an empty list and is replaced by the chosen offer's products; the mapping loop
     * below reads this field, not the argument.
     */
    public List products;
    public final Channel refreshFlow;
    /**
     * receiveAsFlow delivers each channel element to one collector only, so events are not shared
     * between collectors.
     */
    public final Flow<CardRequest> refreshState;
    /**
     * Starts true and is set to false only after the mapped product list has been published.
     */
    public final MutableStateFlow loadingFlag;
    public final MutableStateFlow errorFlag;
    public final StateFlow<CatalogDetailState> screenState;

    public ProductSelectionViewModel(final CartChoiceResolver cartChoiceResolver,
                                     final OfferStateHolder offerChoice,
                                     final OfferChoice productChoice,
                                     final DalleBexProvider2 dalleBexProvider) {
        this.repository = cartChoiceResolver;
        this.offerChoice = productChoice;
        this.products = EmptyList.INSTANCE;
        this.refreshFlow = EventChannelFactory.create(0, 7, null);
        this.refreshState = FlowKt.receiveAsFlow(this.refreshFlow);
        this.loadingFlag = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        this.errorFlag = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // Holds the mapped product list and is seeded with the empty products, so screenState
        // starts with no products; only this constructor writes to it.
        final MutableStateFlow state = StateFlowKt.MutableStateFlow(this.products);
        // Starts as EAT_IN with false and is replaced only on the branch where the offer is not
        // eligible.
        final MutableStateFlow dalleBex =
                StateFlowKt.MutableStateFlow(new DalleBexEligibility(DalleBex.EAT_IN, false));
        // Eagerly starts the combine at once and keeps it running in the view model scope, so
        // writes made later in this constructor reach screenState even with no subscriber. The
        // last argument is the value seen before the first combination.
        this.screenState = FlowKt.stateIn(
                FlowKt.combine(this.loadingFlag, this.errorFlag, state, dalleBex,
                        new CombinePreferencesLambda(5, 1, null)),
                ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.getEagerly(),
                new CatalogDetailState(EmptyList.INSTANCE, null, false, true, null));
        // The alert is built up front so the branch with no choice state can send it.
        // Inferred: the retry (SwitchedFunction0 kind 17, left out) has nothing to reload here: the choice comes in the
        // screen's arguments.
        final Function0<Unit> retryAction = () -> Unit.INSTANCE;
        final ErrorAlertState action = new ErrorAlertState(null, retryAction);
        Object result;
        // Any throwable from the branches becomes a Result failure instead of escaping the
        // constructor.
        try {
            // Here offerChoice is the OfferStateHolder argument; the offerChoice field holds the
            // productChoice argument instead.
            final OfferChoiceState choiceState = offerChoice.getState();
            if (choiceState == null) {
                // No choice state: the prepared alert is sent and construction carries on
                // normally.
                this.sendEffect(action);
                result = Unit.INSTANCE;
            } else if (choiceState.getOffer().getEligible()) {
                // With no product choice the result stays null, which is not a failure, so no
                // effect is sent and loadingFlag keeps its initial true.
                if (productChoice != null) {
                    // Marks the choice on the shared state holder before the list is built.
                    choiceState.selectChoice(productChoice);

                    final List choiceProducts = productChoice.getProducts();
                    products = choiceProducts;
                    MutableStateFlow productsState = state;

                    Object current;
                    ArrayList destination;
                    // Compare-and-set retry: the list is rebuilt from this.products and published
                    // only if the flow still holds the value read at the start. A concurrent write
                    // forces another pass. The value read is used only for that comparison.
                    do {
                        current = productsState.getValue();
                        final Iterable source = this.products;
                        // The initial capacity is the source's size when it is a collection,
                        // otherwise 10.
                        destination = new ArrayList(
                                CollectionsKt.collectionSizeOrDefault(source, 10));
                        for (final ProductDetail detail : (Iterable<ProductDetail>) source) {
                            final Boolean offered = detail.isOffered();
                            destination.add(new CatalogProduct(
                                    detail.getRef(),
                                    detail.getPictureUrl(),
                                    detail.getTitle(),
                                    EmptyList.INSTANCE,
                                    detail.getAvailable(),
                                    detail.getEligible(),
                                    detail.isMenu(),
                                    Double.valueOf(detail.getPrice()),
                                    Boolean.valueOf(offered != null ? offered.booleanValue() : false),
                                    detail.getDescription(),
                                    detail.getNonAvailabilityReasons(),
                                    detail.getWorkingHoursRefs(),
                                    detail.getNextAvailabilityDate(),
                                    null,
                                    null,
                                    detail.getExternalTags()));
                        }
                    } while (!productsState.compareAndSet(current, destination));
                    // Loading ends only once the new list is in the product state.
                    this.loadingFlag.setValue(Boolean.FALSE);

                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }
            } else {
                // Offer not eligible: the provider's current mode replaces the eligibility with
                // its flag set to true. A null mode leaves EAT_IN with false in place and gives a
                // null result.
                final DalleBex selectedType = dalleBexProvider.getDalleBex();
                if (selectedType != null) {
                    MutableStateFlow dalleBexState = dalleBex;

                    DalleBexEligibility current;
                    do {
                        current = (DalleBexEligibility) dalleBexState.getValue();
                    } while (!dalleBexState.compareAndSet(current, new DalleBexEligibility(selectedType, true)));

                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }
            }
        } catch (final Throwable error) {
            // createFailure wraps the throwable so the check below can tell a failure from a
            // success.
            result = ResultKt.createFailure(error);
        }

        // Only a Result.Failure yields a throwable; Unit and null results send nothing.
        final Throwable failure = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (failure != null) {
            final String message = failure.getMessage();
            // A failure with a message becomes a MessageState; without a message, a RefreshSignal
            // is sent instead.
            if (message != null) {
                this.sendEffect(new MessageState(message, null));
            } else {
                this.sendEffect(RefreshSignal.INSTANCE);
            }
        }
    }

    /**
     * Each call builds a new SuspendStateMachine for this view model and action and starts it
     * through CoroutineLauncher in viewModelScope, so the work is bound to the view model's
     * lifetime.
     */
    public final void sendEffect(final CatalogItem action) {
        final SuspendStateMachine stateMachine = new SuspendStateMachine(this, action, null);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, stateMachine, 3);
    }
}
