package dalrotix

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.SizeTokens
import app.ui.components.ActionTextButton
import app.ui3.DimenResources
import app.ui3.dimenToDp
import app.ui3.string
import com.md.mcdonalds.gomcdo.R

/**
 * The home's birthday party block: a short description and a "book" button that calls [onClick].
 *
 * Written from the compiled program's body of this block (a row: a weighted text column with the description, a
 * normal gap and the button padded normal by xxsmall). Inferred parts: the description takes the theme's body style
 * and text colour, and the button keeps the theme's button height. The compiled block also shows the birthday
 * animation to the right of the column; the composable that draws it exists nowhere in the project, so it is not
 * shown here.
 */
@Composable
fun BookBirthdayButton(onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimenToDp(R.dimen.normal), vertical = dimenToDp(R.dimen.large))
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = string(R.string.happy_birthday_block_description),
                color = LocalAppColors.current.text.primary,
                style = LocalAppTypography.current.body,
            )
            DimenResources.spacer(R.dimen.normal)
            ActionTextButton(
                text = string(R.string.book),
                minHeight = SizeTokens.BUTTON_HEIGHT.dp,
                contentPadding = PaddingValues(
                    horizontal = dimenToDp(R.dimen.normal),
                    vertical = dimenToDp(R.dimen.xxsmall),
                ),
                onClick = onClick,
            )
        }
    }
}
