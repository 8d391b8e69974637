/*
 * Switch table sized to ListDataSource's constants, with slot 1 set to 1; a missing filterOption
 * field is caught and leaves that slot zero.
 */
package app.cart.ui;

import app.filters.FilterOption;

public abstract class ItemTypeIndexMap {
    public static final int[] $SwitchMap$app$cart$ui$ListDataSource;

    static {
        int[] is = new int[ListDataSource.values().length];
        try {
            FilterOption filterOption = ListDataSource.filterOption;
            is[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$cart$ui$ListDataSource = is;
    }
}
