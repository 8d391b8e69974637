/*
 * Keeps a navigator fixed at construction and a viewModel that stays null until something assigns
 * it.
 */
package app.order;

import garsavan.SatOrderNavigator;
import app.ui2.OrderAction;

public final class RecapHolder {

    public OrderAction viewModel;
    public final SatOrderNavigator navigator;

    public RecapHolder(SatOrderNavigator satOrderNavigator) {
        this.navigator = satOrderNavigator;
    }
}
