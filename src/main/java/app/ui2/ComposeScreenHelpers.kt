/*
 * Small Compose screen helpers plus a scroll-offset calculation. TopBarWithBack wraps the
 * how-it-works content in a scaffold with a back top bar. PlaceholderColumn stacks placeholder
 * rows. computeNodeOffset turns a child index into a position, preferring a child's own scroll
 * position and otherwise adjusting the index by a semantics-based offset.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.content.BackNavigationTopBar
import app.fidelity.ui2.HowItWorksContent
import app.loyalty2.LoyaltyViewModel
import app.theme.FontCache
import app.paging.CaptureNode
import nodes.ScrollNodeHost
import app.graphics.LayoutNodeScrollInfo

object ComposeScreenHelpers {

    @Composable
    fun TopBarWithBack(
        onBack: () -> Unit,
        loyaltyViewModel: LoyaltyViewModel,
    ) {
        // The scaffold's padding values go straight to the content, so the body is laid out clear
        // of the top bar.
        app.lambda.Scaffold(
            modifier = x1.c_2.A(Modifier),
            topBar = { BackNavigationTopBar(onBack = onBack) },
        ) { paddingValues ->
            HowItWorksContent(loyaltyViewModel, paddingValues)
        }
    }

    @Composable
    fun PlaceholderColumn(modifier: Modifier) {
        Column(
            modifier = modifier.padding(
                horizontal = FontCache.cache.current.large,
                vertical = FontCache.cache.current.xnormal,
            ),
            verticalArrangement = x1.i_2.c,
            horizontalAlignment = p3.c_2.m,
        ) {
            // A fixed count of five placeholder rows, regardless of the available height.
            repeat(times = 5) {
                EmptyPlaceholder()
            }
        }
    }

    /**
     * The node must be a LayoutNodeScrollInfo, and each child read must be a CaptureNode or null;
     * anything else throws ClassCastException.
     */
    fun computeNodeOffset(node: ScrollNodeHost, i: Int): Int {
        val scrollInfo = node as LayoutNodeScrollInfo
        val captureNode = scrollInfo.getChildren().getOrNull(i) as CaptureNode?
        captureNode?.scrollPosition()?.let { return it.toInt() }
        // Without a semantics node the index is returned unchanged.
        val layout = scrollInfo.semanticsNode() ?: return i
        val semantics = layout.k().a.b(w4.x_2.f)
        val getter = layout.k().a.d(w4.x_2.v) as w4.k_2?

        var offset = 0
        if (semantics && getter != null) {
            val firstChild = scrollInfo.getChildren().firstOrNull() as CaptureNode?
            if (firstChild != null) {
                val topDelta = layout.h().b - firstChild.getBounds().top
                // Worked example: getter value 1200, h().b at 300 and first child top at 100 give
                // topDelta 200; (1200 − 200) / 500 is 2 by integer division, so i = 3 returns 5. A
                // negative difference is clamped to 0.
                offset = (getter.a().toFloat() - topDelta).toInt().coerceAtLeast(minimumValue = 0) / 500
            }
        }
        return offset + i
    }
}
