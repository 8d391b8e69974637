/*
 * Leaf condition with a null pair, used as the second element of RestaurantProximityConditionSet's
 * pair; instances compare equal by class alone, and all return one constant hash code.
 */
package app.navigation5;

import kotlin.Pair;

public final class RestaurantProximityEnsure extends PairedCondition {
    public static final RestaurantProximityEnsure INSTANCE = new RestaurantProximityEnsure(null);

    public RestaurantProximityEnsure(Pair pair) {
        super(pair);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RestaurantProximityEnsure;
    }

    @Override
    public int hashCode() {
        return -1152318617;
    }

    @Override
    public String toString() {
        return "EnsureRestaurantProximity";
    }
}
