/*
 * Compose view that turns imperative setters into Compose state for a bottom-sheet list of steps.
 * Each setter writes a mutableState field, so the next recomposition of Content passes the new
 * value to StepsContent inside BottomSheetContent. Until they are set, steps are null, the
 * restaurant counts as open and zero points remain.
 */
package fr.rallelix.mcdplus.ui.fidelity.rewards.step

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import d9.BottomSheetContent
import fr.rallelix.mcdplus.domain.fidelity.model.Step
import ht.ProductSelectedListener

class StepItemView(context: Context, attrs: AttributeSet?) : AbstractComposeView(context, attrs) {

    /**
     * Plain property, not Compose state, so assigning it alone does not trigger recomposition; the
     * new listener is used on the next composition.
     */
    var onProductSelectedListener: ProductSelectedListener? = null

    private var stepsState: List<Step>? by mutableStateOf(null)

    private var restaurantOpenState: Boolean by mutableStateOf(true)

    private var pointsRemainingState: Int by mutableIntStateOf(0)

    @Composable
    override fun Content() {
        BottomSheetContent {
            StepsContent(
                isRestaurantOpen = restaurantOpenState,
                pointsRemaining = pointsRemainingState,
                steps = stepsState,
                onProductSelectedListener = onProductSelectedListener
            )
        }
    }

    fun setIsRestaurantOpen(isOpen: Boolean) {
        restaurantOpenState = isOpen
    }

    fun setPointsRemaining(pointsRemaining: Int) {
        pointsRemainingState = pointsRemaining
    }

    fun setSteps(steps: List<Step>?) {
        stepsState = steps
    }
}
