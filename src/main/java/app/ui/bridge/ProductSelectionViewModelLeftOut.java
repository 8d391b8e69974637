// Left out of the build (build/left-out.txt): the first commit's lines that ProductSelectionViewModel.java no
// longer holds (35 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ProductSelectionViewModel.java edited so that it compiles (the first 20 while it waited to come in; then the
// imports and kinds that exist nowhere, Kotlin's default-argument constructors that Java can't call, the offer state
// holder's getters). The commits that changed the file give the proof for each: 74f27d5d, 7a707929, 267bbe0e,
// c40a1e40, bbba7b44, and the one that brought it in (job 33's offer choice).
package app.ui.bridge;
import flows.FlowSource;
import flows.FlowUtils;
import flows.AppDispatchers;
import flows.MutableStateFlow;
import flows.ChannelFlowWrapper;
import app.sets.CollectionUtils;
import effects.MessageState;
import effects.RefreshSignal;
import effects.ErrorAlertState;
import app.dispatch3.SwitchedFunction0;
import channels.EventChannel;
import effects.CatalogItem;
public final class ProductSelectionViewModel extends ViewModel {
    public final ChannelFlowWrapper refreshState;
    public final FlowSource screenState;
    public final EventChannel refreshFlow;
    public final Flow refreshState;
    public final StateFlow screenState;
    public ProductSelectionViewModel(final CartChoiceResolver cartChoiceResolver,
                                     final DalleBexProvider2 dalleBexProvider) {
        this.refreshState = FlowUtils.receiveAsFlow(this.refreshFlow);
        this.loadingFlag = FlowUtils.stateFlowOf(Boolean.TRUE);
        this.errorFlag = FlowUtils.stateFlowOf(Boolean.FALSE);
        final MutableStateFlow state = FlowUtils.stateFlowOf(this.products);
        final MutableStateFlow dalleBex =
                FlowUtils.stateFlowOf(new DalleBexEligibility(DalleBex.EAT_IN, false));
        this.screenState = FlowUtils.stateIn(
                FlowUtils.combine(this.loadingFlag, this.errorFlag, state, dalleBex,
                        new CombinePreferencesLambda(5, 1, null)),
                AppDispatchers.sharingStarted,
                new CatalogDetailState(null, null, false, true, null, 19));
        final SwitchedFunction0 retryAction = new SwitchedFunction0(this, 17);
        final ErrorAlertState action = new ErrorAlertState(null, retryAction, 3);
        try {
            final OfferChoiceState choiceState = offerChoice.choiceState;
            if (choiceState == null) {
            } else if (choiceState.offer.getEligible()) {
                if (productChoice != null) {
                    do {
                        destination = new ArrayList(
                                CollectionUtils.collectionSizeOrDefault(source, 10));
                            destination.add(new CatalogProduct(
                                    null,
                                    detail.getExternalTags(),
                                    24584,
                                    null));
                    } while (!productsState.compareAndSet(current, destination));
                } else {
                }
            } else {
            }
        } catch (final Throwable error) {
        }
        final Throwable failure = Result.a(result);
    }
}
