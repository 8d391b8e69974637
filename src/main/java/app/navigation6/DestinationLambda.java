/*
 * Lookups for a BaseDestination, chosen by kind. Kind 0 returns the nav controller, 1 the int
 * under dfn:destinationId (boxed), and any other kind the bundle under dfn:destinationArgs.
 */
package app.navigation6;

import kotlin.jvm.functions.Function0;

public final class DestinationLambda implements Function0 {
    public final int kind;
    public final BaseDestination destination;

    public DestinationLambda(BaseDestination destination, int kind) {
        this.kind = kind;
        this.destination = destination;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BaseDestination.navController(this.destination);
            case 1:
                return this.destination.requireArguments().getInt("dfn:destinationId");
            default:
                return this.destination.requireArguments().getBundle("dfn:destinationArgs");
        }
    }
}
