/*
 * Abstract CatalogItem base for result states; FailedState extends it.
 */
package app.ui.navigation;

import catalog.CatalogItem;

public abstract class ResultState implements CatalogItem {
}
