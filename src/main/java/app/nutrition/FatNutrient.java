/*
 * Singleton nutrient entry for fats with its label resource, short code and display name.
 */
package app.nutrition;

import com.md.mcdonalds.gomcdo.R;

public final class FatNutrient extends ItemLookup {

    public static final FatNutrient fats = new FatNutrient();

    @Override
    public int getId() {
        return R.string.nutritional_value_label_fats;
    }

    @Override
    public String getName() {
        return "LIP";
    }

    @Override
    public String toString() {
        return "Fats";
    }

    @Override
    public boolean equals(Object other) {
        // Any FatNutrient instance counts as equal, and the constant hash code agrees with that
        // rule.
        return this == other || other instanceof FatNutrient;
    }

    @Override
    public int hashCode() {
        return -1384424318;
    }
}
