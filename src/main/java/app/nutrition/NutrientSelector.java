/*
 * Selects a nutrient pair by variant: 0 gives carbohydrates with sugars, any non-zero value gives
 * fats with saturated fats.
 */
package app.nutrition;

public final class NutrientSelector
implements NutrientPair {
    public static final NutrientSelector defaultSelector;
    public static final NutrientSelector altSelector;
    public final int variant;

    static {
        // Creation order does not matter, since the constructor only stores the int.
        altSelector = new NutrientSelector(1);
        defaultSelector = new NutrientSelector(0);
    }

    public NutrientSelector(int n) {
        this.variant = n;
    }

    @Override
    public final ItemLookup getPrimary() {
        int n = this.variant;
        // Collapses any non-zero variant to 1, so -3 picks fats just as 1 does.
        n = n != 0 ? 1 : 0;
        return n != 0 ? FatNutrient.fats : CarbohydrateNutrient.carbohydrates;
    }

    @Override
    public final ItemLookup getSecondary() {
        return this.variant != 0 ? SaturatedFatNutrient.saturatedFats : SugarsNutrient.sugars;
    }
}
