@file:JvmName("RewardDetailContent")

package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.style.TextOverflow
import app.ui3.DimenResources
import com.md.mcdonalds.gomcdo.R
import loyalty.ui.textColor

/**
 * A reward's detail text: its [label] on up to [maxLines] lines, greyed when the reward is not active, and, for an
 * active reward, the [points] it costs below it ("12 points"), as app.compose.ui.RewardDetails shows a featured
 * reward's. Java reaches it as RewardDetailContent.detail (the restart lambda ComposeRewardLambda, kind 0).
 */
@Composable
fun detail(isActive: Boolean, points: Int, label: String, maxLines: Int) {
    val typography = MaterialTheme.typography
    Column {
        Text(
            text = label,
            color = textColor(isActive),
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            style = typography.titleLarge,
        )
        if (isActive) {
            DimenResources.spacer(R.dimen.thin)
            Text(
                text = pluralStringResource(R.plurals.fidelity_membership_points, points, points).lowercase(),
                color = colorResource(R.color.textGray),
                maxLines = 1,
                style = typography.titleLarge,
            )
        }
    }
}
