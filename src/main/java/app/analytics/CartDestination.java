package app.analytics;

import kotlin.collections.MapsKt;

public final class CartDestination extends ParameterizedDestination {

    public static final CartDestination INSTANCE;

    static {
        // Type 1 files this screen under transaction_part.
        CartDestination dest = new CartDestination("basket_screen", "CartRecapFragment", 1);
        INSTANCE = dest;
        // Runs once at class load, after INSTANCE is set; the params become the one
        // shipping-mode pair (the base's namedValue, read from Koin then).
        dest.setParams(MapsKt.mapOf(dest.getNamedValue().asPair()));
    }

    public CartDestination(String screenName, String fragmentName, int type) {
        super(screenName, fragmentName, type);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CartDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1837362653;
    }

    @Override
    public String toString() {
        return "Cart";
    }
}
