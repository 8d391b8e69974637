// Left out of the build (build/left-out.txt): the first commit's lines that the built DeliveryCguViewModel.java no
// longer holds (1 line), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// DeliveryCguViewModel.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 36202088.
package app.delivery.cgu;
public final class DeliveryCguViewModel extends ErrorHandlingViewModel {
    public DeliveryCguViewModel(DeliveryInteractor deliveryInteractor) {
        super(null, InitialState.instance, 4);
    }
}
