@file:JvmName("UserInfoSectionsKt")

package account.userinfo

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.account.userinfo.PasswordItem
import account.userinfo.UserInformationSection
import app.account.userinfo.UserInfoGroup
import app.ui3.VerticalSpacer
import fr.rallelix.mcdplus.ui.account.myinformation.information.UserInfoItem
import com.md.mcdonalds.gomcdo.R
import theme.LocalAppSpacing
import theme.LocalAppTypography
import app.selection.AppDivider

/**
 * Represents the texts of a row in the user information form.
 *
 * The actual row representation, not interactable.
 *
 * @param label The title of the information, displayed on top.
 * @param value The actual value of the information, displayed below the title.
 * @param modifier Modifier to be applied to the texts' column.
 */
@Composable
fun UserInfoRow(label: String, value: String, modifier: Modifier) {
    // Label and value each stay on one line and end in an ellipsis when too long, so every row
    // keeps the same height.
    Column(
        modifier = modifier,
    ) {
        Text(
            modifier = Modifier.padding(LocalAppSpacing.current.xxSmall),
            text = label,
            style = LocalAppTypography.current.mentionText02,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Text(
            modifier = Modifier.padding(LocalAppSpacing.current.xxSmall),
            text = value,
            style = LocalAppTypography.current.largeBody02,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * A single user information row.
 *
 * Displays the [UserInfoItem.title] above the [UserInfoItem.value], or above a placeholder if this item is the
 * password of the current user.
 * Also displays an arrow icon to the far right if this item is editable.
 *
 * @param userInfoItem The item to display as a row.
 * @param onSectionItemClick Click handler invoked when the item is clicked.
 */
@Composable
fun UserInfoItemRow(
    userInfoItem: UserInfoItem,
    onSectionItemClick: (UserInfoItem) -> Unit,
) {
    val isEditable = userInfoItem.isEditable

    // The row is clickable only when the item is editable, and the arrow below uses the same flag,
    // so the arrow shows exactly on rows that react to clicks. Clickable comes before padding, so
    // the padded area is part of the touch target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = isEditable) { onSectionItemClick(userInfoItem) }
            .padding(horizontal = LocalAppSpacing.current.large, vertical = LocalAppSpacing.current.small),
        horizontalArrangement = Arrangement.spacedBy(LocalAppSpacing.current.xSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val label = stringResource(userInfoItem.title)
        // A non-password item with a null value shows an empty second line rather than the text
        // "null".
        val value = if (userInfoItem is PasswordItem) {
            // Never display the true password, show a placeholder instead
            stringResource(R.string.password_dot)
        } else userInfoItem.value ?: ""
        // Weight 1 gives the texts all width left over by the arrow, so the arrow stays at the far
        // right and long texts are cut instead of pushing it out.
        UserInfoRow(
            modifier = Modifier.weight(1f),
            label = label,
            value = value,
        )
        if (isEditable) {
            // The arrow is decorative; the row's texts carry the meaning, so it has no content
            // description.
            Image(
                painterResource(R.drawable.ic_arrow),
                contentDescription = null,
            )
        }
    }
}

/**
 * A section title subheader for the user information form.
 *
 * Displays the given [userInformationSectionTitle], as well as a divider beneath it.
 *
 * @param userInformationSectionTitle The section to display the title for.
 */
@Composable
fun UserInfoSectionTitle(
    userInformationSectionTitle: UserInformationSection,
) {
    // This `when` is an expression with no else branch, so a new section value will not compile
    // until it is given a title here.
    val stringResource = when (userInformationSectionTitle) {
        UserInformationSection.CONNECTION -> stringResource(R.string.account_my_connection_information)
        UserInformationSection.PERSONAL -> stringResource(R.string.account_my_personal_information)
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The title is uppercased at display time, so the string resources stay in normal case.
        // Kotlin's uppercase() ignores the device locale.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = LocalAppSpacing.current.medium, top = LocalAppSpacing.current.xLarge),
            text = stringResource.uppercase(),
            style = LocalAppTypography.current.caption,
        )
        VerticalSpacer(LocalAppSpacing.current.small)
        AppDivider()
    }
}

/**
 * A list of [UserInformationSection] items to display on the user information "hub" screen.
 *
 * Displays user information as list of sections items.
 *
 * @param userInformationSections The sections, and their items, to be displayed in the list.
 * @param modifier Modifier to be applied on the list.
 * @param onSectionItemClick Click handler invoked with the clicked [UserInfoItem] when its corresponding row is
 * clicked.
 * @param deleteAccount Click handler invoked when the account deletion is requested.
 * @param openAccountFaq Click handler invoked when the account FAQ is requested.
 */
@Composable
fun UserInfoSectionList(
    userInformationSections: List<UserInfoGroup>,
    modifier: Modifier,
    onSectionItemClick: (UserInfoItem) -> Unit,
    deleteAccount: () -> Unit,
    openAccountFaq: () -> Unit
) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = LocalAppSpacing.current.xxLarge),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each whole section is one lazy item, with no key, so items are tracked by position.
        // Every section gets all three handlers.
        items(userInformationSections) {
            UserInfoSection(it, onSectionItemClick, deleteAccount, openAccountFaq)
        }
    }
}
