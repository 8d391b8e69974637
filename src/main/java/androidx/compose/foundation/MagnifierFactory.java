/*
 * Creates a MagnifierOps for a view and reports whether magnifiers are supported.
 */
package androidx.compose.foundation;

import android.view.View;

import androidx.compose.ui.unit.Density;

public interface MagnifierFactory {
    MagnifierOps create(View view, Density density);

    boolean supportsMagnifier();
}
