/*
 * Singleton nutrient entry for proteins, holding its label resource, short code and display name.
 */
package app.nutrition;

import com.md.mcdonalds.gomcdo.R;

public final class ProteinNutrient extends ItemLookup {

    public static final ProteinNutrient proteins = new ProteinNutrient();

    @Override
    public int getId() {
        return R.string.nutritional_value_label_proteins;
    }

    @Override
    public String getName() {
        return "PRO";
    }

    @Override
    public String toString() {
        return "Proteins";
    }

    @Override
    public boolean equals(Object other) {
        // Type alone decides equality here, so every instance is equal and hashes to the same
        // constant.
        return this == other || other instanceof ProteinNutrient;
    }

    @Override
    public int hashCode() {
        return -1297239195;
    }
}
