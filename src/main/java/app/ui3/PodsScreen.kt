/*
 * Shows the pods screen as a Scaffold: its top bar gets the pods headline and the back action, and
 * its body lists each pod from the UI state as a clickable card. A card click hands that pod to
 * the view model's onPodSelected. Each card renders through ProductItem, which puts the label
 * inside an AddToCartButton.
 */
package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.events3.UiState
import tutorial.flow.Loaded
import tutorial.flow.TutorialViewModel
import com.md.mcdonalds.gomcdo.R

@Composable
fun PodsScreen(
    state: UiState,
    podsViewModel: TutorialViewModel,
    onBack: () -> Unit
) = Scaffold(
    modifier = Modifier.fillMaxSize(),
    topBar = { Empty(stringResId = R.string.pods_headline, onBack = onBack) },
    content = { padding ->
        PodsList(state.orderPods, Modifier.padding(padding)) { podsViewModel.onPodSelected(it) }
    }
)

@Composable
private fun PodsList(orderPods: Loaded, modifier: Modifier, function: (Any) -> Unit) {
    // The Scaffold's inner padding arrives through modifier, so the list begins below the top bar
    // before the extra top spacing is added.
    Column(
        modifier.padding(top = dimensionResource(R.dimen.normal)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = stringResource(R.string.pods_headline),
            modifier = Modifier.padding(
                horizontal = dimensionResource(R.dimen.large)
            ),
            style = MaterialTheme.typography.h6
        )

        LazyColumn {
            items(orderPods) { pod ->
                Card2(
                     {
                        function(pod)
                    },
                ) {
                    // selected is always false here, so every label renders at normal weight. The
                    // pod's stock becomes the quantity, and isAvailable decides whether the button
                    // is enabled.
                    ProductItem(selected = false, productLabel = pod.productLabel, quantity = pod.stock, isEnabled = pod.isAvailable)
                }
            }
        }

    }
}

@Composable
fun ProductItem(
    selected: Boolean,
    productLabel: String,
    quantity: Int,
    isEnabled: Boolean
) {
    AddToCartButton(
        modifier = Modifier.fillMaxWidth().padding(horizontal = dimensionResource(R.dimen.small)),
            quantity = quantity,
        isItemSelected = selected,
        isEnabled = isEnabled,
    ) {
        // Weight is the only visible effect of selected inside this content; AddToCartButton also
        // receives it as isItemSelected.
        Text(
            text = productLabel,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
        )
    }
}
