/*
 * Singleton nutrient entry for sugars, whose label resource marks it as a sub-line of
 * carbohydrates.
 */
package app.nutrition;

import com.md.mcdonalds.gomcdo.R;

public final class SugarsNutrient extends ItemLookup {

    public static final SugarsNutrient sugars = new SugarsNutrient();

    @Override
    public int getId() {
        return R.string.nutritional_value_label_including_sugars;
    }

    @Override
    public String getName() {
        return "SUC";
    }

    @Override
    public String toString() {
        return "Sugars";
    }

    @Override
    public boolean equals(Object other) {
        // Every SugarsNutrient compares equal by type, in line with the single fixed hash.
        return this == other || other instanceof SugarsNutrient;
    }

    @Override
    public int hashCode() {
        return -1731837674;
    }
}
