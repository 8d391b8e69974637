/*
 * Hosts a Compose step product list inside a classic View. Callers push steps, the restaurant open
 * flag and remaining points through the setters into Compose state, and each change recomposes
 * Content. Nothing is drawn until steps are non-null. Content flattens the steps into product
 * entries and passes a selection to whatever listener is set at click time.
 */
package fr.rallelix.mcdplus.ui.loyalty.advantages.step

import advantages.StepProduct
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AbstractComposeView
import common.AppTheme
import fr.rallelix.mcdplus.domain.loyalty.model.Step
import kotlin.jvm.JvmOverloads
import stepcomponents.StepProductList
import steplistener.OnProductSelectedListener

class StepItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbstractComposeView(context, attrs, 0) {

    private val stepsState: MutableState<List<Step>?> = mutableStateOf(null)
    private val restaurantOpen: MutableState<Boolean> = mutableStateOf(true)
    private val pointsRemaining = mutableIntStateOf(0)
    var onProductSelectedListener: OnProductSelectedListener? = null

    fun setIsRestaurantOpen(isOpen: Boolean) {
        restaurantOpen.value = isOpen
    }

    fun setPointsRemaining(points: Int) {
        pointsRemaining.intValue = points
    }

    fun setSteps(steps: List<Step>?) {
        stepsState.value = steps
    }

    @Composable
    override fun Content() {
        AppTheme {
            // Returning early leaves the view empty, so calling setSteps(null) clears a list that
            // is already shown.
            val steps = stepsState.value ?: return@AppTheme
            val pointsRemaining = pointsRemaining.intValue
            val isRestaurantOpen = restaurantOpen.value
            // The lambda is keyed on the view, so it stays the same across recompositions. It
            // reads onProductSelectedListener only when called, so a listener assigned later is
            // still used.
            val onProductSelected: (StepProduct) -> Unit = remember(this@StepItemView) {
                { productStep: StepProduct ->
                    onProductSelectedListener?.onProductSelected(productStep.product)
                }
            }

            // One entry per labelled burn product of every step
            val loyaltySteps = mutableListOf<StepProduct>()
            // For example, a step whose burn products are labelled "A", " " and "B" yields two
            // entries, each carrying that step's reward and nbPoints.
            steps.forEach { step ->
                loyaltySteps += step.burnProducts.filter { it.label.isNotBlank() }.map { burnProduct ->
                    StepProduct(
                        burnProduct,
                        step.reward,
                        step.nbPoints
                    )
                }
            }

            StepProductList(loyaltySteps, pointsRemaining, isRestaurantOpen, onProductSelected)
        }
    }

}
