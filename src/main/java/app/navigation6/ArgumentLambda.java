/*
 * Deferred actions on a DestinationFragment, picked by kind. Kind 0 returns its nav controller, 1
 * the int under dfn:destinationId, 2 the bundle under dfn:destinationArgs, and 3 pops the back
 * stack. Any other kind calls retry. Kinds 1 and 2 read through requireArguments, which throws
 * when the fragment has no arguments.
 */
package app.navigation6;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.fragment.NavHostFragment;

public final class ArgumentLambda implements Function0 {
    public final int kind;
    public final DestinationFragment fragment;

    public ArgumentLambda(DestinationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BaseDestination.navController(this.fragment);
            case 1:
                return this.fragment.requireArguments().getInt("dfn:destinationId");
            case 2:
                return this.fragment.requireArguments().getBundle("dfn:destinationArgs");
            case 3:
                NavHostFragment.findNavController(this.fragment).popBackStack();
                return Unit.INSTANCE;
            default:
                this.fragment.retry();
                return Unit.INSTANCE;
        }
    }
}
