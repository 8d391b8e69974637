/*
 * Singleton nutrient entry for energy in kilojoules, sharing the energy label resource with
 * kilocalories.
 */
package app.nutrition;

import com.md.mcdonalds.gomcdo.R;

public final class KjNutrient extends ItemLookup {

    public static final KjNutrient kj = new KjNutrient();

    @Override
    public int getId() {
        return R.string.nutritional_value_label_energy;
    }

    @Override
    public String getName() {
        return "JOU";
    }

    @Override
    public String toString() {
        return "InKJoul";
    }

    @Override
    public boolean equals(Object other) {
        // All instances compare equal by type, matching the single fixed hash code below.
        return this == other || other instanceof KjNutrient;
    }

    @Override
    public int hashCode() {
        return 2024104017;
    }
}
