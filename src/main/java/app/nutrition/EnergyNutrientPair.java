/*
 * Pairs kilojoules as the primary nutrient with kilocalories as the secondary.
 */
package app.nutrition;

public final class EnergyNutrientPair
implements NutrientPair {
    public static final EnergyNutrientPair instance = new EnergyNutrientPair();

    @Override
    public final ItemLookup getPrimary() {
        return KjNutrient.kj;
    }

    @Override
    public final Integer getSecondaryLabelRes() {
        // Null overrides the default, which would return the kcal label; both energy entries share
        // that same label resource.
        return null;
    }

    @Override
    public final ItemLookup getSecondary() {
        return KcalNutrient.kcal;
    }
}
