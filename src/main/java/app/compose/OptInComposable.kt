/*
 * Bundles the arguments for one of three screen bodies into one object, so a Scaffold body lambda
 * can draw it from the padding it receives. Each public constructor fixes kind and puts its values
 * into the untyped data and callback slots. Content casts those slots back according to kind, so
 * each constructor must stay paired with its branch. Kind 0 draws the geofencing opt-in, kind 1 an
 * expandable product-information section, and kind 2 a scrolling column that ends in an update
 * button.
 */
package app.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.designsystem.PlaceholderText
import app.order.components.ButtonState
import app.order.components.GeofencingOptIn
import app.order.geofencing.GeofencingOptInState
import app.filters.Language
import app.product.ProductInformationContent
import app.product.productItemPadding
import app.theme.LocalSpacing
import app.ui.VerticalSpacer
import app.ui.section.ExpandableSection
import com.md.mcdonalds.gomcdo.R

// Holds the captured values of one of three screen bodies; kind selects which body Content draws.
class OptInComposable private constructor(
    val kind: Int,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val data: Any?,
    val callback: Any?,
) {

    /**
     * Kind 0 puts the opt-in state in data and the second action lambda in callback.
     * GeofencingOptIn receives that lambda after onClick.
     */
    constructor(state: GeofencingOptInState, enabled: Boolean, onClick: () -> Unit, composable: () -> Unit) : this(0, enabled, onClick, state, composable)

    /**
     * Kind 1 puts the Language in data and the selection handler in callback. This branch ignores
     * scope.
     */
    constructor(enabled: Boolean, onClick: () -> Unit, modifier: Language, content: (Any?) -> Unit) : this(1, enabled, onClick, modifier, content)

    /**
     * Kind 2 puts the composable slot in data and the ButtonState in callback, which is the
     * reverse of their order in the parameter list.
     */
    constructor(composition: @Composable () -> Unit, enabled: Boolean, modifier: ButtonState, onClick: () -> Unit) : this(2, enabled, onClick, composition, modifier)

    @Composable
    fun Content(scope: Any?) {
        when (kind) {
            0 -> {
                val state = data as GeofencingOptInState
                val callback = callback as () -> Unit
                // Here scope must be PaddingValues, or the cast throws a ClassCastException.
                GeofencingOptIn(state, enabled, Modifier.padding(scope as PaddingValues), onClick, callback)
            }
            1 -> {
                val modifier = data as Language
                val onSelect = callback as (Any?) -> Unit
                // The enabled flag is the section's first argument and onClick its click handler.
                // The body renders product information with the selection handler.
                ExpandableSection(enabled, contentPadding = productItemPadding(), onClick = onClick) {
                    ProductInformationContent(modifier, onSelect)
                }
            }
            else -> {
                val composable = data as @Composable () -> Unit
                val buttonState = callback as ButtonState
                val paddingValues = scope as PaddingValues
                // The scope padding is applied before verticalScroll so the scrolling region stays
                // inside the Scaffold's insets. The medium spacing after verticalScroll pads the
                // scrolled content itself.
                Column(
                    Modifier.fillMaxSize()
                        .padding(paddingValues)
                        .verticalScroll(rememberScrollState())
                        .padding(LocalSpacing.current.medium),
                ) {
                    composable()
                    // Pushes the update button to the bottom of the screen.
                    if (enabled) {
                        // When enabled is false there is no spacer, so the button follows the
                        // content directly.
                        Spacer(Modifier.weight(1f))
                    }
                    VerticalSpacer(LocalSpacing.current.medium)
                    // ButtonState sets the button's enabled and loading look, while the enabled
                    // flag only controls the spacer. Taps always go to onClick.
                    PlaceholderText(
                        text = stringResource(R.string.my_information_update),
                        modifier = Modifier.fillMaxWidth(),
                        isEnabled = buttonState.isEnabled,
                        isLoading = buttonState.isLoading,
                        onClick = onClick,
                    )
                }
            }
        }
    }
}
