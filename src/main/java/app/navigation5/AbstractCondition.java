/*
 * Abstract base that declares no members and only ties subclasses to CatalogItem.
 */
package app.navigation5;

import catalog.CatalogItem;

public abstract class AbstractCondition implements CatalogItem {}
