/*
 * Singleton nutrient entry for energy in kilocalories; it uses the same energy label resource as
 * the kilojoule entry.
 */
package app.nutrition;

import com.md.mcdonalds.gomcdo.R;

public final class KcalNutrient extends ItemLookup {

    public static final KcalNutrient kcal = new KcalNutrient();

    @Override
    public int getId() {
        return R.string.nutritional_value_label_energy;
    }

    @Override
    public String getName() {
        return "CAL";
    }

    @Override
    public String toString() {
        return "InKCalories";
    }

    @Override
    public boolean equals(Object other) {
        // Type-based equality means all instances are equal, which the constant hash code
        // respects.
        return this == other || other instanceof KcalNutrient;
    }

    @Override
    public int hashCode() {
        return 548366907;
    }
}
