/*
 * Composable row with a text prompt on the left and a round arrow button on the right, passing
 * clicks to the caller's onClick. Both children use weight, so they split the whole row width four
 * to one. The row height follows its children's minimum intrinsic height.
 */
package appupdate

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.md.mcdonalds.gomcdo.R

@Composable
fun IdentifyButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // IntrinsicSize.Min keeps the row no taller than its children need. The 48.dp button sets the
    // height unless the text wraps taller.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 4 gives the text four fifths of the width: in a 300dp row that is 240dp.
        // wrapContentWidth(Start) keeps the text left-aligned inside that slot.
        Text(
            text = stringResource(R.string.identify_on_borne),
            modifier = Modifier
                .weight(4f)
                .wrapContentWidth(Alignment.Start),
            style = MaterialTheme.typography.body2
        )
        // The button takes the remaining fifth (60dp of 300dp) at a fixed 48.dp height. Its
        // background uses the theme surface colour and its content uses dark_grey.
        Button(
            onClick = { onClick() },
            modifier = Modifier
                .wrapContentWidth(Alignment.End)
                .weight(1f)
                .height(48.dp),
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = MaterialTheme.colors.surface,
                contentColor = colorResource(R.color.dark_grey)
            )
        ) {
            // A null contentDescription gives the icon no accessibility label of its own.
            Icon(imageVector = Icons.Filled.ArrowForward, contentDescription = null)
        }
    }
}
