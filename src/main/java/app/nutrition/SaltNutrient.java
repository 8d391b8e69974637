/*
 * Singleton nutrient entry for salt with its label resource, short code and display name.
 */
package app.nutrition;

import com.md.mcdonalds.gomcdo.R;

public final class SaltNutrient extends ItemLookup {

    public static final SaltNutrient salt = new SaltNutrient();

    @Override
    public int getId() {
        return R.string.nutritional_value_label_salt;
    }

    @Override
    public String getName() {
        return "SEL";
    }

    @Override
    public String toString() {
        return "Salt";
    }

    @Override
    public boolean equals(Object other) {
        // Any SaltNutrient equals any other, consistent with the one fixed hash value.
        return this == other || other instanceof SaltNutrient;
    }

    @Override
    public int hashCode() {
        return 880782571;
    }
}
