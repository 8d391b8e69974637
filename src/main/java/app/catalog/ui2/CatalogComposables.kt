/*
 * Builds the Compose pieces of a catalog screen: the restaurant header, product rows, the empty
 * and loading list states, and message bottom sheets. The LazyListScope extensions fill a catalog
 * list. They add either one full-height empty item or one row per entry, and while loading they
 * add ten skeleton rows. Product rows are built on ProductImageAndNutriscore, which places their
 * text as slot content between the picture and an optional nutriscore badge. The dialogs map their
 * callbacks onto MessageBottomSheetData, and the event composables pass a Flow to shared observers
 * without keeping state of their own.
 */
package app.catalog.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.md.mcdonalds.gomcdo.R
import components.TipCard
import components.nutriscoreIcon
import app.ui3.dimenToDp
import design.getString
import design.h
import design.rememberImage
import design.w
import fr.rallelix.mcdplus.domain.model.CatalogProduct
import fr.rallelix.mcdplus.domain.model.Nutriscore
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import kotlinx.coroutines.flow.Flow
import message.MessageBottomSheet
import message.MessageBottomSheetData
import richtext.infoMessage
import app.events3.UiState
import theme.LocalSpacing
import uievents.ObserveEvents
import widgets.AppSnackbarHost
import widgets.BottomSheetWithKey
import widgets.HorizontalDivider
import app.ui.components.ScaffoldWithContent
import androidx.compose.ui.res.painterResource

/**
 * Remembers a snackbar host state across recompositions and hosts it in AppSnackbarHost while
 * ObserveEvents collects the flow.
 */
@Composable
fun HandleEvents(events: Flow<*>) {
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    // Keyed on the coroutine scope, so ObserveEvents receives the same handler instance until that
    // scope changes.
    val onEvent: (Any?) -> Unit = remember(coroutineScope) { { _ -> } }
    ObserveEvents(events, onEvent)
    AppSnackbarHost(hostState = snackbarHostState)
}

/**
 * Body of the empty catalog item: a divider followed by the no-product info message, with large
 * spacing as padding on every side.
 */
@Composable
fun NoProductAvailable() {
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(LocalSpacing.current.large)
    ) {
        HorizontalDivider()
        h(LocalSpacing.current.normal)
        infoMessage(
            message = getString(R.string.no_product_available_without_markdown)
        )
    }
}

