/*
 * Holds one CatalogFragment reference in a public final field set by the constructor.
 */
package app.catalog.navigation;

import fr.rallelix.mcdplus.ui.catalog.CatalogFragment;

public final class CatalogFragmentHolder {
    public final CatalogFragment fragment;

    public CatalogFragmentHolder(CatalogFragment fragment) {
        super();
        this.fragment = fragment;
    }

}
