package app.account.menu

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import menuitems.MenuItemModel

/**
 * The more menu's rows (GameCenterScreen's content): one row a menu item of the state (AccountMenuViewModel's
 * MoreMenuState: the game center access when its flag is on, then my account), each with its optional leading
 * icon, its title and its trailing arrow, as the account menu draws its rows. Written: it exists nowhere. A tap
 * sends the item's event on the view model's events, which GameCenterScreen routes: the game center access opens
 * the game center, my account the account hub.
 */
@Composable
fun AccountMenuContent(modifier: Modifier, state: Any?, viewModel: AccountMenuViewModel) {
    val items = (state as? MoreMenuState)?.items.orEmpty()
    Column(modifier = modifier.fillMaxWidth()) {
        items.forEach { item ->
            val event = when (item) {
                is GameCenterAccessItem -> AccountMenuEvent.NavigateToGameCenter
                is MyAccountItem -> AccountMenuEvent.NavigateToAccountHubAfterLogout
                else -> null
            }
            AccountMenuRow(item, Modifier.clickable(enabled = event != null) { event?.let { viewModel.events.trySend(it) } })
        }
    }
}

/**
 * One menu row, in the account menu and the more menu alike: the item's optional leading icon, its title and its
 * trailing arrow; [click] is the row's click (or none).
 */
@Composable
fun AccountMenuRow(item: MenuItemModel, click: Modifier) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(click)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        item.iconRes?.let { icon -> Image(painterResource(icon), contentDescription = null) }
        Text(stringResource(item.titleRes), modifier = Modifier.weight(1f))
        item.trailingIconRes?.let { icon -> Image(painterResource(icon), contentDescription = null) }
    }
}
