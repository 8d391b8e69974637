/*
 * Renders one step of a tutorial in Compose for each of three tutorial types. TutorialContent
 * picks the image, title and body resource arrays for the type, keeps the image TypedArray across
 * recompositions and recycles it on dispose, then hands everything to TutorialPage. TutorialPage
 * derives first-step and last-step flags from uiState.currentStep and passes them to the smaller
 * helpers that draw the step indicator, loading indicator, spacing, do-not-display checkbox and
 * action button. The page only reads RetryState and reports button clicks and checkbox changes
 * through the callbacks.
 */
package app.order6

import android.content.res.TypedArray
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.events2.CheckboxWithLabel
import app.ui.components.LoadingComposables
import app.lambda.LocalMaterialTheme
import app.message.sheet.PanelComposables
import tutorial.RetryState
import app.ui.components.ShowActionButton
import app.ui.components.TextDimens
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.order.model.TutorialType

object TutorialComposables {
    /**
     * Fixed height of the header image, whatever the drawable's own size.
     */
    val HEADER_HEIGHT = 180.dp

    @Composable
    fun DoNotDisplayCheckbox(
        visible: Boolean,
        state: RetryState,
        onCheckedChange: (Boolean) -> Unit
    ) {
        // TutorialPage passes its last-step flag here, so the checkbox shows only on the final
        // step, and its checked state comes from state rather than being kept locally.
        if (visible) {
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_40)))
            CheckboxWithLabel(
                label = stringResource(R.string.tutorial_click_ready_parking_do_not_display),
                checked = state.doNotDisplayAgain,
                onCheckedChange = onCheckedChange
            )
        }
    }

    @Composable
    fun TutorialSpacer(showTop: Boolean, showBottom: Boolean) {
        // Both flags true gives the smaller padding_14 gap; any other combination gives
        // padding_40.
        val spacerHeight = if (showTop && showBottom) {
            dimensionResource(id = R.dimen.padding_14)
        } else {
            dimensionResource(id = R.dimen.padding_40)
        }
        Spacer(modifier = Modifier.height(spacerHeight))
    }

    @Composable
    fun TutorialProgress(showTop: Boolean, showBottom: Boolean) {
        // Nothing is emitted unless both flags are true; the spacer and indicator then appear
        // together.
        if (showTop && showBottom) {
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_40)))
            LoadingComposables.LoadingIndicator()
        }
    }

    @Composable
    fun TutorialHeaderImage(hidden: Boolean, length: Int, state: RetryState, array: TypedArray) {
        // TutorialPage passes its first-step flag as hidden, so the indicator shows from the
        // second step on and gets currentStep - 1 as its position, e.g. step 2 gives 1.
        if (!hidden) {
            PanelComposables.SwitchList(length, state.currentStep - 1)
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_40)))
        }
        Image(
            painter = painterResource(array.getResourceId(state.currentStep, 0)),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(HEADER_HEIGHT)
        )
    }

    @Composable
    fun TutorialPage(
        uiState: RetryState,
        array: TypedArray,
        headerTitles: Array<String>,
        contentTexts: Array<String>,
        modifier: Modifier,
        discoverText: String = stringResource(R.string.tutorial_click_ready_parking_discover),
        nextText: String = stringResource(R.string.tutorial_click_ready_parking_next),
        understoodText: String = stringResource(R.string.understood),
        onNext: () -> Unit,
        onDone: () -> Unit,
        onCheckedChange: (Boolean) -> Unit
    ) {
        // A step of 0 or less counts as the first; showBottom is true once currentStep reaches the
        // last content index, e.g. with 4 content texts, steps 3 and above.
        val showTop = (uiState.currentStep <= 0)
        val showBottom = (uiState.currentStep >= contentTexts.size - 1)
        val checked = uiState.isLoading
        // The same index reads both headerTitles and contentTexts, so both arrays must have at
        // least currentStep + 1 entries or the lookup throws.
        val selection = uiState.currentStep

        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .padding(
                    start = dimensionResource(id = R.dimen.large),
                    top = dimensionResource(id = R.dimen.padding_40),
                    end = dimensionResource(id = R.dimen.large),
                    bottom = dimensionResource(id = R.dimen.huge)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The step indicator gets a length two less than the title count, e.g. 5 titles give
            // 3.
            TutorialHeaderImage(showTop, headerTitles.size - 2, uiState, array)
            TutorialProgress(showTop, checked)
            TutorialSpacer(showTop, checked)
            Text(
                text = headerTitles[selection],
                style = if (showTop) {
                    LocalMaterialTheme.current.headerLarge
                } else {
                    LocalMaterialTheme.current.header.copy(lineHeight = TextDimens.HeaderLineHeight)
                }
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.huge)))
            Text(
                text = contentTexts[selection],
                style = LocalMaterialTheme.current.body
            )
            DoNotDisplayCheckbox(showBottom, uiState, onCheckedChange)
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.huge)))
            Spacer(modifier = Modifier.weight(1f, true))
            // The last-step flag goes in as isLast and the first-step flag as isFirst, deciding
            // both the button label and which callback runs.
            TutorialButtons(showBottom, showTop, discoverText, understoodText, nextText, onNext, onDone)
        }
    }

    @Composable
    fun TutorialContent(
        uiState: RetryState,
        modifier: Modifier,
        type: TutorialType,
        onNext: () -> Unit,
        onDone: () -> Unit,
        onCheckedChange: (Boolean) -> Unit
    ) {
        // This when is used as a value with no else branch, so each TutorialType constant needs a
        // branch here and in the two lookups below.
        val headerId = when (type) {
            TutorialType.CLICK_READY_PARKING -> R.array.tutorial_header_images
            TutorialType.CLICK_READY_WALKER -> R.array.tutorial_header_walker_images
            TutorialType.SAT_MCDO_PLUS -> R.array.tutorial_header_sat_mcdo_plus_images
        }

        val resources = LocalContext.current.resources
        // Keyed on resources and headerId, so a new TypedArray is obtained only when one of them
        // changes, not on every recomposition.
        val array = remember(resources, headerId) { resources.obtainTypedArray(headerId) }
        // Recycles the array when it is replaced or the content leaves composition; after that it
        // must not be read again.
        DisposableEffect(array) { onDispose { array.recycle() } }

        val headerTitlesId = when (type) {
            TutorialType.CLICK_READY_PARKING -> R.array.tutorial_header_step
            TutorialType.CLICK_READY_WALKER -> R.array.tutorial_header_walker_step
            TutorialType.SAT_MCDO_PLUS -> R.array.tutorial_header_sat_step
        }

        val headerTitles = stringArrayResource(headerTitlesId)

        val contentTextsId = when (type) {
            TutorialType.CLICK_READY_PARKING -> R.array.tutorial_content_step
            TutorialType.CLICK_READY_WALKER -> R.array.tutorial_content_walker_step
            TutorialType.SAT_MCDO_PLUS -> R.array.tutorial_content_sat_mcdo_plus_step
        }

        val contentTexts = stringArrayResource(contentTextsId)

        // The button label defaults of TutorialPage are used, so all three tutorial types share
        // the same discover, next and understood texts.
        TutorialPage(
            uiState = uiState,
            array = array,
            headerTitles = headerTitles,
            contentTexts = contentTexts,
            modifier = modifier,
            onNext = onNext,
            onDone = onDone,
            onCheckedChange = onCheckedChange
        )
    }

    @Composable
    fun TutorialButtons(
        isLast: Boolean,
        isFirst: Boolean,
        discoverText: String,
        understoodText: String,
        nextText: String,
        onNext: () -> Unit,
        onDone: () -> Unit
    ) {
        val modifier = Modifier.fillMaxWidth()
        // The last page finishes the tutorial, every other page moves on
        val onClickWrapper = remember(isLast, onDone, onNext) {
            { if (isLast) onDone() else onNext() }
        }

        ShowActionButton(
            modifier = modifier,
            onClick = onClickWrapper,
            content = {
                Text(
                    text = when {
                        // isFirst is checked before isLast, so a tutorial with a single step shows
                        // discoverText while its click still calls onDone.
                        isFirst -> discoverText
                        isLast -> understoodText
                        else -> nextText
                    }
                )
            }
        )
    }
}
