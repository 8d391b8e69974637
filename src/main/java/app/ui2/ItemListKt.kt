/*
 * Draws each item model as a card in a non-lazy column, in list order, and passes the same click
 * callback to every card.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.ListItemCard
import listing.ListItemUiModel

@Composable
fun renderItems(
    items: List<ListItemUiModel>,
    onClick: (ListItemUiModel) -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
    ) {
        // Every card is composed at once, and an empty list gives an empty column.
        items.forEach { item ->
            ListItemCard(item, onClick)
        }
    }
}
