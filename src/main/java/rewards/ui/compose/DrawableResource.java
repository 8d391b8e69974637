/*
 * Marker value with no state. hashCode and toString are built from the fidelity_coin drawable id.
 * equals returns true for this object or any other DrawableResource, so all instances are
 * interchangeable.
 */
package rewards.ui.compose;

import com.md.mcdonalds.gomcdo.R;

public final class DrawableResource
implements ThemeMarker {
    @Override
    public final boolean equals(Object object) {
        Integer resId = R.drawable.fidelity_coin;
        if (this == object) {
            return true;
        }
        if (object instanceof DrawableResource && resId.equals(resId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.valueOf(R.drawable.fidelity_coin).hashCode();
    }

    @Override
    public final String toString() {
        return "DrawableResource(resId=" + R.drawable.fidelity_coin + ")";
    }
}
