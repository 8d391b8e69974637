package app.ui.components

import androidx.compose.runtime.Composable

/**
 * An app bar's action as the exclusive reward exchange screen names it (app.rewards.ui.ExchangeScreen): an icon of a
 * [type] with its description and click. Written from that one caller; the only type it names is the way back.
 */
sealed class AppBarAction {
    data class Icon(
        val type: AppBarAction,
        val contentDescription: String,
        val onClick: () -> Unit,
    ) : AppBarAction()

    /** The back arrow. */
    object NavigationBack : AppBarAction()
}

/**
 * The medium app bar with a title and a navigation action (app.rewards.ui.ExchangeScreen). Adapter: the app's top
 * bar with a back arrow, [ColoredTopBar], shows it; the navigation action's click is its back (inferred: the one
 * caller passes the back arrow, and nothing in the project holds a collapsing bar).
 */
@Composable
fun MdoMediumCollapsingToolbarAppBar(
    title: String,
    navigationAction: AppBarAction.Icon,
) {
    ColoredTopBar(title = title, onBack = navigationAction.onClick)
}

/** A string resource, under the name the exchange screens call it (adapter to app.ui3's [app.ui3.string]). */
@Composable
fun stringRes(id: Int): String = app.ui3.string(id)

/** A plural string resource with its format arguments (adapter to app.ui3's [app.ui3.quantityString]). */
@Composable
fun quantityStringRes(id: Int, quantity: Int, vararg formatArgs: Any?): String =
    app.ui3.quantityString(id, quantity, arrayOf(*formatArgs))
