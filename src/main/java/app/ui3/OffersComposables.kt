/*
 * Builds the offers screen from a loading-or-loaded state. OffersScreen draws a top bar and then
 * either a centred loading indicator or OffersContent, which is padded by the Scaffold's inner
 * padding. OffersContent draws a row of filter chips over either an empty-state message or one
 * scrolling list that holds applied offers first and then the other offers. Each click callback is
 * passed down unchanged, so the caller owns chip selection and offer handling. appendElement is a
 * separate helper that writes one value to an Appendable.
 */
package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.md.mcdonalds.gomcdo.R
import components.AppTopBar
import components.LoadingIndicator
import components.OfferChip
import components.OfferItem
import offers.OfferChipType
import offers.OffersUiModel
import offerscreen.OffersScreenState
import java.util.Locale

@Composable
fun OffersContent(
    state: OffersUiModel,
    onChipSelected: (OfferChipType) -> Unit,
    onOfferClicked: (Any) -> Unit,
    onOfferAppliedClicked: (Any) -> Unit,
    modifier: Modifier,
) {
    // The chip row stays visible even when there are no offers, so the user can still switch
    // filters.
    Column(modifier = modifier.fillMaxSize()) {
        OfferChipsRow(state.chips, state.selectedChip, onChipSelected)
        // The empty message appears only when both lists are empty. If just one list is empty, the
        // list below shows the other.
        if (state.offers.isEmpty() && state.appliedOffers.isEmpty()) {
            EmptyOffersState()
        } else {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = getDimension(R.dimen.xlarge)),
                verticalArrangement = Arrangement.spacedBy(getDimension(R.dimen.normal))
            ) {
                // Applied offers are drawn before regular offers and report to a different
                // callback. Items have no key, so their identity is their position in the combined
                // list.
                items(state.appliedOffers) { offer ->
                    OfferItem(offer, onClick = { onOfferAppliedClicked(offer) })
                }
                items(state.offers) { offer ->
                    OfferItem(offer, onClick = { onOfferClicked(offer) })
                }
            }
        }
    }
}

@Composable
fun OfferChipsRow(
    chips: List<OfferChipType>,
    selectedChip: OfferChipType,
    onChipSelected: (OfferChipType) -> Unit,
    modifier: Modifier = Modifier,
) {
    val spacing = getDimension(R.dimen.normal)
    LazyRow(
        modifier = modifier.padding(vertical = spacing),
        contentPadding = PaddingValues(horizontal = getDimension(R.dimen.normal)),
        horizontalArrangement = Arrangement.spacedBy(getDimension(R.dimen.normal))
    ) {
        // A chip is marked selected by equality with selectedChip. If selectedChip is not in
        // chips, no chip is highlighted.
        items(chips) { chip ->
            OfferChip(chip, selected = chip == selectedChip, onClick = { onChipSelected(chip) })
        }
    }
}

@Composable
fun ContentBox(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        LoadingIndicator()
    }
}

@Composable
fun OffersScreen(
    state: OffersScreenState,
    uppercaseTitle: Boolean,
    onBack: () -> Unit,
    onChipSelected: (OfferChipType) -> Unit,
    onOfferClicked: (Any) -> Unit,
    onOfferAppliedClicked: (Any) -> Unit,
) {
    // The inner padding reaches only the loaded content. The loading box fills the whole area and
    // centres its indicator, ignoring the top bar's height.
    Scaffold(
        modifier = Modifier.systemBarsPadding().fillMaxSize(),
        topBar = { MyOffersTopBar(uppercaseTitle, onBack) }
    ) { innerPadding ->
        when (state) {
            is OffersScreenState.Loading -> ContentBox()
            is OffersScreenState.Loaded -> OffersContent(
                state.content,
                onChipSelected,
                onOfferClicked,
                onOfferAppliedClicked,
                Modifier.padding(innerPadding)
            )
        }
    }
}

@Composable
fun MyOffersTopBar(uppercaseTitle: Boolean, onBack: () -> Unit) {
    var title = getString(R.string.title_my_offers)
    if (uppercaseTitle) {
        // Locale.ROOT makes the uppercase result the same on every device, so locale rules such as
        // the Turkish dotted i do not change the title.
        title = title.uppercase(Locale.ROOT)
    }
    AppTopBar(title = title, onBack = onBack)
}

@Composable
fun EmptyOffersState() {
    Column(
        modifier = Modifier
            .padding(horizontal = getDimension(R.dimen.large), vertical = getDimension(R.dimen.small))
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(getDimension(R.dimen.normal))
    ) {
        // Only the heading is centred. The body text below uses the default start alignment.
        Text(
            text = getString(R.string.no_offers_title),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h2
        )
        Text(
            text = getString(R.string.no_offers_available_catalog),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.body2
        )
    }
}

// Appends the element through the transform if given, otherwise as text.
fun <T> Appendable.appendElement(element: T, transform: ((T) -> CharSequence)?) {
    // Branch order matters: a non-null transform wins for every type. A null element with no
    // transform matches CharSequence? and goes to Appendable.append(CharSequence), which writes
    // "null".
    when {
        transform != null -> append(transform(element))
        element is CharSequence? -> append(element)
        // Chars go to the single-character append overload. Every other type falls back to
        // toString.
        element is Char -> append(element)
        else -> append(element.toString())
    }
}
