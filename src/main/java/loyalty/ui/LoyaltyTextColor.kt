package loyalty.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.md.mcdonalds.gomcdo.R

// textColor of loyalty/ui/LoyaltyComposables.kt, moved unchanged into its own file so that its reward readers
// (app.compose.ui.RewardDetails) can come in while LoyaltyComposables.kt waits on LabelTag, ProductImage, formatDate;
// it goes back into LoyaltyComposables.kt when that file compiles.

@Composable
fun textColor(isLoyaltyMember: Boolean): Color = if (isLoyaltyMember) {
    // Unspecified lets the text keep its inherited colour.
    Color.Unspecified
} else {
    colorResource(R.color.textGray)
}
