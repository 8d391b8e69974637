/*
 * Holds sample catalog data and the Compose layout for a catalog detail screen. sampleEntries has
 * one CatalogCategory and five CatalogProduct items. The products cover kiosk and POS both
 * eligible (twice), kiosk ineligible with POS left unset, both ineligible, and only POS eligible,
 * and the last two carry an offer end date. CatalogContent puts a top bar with a back button
 * around CatalogCategoryContent. That composable picks between the not-eligible view and the
 * product list, and it receives the state and click handler unchanged.
 */
package app.ui.bridge

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.catalog.detail.CatalogDetailState
import app.ui3.ProductScreens
import app.ui3.NotEligibleContent
import fr.rallelix.mcdplus.domain.model.CatalogCategory
import fr.rallelix.mcdplus.domain.model.CatalogEntry
import fr.rallelix.mcdplus.domain.model.CatalogProduct
import java.time.ZonedDateTime

/**
 * As a Kotlin object, this initializes sampleEntries once, on first access, so the shared
 * timestamp is the time of that access and not of each later use.
 */
object CatalogScreenPreviews {
    // One timestamp shared by every sample entry that carries a date
    val sampleEntries: List<CatalogEntry> = ZonedDateTime.now().let { time ->
        listOf(
            CatalogProduct(
                imageId = "r1", imageUrl = "p1", name = "t1",
                isEligibleByKiosk = true, isEligibleByPos = true, isNew = false,
                price = 0.0, isSelected = false
            ),

            CatalogCategory(
                imageId = "ref2", imageUrl = "imageUrl2", name = "name2",
                description = "desc", id = "catalogId"
            ),

            CatalogProduct(
                imageId = "r2", imageUrl = "p2", name = "t2",
                isEligibleByKiosk = false, isNew = false,
                price = 0.0, isSelected = false
            ),

            CatalogProduct(
                imageId = "r3", imageUrl = "p3", name = "t3",
                isEligibleByKiosk = true, isEligibleByPos = true, isNew = false,
                price = 0.0, isSelected = false
            ),

            CatalogProduct(
                imageId = "r4", imageUrl = "p4", name = "t4",
                isEligibleByKiosk = false, isEligibleByPos = false, isNew = false,
                price = 0.0, isSelected = false, offerValidUntilDate = time
            ),

            CatalogProduct(
                imageId = "r5", imageUrl = "p5", name = "t5",
                isEligibleByKiosk = false, isEligibleByPos = true, isNew = false,
                price = 0.0, isSelected = false, offerValidUntilDate = time
            )
        )
    }


    /**
     * A null title shows as an empty string through orEmpty, and onBack is wired straight to the
     * navigation icon.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun CatalogContent(
        viewState: CatalogDetailState,
        title: String?,
        onBack: () -> Unit,
        onCatalogCategoryItemClick: (CatalogEntry) -> Unit
    ) {
        // The paddingValues from Scaffold go onto the Box so the content starts below the top bar
        // instead of under it.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                TopAppBar(
                    title = { Text(text = title.orEmpty()) },
                    navigationIcon = {
                        IconButton(onClick = onBack) {
                            // Accessibility services read the contentDescription "back" as the
                            // label for this icon-only button.
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "back")
                        }
                    }
                )
            }
        ) { paddingValues ->
            // Content area
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
            ) {
                // The child gets the same full-size modifier, so whichever content
                // CatalogCategoryContent picks fills the padded box.
                CatalogCategoryContent(
                    state = viewState,
                    modifier = Modifier.fillMaxSize(),
                    onCatalogCategoryItemClick = onCatalogCategoryItemClick
                )
            }
        }
    }

    @Composable
    fun CatalogCategoryContent(
        state: CatalogDetailState,
        modifier: Modifier,
        onCatalogCategoryItemClick: (CatalogEntry) -> Unit
    ) {
        // Only an explicit true shows the not-eligible content. A null offerNotEligibleError, or
        // isNotEligible being false, falls through to the product list.
        when {
            // For example, a state whose offerNotEligibleError is null takes the else branch and
            // shows ProductScreens.ProductList.
            state.offerNotEligibleError?.isNotEligible == true -> NotEligibleContent(
                state,
                modifier
            )

            else -> ProductScreens.ProductList(
                viewState = state,
                modifier = modifier,
                onCatalogCategoryItemClick = onCatalogCategoryItemClick
            )
        }
    }
}
