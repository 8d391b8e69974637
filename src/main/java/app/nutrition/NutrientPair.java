/*
 * Contract for a primary and a secondary nutrient shown together.
 */
package app.nutrition;

public interface NutrientPair {
    public ItemLookup getPrimary();

    public ItemLookup getSecondary();

    default public Integer getSecondaryLabelRes() {
        // Defaults to the secondary nutrient's label id, boxed; implementations may return null
        // instead.
        return this.getSecondary().getId();
    }
}
