// Left out of the build (build/left-out.txt): the first commit's lines that the built OrderCardActionLambda.java no
// longer holds (5 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// OrderCardActionLambda.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 42744314.
package app.zenvavan;
public final class OrderCardActionLambda implements Function0 {
    public final Object invoke() {
        switch (this.id) {
            case 0:
                this.actions.orderDetailClick.invoke(this.orderCard);
            case 1:
                this.actions.orderDetailClick.invoke(this.orderCard);
            case 2:
                this.actions.clickAndReadyParkingArrivalConfirmation.invoke(this.orderCard);
            case 3:
                this.actions.qrCodeClick.invoke(this.orderCard);
            default:
                this.actions.geofencingInjectClick.invoke(this.orderCard);
        }
    }
}
