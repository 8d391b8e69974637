/*
 * Binds one OrderCard to the ZenvaVanActions click handlers, so a card can be given a no-argument
 * callback that later hands the card to the chosen handler and returns Unit.
 */
package app.zenvavan;

import fr.rallelix.mcdplus.domain.order.model.OrderCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click callback for one order card. The id picks which ZenvaVanActions handler receives the
 * card.
 */
public final class OrderCardActionLambda implements Function0 {
    public final int id;
    public final ZenvaVanActions actions;
    public final OrderCard orderCard;

    public OrderCardActionLambda(ZenvaVanActions zenvaVanActions, OrderCard orderCard, int i) {
        this.id = i;
        this.actions = zenvaVanActions;
        this.orderCard = orderCard;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 and 1 both go to getOnOrderDetailClick, 2 to the parking-arrival handler, 3 to the
        // QR code handler, and any other id, negative ones included, to the geofencing one. Each
        // handler is read from actions at click time, not at construction.
        switch (this.id) {
            case 0:
                this.actions.getOnOrderDetailClick().invoke(this.orderCard);
                return Unit.INSTANCE;
            case 1:
                this.actions.getOnOrderDetailClick().invoke(this.orderCard);
                return Unit.INSTANCE;
            case 2:
                this.actions.getOnClickAndReadyParkingArrivalConfirmation().invoke(this.orderCard);
                return Unit.INSTANCE;
            case 3:
                this.actions.getOnQRCodeClick().invoke(this.orderCard);
                return Unit.INSTANCE;
            default:
                this.actions.getOnGeofencingInjectClick().invoke(this.orderCard);
                return Unit.INSTANCE;
        }
    }
}
