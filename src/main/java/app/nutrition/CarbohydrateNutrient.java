/*
 * Singleton nutrient entry for carbohydrates, giving its label resource, short code and display
 * name.
 */
package app.nutrition;

import com.md.mcdonalds.gomcdo.R;

public final class CarbohydrateNutrient extends ItemLookup {

    public static final CarbohydrateNutrient carbohydrates = new CarbohydrateNutrient();

    @Override
    public int getId() {
        return R.string.nutritional_value_label_carbohydrates;
    }

    @Override
    public String getName() {
        return "GLU";
    }

    @Override
    public String toString() {
        return "Carbohydrates";
    }

    @Override
    public boolean equals(Object other) {
        // Equality is by type alone, so any instance equals the singleton; the fixed hash code
        // keeps hashing consistent with that.
        return this == other || other instanceof CarbohydrateNutrient;
    }

    @Override
    public int hashCode() {
        return -1934296344;
    }
}
