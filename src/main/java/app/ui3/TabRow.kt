package app.ui3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.md.mcdonalds.gomcdo.R

@Composable
fun TabRow(
    list: ArrayList<*>,
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    elevation: Dp,
    textStyle: TextStyle = McDoTypography.current.tabStyle,
    indicatorRes: Int = R.drawable.ic_tablayout_indicator,
    onTabSelected: (Int) -> Unit
) {
    val value = modifier.fillMaxWidth()
    // Tonal elevation is fixed at zero, so the elevation argument only drives the shadow and never
    // tints the surface colour.
    Surface(
            modifier = value,
            tonalElevation = 0.dp,
            shadowElevation = elevation
    ) {
        TabRowContent(selectedTabIndex, indicatorRes, list, onTabSelected, textStyle)
    }
}
