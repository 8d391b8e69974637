/*
 * Abstract base that implements CatalogItem and adds no members.
 */
package app.loyalty.game;

import catalog.CatalogItem;

public abstract class AbstractEventHandler implements CatalogItem {
}
