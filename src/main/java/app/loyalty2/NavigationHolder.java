package app.loyalty2;

import app.register.LazyServices;

/**
 * Holds one LazyServices reference, fixed at construction and resolved from Koin by
 * LoyaltyFragmentProvider.
 */
public final class NavigationHolder {
    public final LazyServices navigation;

    public NavigationHolder(LazyServices navigation) {
        this.navigation = navigation;
    }
}
