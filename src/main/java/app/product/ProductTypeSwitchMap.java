/*
 * Builds a table that maps ProductType ordinals to case numbers 1 to 4 for switch statements over
 * ProductType. Each assignment sits in its own try block, so a constant missing at runtime is
 * skipped instead of failing class setup. Ordinals that are not assigned stay 0.
 */
package app.product;

import fr.rallelix.mcdplus.domain.product.ProductType;

public abstract class ProductTypeSwitchMap {
    public static final int[] $SwitchMap$fr$rallelix$mcdplus$domain$product$ProductType;

    static {
        int[] mapping = new int[ProductType.values().length];
        try {
            mapping[ProductType.FINISHED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductType.MENU.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductType.MULTI_COMPOSITE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductType.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$rallelix$mcdplus$domain$product$ProductType = mapping;
    }
}
