// Left out of the build (build/left-out.txt): the first commit's lines that DefinitionFactory.java no longer holds
// (37 lines), moved here unchanged, in the declarations they stood in. Why: lines of DefinitionFactory.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// a38e8270, 2761f432, d328861d, 3d35ee08, 3dfaced0.
package app.di4;
import app.cart.Cart2;
import app.core.RestaurantProvider;
import app.customer.BasketStore;
import app.customer.CustomerStore;
import app.di.scope.KoinScope;
import app.dallebex.DalleBexProvider2;
import app.guest.GuestAccountContract;
/**
 * One class serves many definitions: the integer in kind picks the branch of invoke, so each
 * instance acts as one two-argument function whose branch is fixed by its kind value.
 */
public final class DefinitionFactory implements Function2 {
    /**
     * The first argument is the scope that the branches read from; each branch casts it to
     * KoinScope, so passing any other object throws ClassCastException at that cast.
     */
    public final Object invoke(Object definition, Object obj) {
        // Kinds 0 to 28 each have a case; any other value, negative or above 28, goes to default,
        // so kind 42 skips every numbered case and reaches the cast under default.
        switch (this.kind) {
            case 0:
                // Each case names its local differently because cases without braces share one
                // switch block, where a name may be declared only once.
                KoinScope scope = (KoinScope) definition;
            case 1:
                KoinScope scope2 = (KoinScope) definition;
            case 2:
                KoinScope scope3 = (KoinScope) definition;
            case 3:
                KoinScope scope4 = (KoinScope) definition;
            case 4:
                KoinScope scope5 = (KoinScope) definition;
            case 5:
                KoinScope scope6 = (KoinScope) definition;
            case 6:
                // From kind 6 on the cast value is called factory instead of scope; the cast
                // itself is the same as in the first six cases.
                KoinScope factory = (KoinScope) definition;
            case 7:
                KoinScope factory2 = (KoinScope) definition;
            case 8:
                KoinScope factory3 = (KoinScope) definition;
            case 9:
                KoinScope factory4 = (KoinScope) definition;
            case 10:
                KoinScope factory5 = (KoinScope) definition;
            case 11:
                KoinScope factory6 = (KoinScope) definition;
            case 12:
                KoinScope factory7 = (KoinScope) definition;
            case 13:
                KoinScope factory8 = (KoinScope) definition;
            case 14:
                KoinScope factory9 = (KoinScope) definition;
            case 15:
                KoinScope factory10 = (KoinScope) definition;
            case 16:
                KoinScope factory11 = (KoinScope) definition;
            case 17:
                KoinScope factory12 = (KoinScope) definition;
            case 18:
                KoinScope factory13 = (KoinScope) definition;
            case 19:
                KoinScope factory14 = (KoinScope) definition;
            case 20:
                KoinScope factory15 = (KoinScope) definition;
            case 21:
                KoinScope factory16 = (KoinScope) definition;
            case 22:
                KoinScope factory17 = (KoinScope) definition;
            case 23:
                KoinScope factory18 = (KoinScope) definition;
            case 24:
                KoinScope factory19 = (KoinScope) definition;
            case 25:
                KoinScope factory20 = (KoinScope) definition;
            case 26:
                KoinScope factory21 = (KoinScope) definition;
            case 27:
                KoinScope factory22 = (KoinScope) definition;
            case 28:
                KoinScope factory23 = (KoinScope) definition;
            // Listed last, default takes only the kinds outside 0 to 28.
            default:
                KoinScope factory24 = (KoinScope) definition;
        }
    }
}
