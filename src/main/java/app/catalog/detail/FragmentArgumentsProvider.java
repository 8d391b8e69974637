/*
 * Function0 over one fragment. Kind 0 returns the fragment's argument Bundle and fails when it is
 * null, and any other kind returns the fragment itself.
 */
package app.catalog.detail;

import android.os.Bundle;

import fr.rallelix.mcdplus.ui.catalog.detail.CatalogDetailFragment;

import kotlin.jvm.functions.Function0;

public final class FragmentArgumentsProvider implements Function0
{
    public final int kind;
    public final CatalogDetailFragment fragment;

    public FragmentArgumentsProvider(final CatalogDetailFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return this.fragment;
            }

            case 0:
                final Bundle c = this.fragment.getArguments();
                if (c != null) {
                    return c;
                }
                // A missing Bundle becomes an IllegalStateException that names the fragment, so a
                // null never reaches the caller.
                throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        }
    }
}