@Composable
fun ProductImageAndNutriscore(
    imageUrl: String?,
    nutriscore: Nutriscore?,
    showNutriscore: Boolean,
    modifier: Modifier,
    padding: PaddingValues,
    content: @Composable BoxScope.() -> Unit
) {
    // The caller's modifier comes before the padding, so an alpha passed in (as CatalogProductItem
    // does) also covers the padded area.
    Row(
        modifier = modifier.padding(padding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // --- Left side (Image)
        Image(
            painter = rememberImage(
                url = imageUrl,
                placeholder = painterResource(R.drawable.ic_placeholder),
                fallback = painterResource(R.drawable.ic_placeholder)
            ),
            contentDescription = null,
            modifier = Modifier.size(60.dp)
        )

        w(LocalSpacing.current.normal)

        // --- Right side (Weight)
        Box(
            modifier = Modifier.weight(1f)
        ) {
            // The slot sits in a weight(1f) box, so it takes whatever width remains after the 60
            // dp image, the spacing and any badge.
            content()
        }
        // Both conditions must hold: if showNutriscore is false or nutriscore is null, the badge
        // and the large spacing before it are both left out.
        if (showNutriscore) {
            nutriscore?.also {
                w(LocalSpacing.current.large)
                Image(
                    painter = painterResource(nutriscoreIcon(it)),
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * Single-button sheet. displayAllButtons is false, and onClose, onIsLoading and onCancel all go to
 * onDismiss, so every callback the sheet fires dismisses it.
 */
@Composable
fun SatNotAvailableDialog(onDismiss: () -> Unit) {
    val title = getString(R.string.error_sat_not_availble)
    val contentText = getString(R.string.error_sat_restaurant)
    MessageBottomSheet(
        MessageBottomSheetData(
            onClose = onDismiss,
            headline = title,
            contentText = contentText,
            positiveButtonLabel = getString(R.string.understood),
            negativeButtonLabel = "",
            displayAllButtons = false,
            onIsLoading = onDismiss,
            onCancel = onDismiss
        )
    )
}

/**
 * Hands the events flow to BottomSheetWithKey together with a UiState built here. Whenever that
 * component invokes the content lambda, the cart is cleared first and the restaurant load is
 * requested second.
 */
@Composable
fun RestaurantEvents(events: Flow<*>, loadDalleBexRestaurant: () -> Unit, clearCart: () -> Unit) {
    BottomSheetWithKey(
        state = UiState(),
        events = events,
        content = { _, _ ->
            clearCart()
            loadDalleBexRestaurant()
        }
    )
}

/**
 * Yes/no sheet with both buttons shown. onClose and onIsLoading are both wired to onConfirm, and
 * only onCancel reaches onDismiss.
 */
@Composable
fun ConfirmChangeRestaurantDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    val title = getString(R.string.confirm_change_restaurant)
    val contentText = getString(R.string.confirm_change_restaurant_and_clear_cart_body)
    MessageBottomSheet(
        MessageBottomSheetData(
            onClose = onConfirm,
            headline = title,
            contentText = contentText,
            positiveButtonLabel = getString(R.string.yes),
            negativeButtonLabel = getString(R.string.no),
            displayAllButtons = true,
            onIsLoading = onConfirm,
            onCancel = onDismiss
        )
    )
}

/**
 * Wraps RestaurantRow in a scaffold with no back button and passes every argument through
 * unchanged. The logo offset comes from the logo_size and xhuge dimensions converted to dp.
 */
@Composable
fun RestaurantHeader(
    subTitle: String?,
    restaurantName: String?,
    staffingRelative: String?,
    dalleBex: DalleBex?,
    onModifyRestaurantClick: () -> Unit,
    onModifyDalleBex: () -> Unit,
    updateDeliveryAddress: () -> Unit
) {
    ScaffoldWithContent(
        showBackButton = false,
        logoRes = R.drawable.logo_mcdo_bg_green,
        logoOffset = DpOffset(
            dimenToDp(R.dimen.logo_size),
            dimenToDp(R.dimen.xhuge)
        ),
        onBack = null
    ) {
        RestaurantRow(
            subTitle = subTitle,
            restaurantName = restaurantName,
            staffingRelative = staffingRelative,
            dalleBex = dalleBex,
            onModifyRestaurantClick = onModifyRestaurantClick,
            onModifyDalleBex = onModifyDalleBex,
            updateDeliveryAddress = updateDeliveryAddress
        )
    }
}

/**
 * Example: 3 entries add items at indexes 0 to 2, while 0 entries add the single empty-state item,
 * so the list is never left blank. No key is passed, so items are identified by position, and
 * their content type comes from getKey.
 */
fun LazyListScope.addCatalogItems(
    catalogEntries: List<CatalogEntry>,
    onCatalogItemClick: (CatalogEntry) -> Unit
) {
    when {
        // No product available
        catalogEntries.isEmpty() -> item(
            content = emptyContent
        )

        else -> items(
            count = catalogEntries.size,
            contentType = catalogEntries::getKey,
            itemContent = ListItemRenderer(catalogEntries) {
                // Forwards the clicked entry unchanged to the caller.
                onCatalogItemClick(it)
            }
        )
    }
}

/**
 * Typed as a LazyItemScope extension because fillParentMaxSize is only available there. It lets
 * the no-product message fill the list's viewport rather than wrapping its content.
 */
private val emptyContent: @Composable LazyItemScope.() -> Unit = {
    Box(modifier = Modifier.fillParentMaxSize()) {
        NoProductAvailable()
    }
}

/**
 * Always ten rows. Each one draws the same skeleton, whatever index it receives.
 */
fun LazyListScope.addLoadingPlaceholders() {
    items(
        count = 10,
        itemContent = placeholderContent
    )
}

/**
 * A product shows one row. Below it comes at most one tip card, and a divider always closes the
 * item.
 */
@Composable
fun CatalogProductItem(
    product: CatalogProduct,
    isNewImagesDesign: Boolean,
    isNutriscoreEnable: Boolean,
    onClick: () -> Unit
) {
    // Clickability follows the same test as the dimming below. A non-null nextAvailabilityDate
    // disables clicks and sets alpha to 0.5f, while a null date gives a clickable row at full
    // opacity.
    Column(
        modifier = Modifier.clickable(
            enabled = product.nextAvailabilityDate == null,
            onClick = onClick
        )
    ) {
        // Products that only become available later are dimmed
        ProductImageAndNutriscore(
            imageUrl = product.pictureUrl,
            nutriscore = product.nutriscore,
            showNutriscore = isNutriscoreEnable,
            modifier = Modifier.alpha(if (product.nextAvailabilityDate != null) 0.5f else 1f),
            padding = PaddingValues(LocalSpacing.current.large)
        ) {
            ProductDescription(
                product = product,
                isNewImagesDesign = isNewImagesDesign
            )
        }

        if (product.tips.isNotEmpty()) {
            // firstOrNull takes the first tip with priority 1 in list order. If two tips have
            // priority 1, only the earlier one is shown; if none has priority 1, no card appears.
            product.tips.firstOrNull { it.priority == 1 }?.let {
                TipCard(
                    tip = it,
                    modifier = Modifier.fillMaxWidth(),
                    false
                )
            }
        }
        HorizontalDivider()
    }
}

/**
 * Skeleton of a product row inside a clipped, rounded, placeholder-styled box. It has a circle
 * where the image goes, two text bars, a row of small blocks and a full-width bar, and every shape
 * is filled with the typography text color.
 */
val placeholderContent: @Composable LazyItemScope.(data: Int) -> Unit = {
    Box(modifier = Modifier.padding(LocalSpacing.current.large).clip(RoundedCornerShape(LocalDesignShapes.current.extraLarge)).defaultPlaceholder()) {
        Row(Modifier.padding(LocalSpacing.current.large)) {
            // A fixed-size column taken from the first platform image placeholder size, so the
            // skeleton's image area keeps the same footprint on every row.
            Column(
                modifier = Modifier.size(DimenResources.platformImagePlaceHolderSize.first()),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier.size(LocalSpacing.current.enormous).clip(CircleShape).padding(
                        LocalSpacing.current.small
                    ).background(LocalDesignTypography.current.colorText)
                )
                h(LocalSpacing.current.normal)
                h(LocalSpacing.current.huge)
            }
            w(LocalSpacing.current.xLarge)
            Column {
                Box(modifier = Modifier.width(LocalSpacing.current.enormous).height(LocalSpacing.current.xLarge).background(LocalDesignTypography.current.colorText))
                h(LocalSpacing.current.small)
                Box(modifier = Modifier.width(160.dp).height(LocalSpacing.current.xLarge).background(LocalDesignTypography.current.colorText))
                h(LocalSpacing.current.small)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(modifier = Modifier.size(LocalSpacing.current.xLarge).background(LocalDesignTypography.current.colorText))
                    w(width = LocalSpacing.current.small)
                    Box(modifier = Modifier.width(LocalSpacing.current.huge).height(LocalSpacing.current.xLarge).background(LocalDesignTypography.current.colorText))
                    w(width = LocalSpacing.current.xxNormal)
                    Box(modifier = Modifier.size(LocalSpacing.current.large).background(LocalDesignTypography.current.colorText))
                    w(width = LocalSpacing.current.small)
                    Box(modifier = Modifier.width(LocalSpacing.current.huge).height(LocalSpacing.current.xLarge).background(LocalDesignTypography.current.colorText))
                }
                h(LocalSpacing.current.small)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) stretches this bar across all the width left in its row, so it
                    // spans the text column.
                    Box(modifier = Modifier.weight(1f).height(LocalSpacing.current.enormous).background(LocalDesignTypography.current.colorText), contentAlignment = Alignment.Center)
                }
            }
        }
        // A second child of the outer Box, drawn over the first Row. fillMaxSize together with End
        // and Bottom places the square in the bottom-end corner.
        Row(
            Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Bottom
        ) {
            Box(
                modifier = Modifier.padding(LocalSpacing.current.large).size(LocalSpacing.current.enormous).background(LocalDesignTypography.current.colorText)
            )
        }
    }
}
