/*
 * Builds the account-deletion screen from caller-supplied state. The dialog stacks a heading, an
 * explanation, one bullet per DeletionLoss entry and a confirm button in a scrolling column. The
 * button only calls requestPasswordForDeletion, so the actual deletion step stays with the caller.
 * The top bar is a ColoredTopBar titled from a string resource.
 */
package app.ui3

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.md.mcdonalds.gomcdo.R
import deleteaccount.DeletionLoss

@Composable
fun DeleteAccountDialog(
    showAlert: Boolean,
    enabled: Boolean,
    modifier: Modifier,
    requestPasswordForDeletion: () -> Unit,
) {
    // Vertical scrolling keeps the confirm button reachable when the loss list is taller than the
    // screen, and spacedBy puts a medium gap between every child, including each bullet.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(start = AppSpacing.medium, end = AppSpacing.medium),
        verticalArrangement = Arrangement.spacedBy(AppSpacing.medium),
    ) {
        DeleteAccountWarning()

        // Bullets follow the order of DeletionLoss.entries, and each textRes is resolved to a
        // string during composition.
        DeletionLoss.entries.forEach {
            BulletPoint(text = it.textRes.string())
        }

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // Only when showAlert is true is a VerticalSpace added to the Box ahead of the button;
            // it is false otherwise.
            if (showAlert) {
                VerticalSpace()
            }

            // When enabled is false the button ignores clicks, so requestPasswordForDeletion
            // cannot run.
            ActionTextButton(
                text = R.string.label_confirm_delete.string(),
                modifier = Modifier.fillMaxWidth(),
                enabled = enabled,
                onClickAction = requestPasswordForDeletion,
            )
        }
    }
}

/**
 * Draws one row with a yellow circle marker beside wrapped text, aligned to the top so that long
 * entries hang under their first line.
 */
@Composable
fun BulletPoint(text: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(AppSpacing.small),
        verticalAlignment = Alignment.Top,
    ) {
        // With a null contentDescription, accessibility services skip the marker; the extra-small
        // top padding lowers it towards the first text line.
        Image(
            painter = painterResource(id = R.drawable.ic_circle_yellow),
            contentDescription = null,
            modifier = Modifier.padding(top = AppSpacing.extraSmall),
        )

        Text(
            text = text,
            style = AppTypography.largeBody02,
        )
    }
}

/**
 * Emits two Text nodes with no container of their own, so they take the layout and spacing of the
 * calling Column.
 */
@Composable
fun DeleteAccountWarning() {
    Text(
        text = R.string.delete_my_account.string(),
        style = AppTypography.headline02,
    )
    Text(
        text = R.string.what_you_lose_by_deleting_your_account.string(),
        style = AppTypography.largeBody01,
    )
}

@Composable
fun DeleteAccountTopBar(
    @StringRes titleRes: Int,
    onBack: () -> Unit,
) {
    // The title resource id is turned into a string on each composition before it reaches
    // ColoredTopBar.
    ColoredTopBar(
        title = titleRes.string(),
        onBack = onBack,
        color = s2.y_2.a.current.j(),
    )
}
