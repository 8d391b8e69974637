/*
 * Immutable value pairing a cart action mode with an adding-to-cart flag; equality, hashing and
 * text are all built from both fields.
 */
package app.loyalty.offer;

public final class CartActionState {

    public final CartActionMode state;
    public final boolean isAddingToCart;

    public CartActionState(CartActionMode cartActionMode, boolean z) {
        this.state = cartActionMode;
        this.isAddingToCart = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CartActionState) {
                CartActionState cartActionState = (CartActionState) obj;
                // Modes are compared with ==, not equals, so two states match only when they hold
                // the same mode object and the same flag.
                return this.state == cartActionState.state && this.isAddingToCart == cartActionState.isAddingToCart;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination; state must be non-null here, because its
        // hashCode is called directly.
        return (this.state.hashCode() * 31) + Boolean.hashCode(this.isAddingToCart);
    }

    @Override
    public String toString() {
        return "CartActionState(state=" + this.state + ", isAddingToCart=" + this.isAddingToCart + ")";
    }
}
