package catalog

/**
 * One-off effect a view model sends to its screen (a dialog to show, a screen to open). Marker
 * with no members: screens tell effects apart by their type. The project's effect bases
 * (app.loyalty.game.AbstractEventHandler, app.navigation5.AbstractCondition,
 * app.ui.navigation.ResultState) implement it.
 */
interface CatalogItem
