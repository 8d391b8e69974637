/*
 * ya.h_2 implementation whose l always throws UnsupportedOperationException and whose n returns
 * null.
 */
package ui.painter;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class PlaceholderView implements ya.h_2 {
    @Override
    public final View l() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Drawable n() {
        return null;
    }
}
