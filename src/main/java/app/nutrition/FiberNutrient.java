/*
 * Singleton nutrient entry for fiber, supplying its label resource, short code and display name.
 */
package app.nutrition;

import com.md.mcdonalds.gomcdo.R;

public final class FiberNutrient extends ItemLookup {

    public static final FiberNutrient fiber = new FiberNutrient();

    @Override
    public int getId() {
        return R.string.nutritional_value_label_fiber;
    }

    @Override
    public String getName() {
        return "FIB";
    }

    @Override
    public String toString() {
        return "Fiber";
    }

    @Override
    public boolean equals(Object other) {
        // Matches by type rather than identity, so every instance is equal and shares the one
        // fixed hash.
        return this == other || other instanceof FiberNutrient;
    }

    @Override
    public int hashCode() {
        return 1522678519;
    }
}
