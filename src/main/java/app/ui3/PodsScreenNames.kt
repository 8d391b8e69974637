package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Card
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.events3.UiState
import app.ui.components.BackTopBar
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.order.model.Pod
import tutorial.flow.Loaded

/*
 * The names PodsScreen reads that no file holds in this form (its rows were written for a product list: a label,
 * a quantity, a card). Written from its calls, over the pod choice's state (tutorial.flow.Loaded).
 */

/** The pods the screen lists: the loaded ones, none while they load. */
val UiState.orderPods: Loaded get() = this as? Loaded ?: Loaded(emptyList())

/** One row per loaded pod. */
fun LazyListScope.items(pods: Loaded, itemContent: @Composable LazyItemScope.(Pod) -> Unit) {
    items(pods.pods.size) { index -> itemContent(pods.pods[index]) }
}

/** A pod row's label: the pod's title. */
val Pod.productLabel: String get() = title

/** A pod has no quantity: the row shows none (see [AddToCartButton]). */
val Pod.stock: Int get() = 0

val Pod.isAvailable: Boolean get() = available

/** The top bar of a screen with a title and a back arrow (the design's BackTopBar). */
@Composable
fun Empty(stringResId: Int, onBack: () -> Unit) =
    BackTopBar(title = stringResource(stringResId), elevation = 0.dp, onBack = onBack, actions = {})

/** A clickable card holding one row. */
@Composable
fun Card2(onClick: () -> Unit, content: @Composable () -> Unit) =
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.normal), vertical = dimensionResource(R.dimen.small))
            .clickable(onClick = onClick),
        content = content,
    )

/**
 * A row's content with its quantity when it has one; a row that is not enabled is greyed out. Written from
 * PodsScreen's call (the project's AddToCartButton in PaymentScreensKt takes loyalty points, another form).
 */
@Composable
fun AddToCartButton(
    modifier: Modifier,
    quantity: Int,
    isItemSelected: Boolean,
    isEnabled: Boolean,
    content: @Composable RowScope.() -> Unit,
) {
    CompositionLocalProvider(LocalContentAlpha provides if (isEnabled) ContentAlpha.high else ContentAlpha.disabled) {
        Row(modifier.padding(vertical = dimensionResource(R.dimen.normal))) {
            content()
            if (quantity > 0) Text(" x$quantity")
        }
    }
}
