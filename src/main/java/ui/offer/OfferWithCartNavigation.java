/*
 * Navigation target that carries one flag, navigateToCart, with equality and hashing based on that
 * flag alone.
 */
package ui.offer;

import app.home.actions.NavigationTarget;

import zipline.HtmlTags;

public final class OfferWithCartNavigation extends NavigationTarget {
    public final boolean navigateToCart;

    public OfferWithCartNavigation(boolean navigateToCart) {
        this.navigateToCart = navigateToCart;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfferWithCartNavigation)) {
            return false;
        }
        if (this.navigateToCart == ((OfferWithCartNavigation) obj).navigateToCart) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Only two hashes can occur: 1231 for true and 1237 for false.
        return Boolean.hashCode(this.navigateToCart);
    }

    public final String toString() {
        // The label text starts with Offer rather than the class name.
        return HtmlTags.concatWithFlag("Offer(navigateToCart=", ")", this.navigateToCart);
    }
}
