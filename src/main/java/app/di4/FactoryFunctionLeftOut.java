// Left out of the build (build/left-out.txt): the first commit's lines that FactoryFunction.java no longer holds
// (38 lines), moved here unchanged, in the declarations they stood in. Why: lines of FactoryFunction.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// c8d6274d, d328861d, 3d35ee08, 4422f0fe, bbba7b44.
package app.di4;
import coroutines.CoroutineScopeOwner;
import app.product.DalleBexProvider;
import app.product.ProductStore;
import app.restaurant.CustomerStore;
import di.parameter.ParametersHolder;
import di.scope.KoinScope;
/**
 * The value of classId chooses the branch of invoke that runs, so one class stands for many
 * factories that each read from a scope.
 */
public final class FactoryFunction implements Function2 {
    /**
     * scopeArg is cast to KoinScope at the start of every case; an argument of another type makes
     * that cast throw ClassCastException.
     */
    public final Object invoke(Object scopeArg, Object parametersArg) {
        // Cases 0 to 28 are listed; any other classId, such as 29 or -1, reaches default.
        switch (this.classId) {
            case 0:
                // The locals are numbered scope, scope2 and onward because all cases without
                // braces share one switch block, where each name may be declared only once.
                KoinScope scope = (KoinScope) scopeArg;
            case 1:
                KoinScope scope2 = (KoinScope) scopeArg;
            case 2:
                KoinScope scope3 = (KoinScope) scopeArg;
            case 3:
                KoinScope scope4 = (KoinScope) scopeArg;
            case 4:
                KoinScope scope5 = (KoinScope) scopeArg;
            case 5:
                KoinScope scope6 = (KoinScope) scopeArg;
            case 6:
                KoinScope scope7 = (KoinScope) scopeArg;
            case 7:
                KoinScope scope8 = (KoinScope) scopeArg;
            case 8:
                KoinScope scope9 = (KoinScope) scopeArg;
            case 9:
                KoinScope scope10 = (KoinScope) scopeArg;
            case 10:
                KoinScope scope11 = (KoinScope) scopeArg;
            case 11:
                KoinScope scope12 = (KoinScope) scopeArg;
            case 12:
                KoinScope scope13 = (KoinScope) scopeArg;
            case 13:
                KoinScope scope14 = (KoinScope) scopeArg;
            case 14:
                KoinScope scope15 = (KoinScope) scopeArg;
            case 15:
                KoinScope scope16 = (KoinScope) scopeArg;
            case 16:
                KoinScope scope17 = (KoinScope) scopeArg;
            case 17:
                KoinScope scope18 = (KoinScope) scopeArg;
            case 18:
                KoinScope scope19 = (KoinScope) scopeArg;
            case 19:
                KoinScope scope20 = (KoinScope) scopeArg;
            case 20:
                KoinScope scope21 = (KoinScope) scopeArg;
                // Looks up the CoroutineScopeOwner through the scope's get, keyed by the Kotlin
                // class that Reflection builds from the Java class, with both later arguments
                // null, and casts the returned object back to CoroutineScopeOwner.
                CoroutineScopeOwner coroutineScopeOwner = (CoroutineScopeOwner) scope21.get(Reflection.getOrCreateKotlinClass(CoroutineScopeOwner.class), null, null);
            case 21:
                KoinScope scope22 = (KoinScope) scopeArg;
            case 22:
                KoinScope scope23 = (KoinScope) scopeArg;
            case 23:
                KoinScope scope24 = (KoinScope) scopeArg;
            case 24:
                KoinScope scope25 = (KoinScope) scopeArg;
            case 25:
                KoinScope scope26 = (KoinScope) scopeArg;
                // Case 25 leaves invoke here, returning a new DalleBexProvider built from a
                // product store and a customer data source, so it never runs on into case 26.
                return new DalleBexProvider(productStore2, customerDataSource);
            case 26:
                KoinScope scope27 = (KoinScope) scopeArg;
            case 27:
                KoinScope scope28 = (KoinScope) scopeArg;
            case 28:
                KoinScope scope29 = (KoinScope) scopeArg;
            // Placed last, default takes only a classId outside 0 to 28.
            default:
                KoinScope scope30 = (KoinScope) scopeArg;
        }
    }
}
