package app.account.menu

/**
 * Data class equality compares the items list element by element.
 */
data class MoreMenuState(val items : List<MoreLayoutDisplay>)
