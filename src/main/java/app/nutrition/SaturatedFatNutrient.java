/*
 * Singleton nutrient entry for saturated fatty acids, whose label resource marks it as a sub-line
 * of fats.
 */
package app.nutrition;

import com.md.mcdonalds.gomcdo.R;

public final class SaturatedFatNutrient extends ItemLookup {

    public static final SaturatedFatNutrient saturatedFats = new SaturatedFatNutrient();

    @Override
    public int getId() {
        return R.string.nutritional_value_label_including_saturated_fatty_acids;
    }

    @Override
    public String getName() {
        return "SAT";
    }

    @Override
    public String toString() {
        return "SaturatedFattyAcids";
    }

    @Override
    public boolean equals(Object other) {
        // Equality ignores identity and checks type only, so the constant hash code stays
        // consistent.
        return this == other || other instanceof SaturatedFatNutrient;
    }

    @Override
    public int hashCode() {
        return 786651909;
    }
}
