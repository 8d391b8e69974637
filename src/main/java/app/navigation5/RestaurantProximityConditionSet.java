/*
 * Builds a two-level chain: INSTANCE pairs NotificationLocationConditionSet.INSTANCE, which itself
 * pairs two leaves, with RestaurantProximityEnsure.INSTANCE. As in the sibling conditions,
 * equality and hashing ignore the pair and depend only on the class.
 */
package app.navigation5;

import kotlin.Pair;

public final class RestaurantProximityConditionSet extends PairedCondition {
    public static final RestaurantProximityConditionSet INSTANCE = new RestaurantProximityConditionSet(new Pair(NotificationLocationConditionSet.INSTANCE, RestaurantProximityEnsure.INSTANCE));

    public RestaurantProximityConditionSet(Pair pair) {
        super(pair);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RestaurantProximityConditionSet;
    }

    @Override
    public int hashCode() {
        return -945791018;
    }

    @Override
    public String toString() {
        return "RestaurantProximityCondition";
    }
}
