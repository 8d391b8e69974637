/*
 * Supplies values computed on demand for an ActionModeController, with menu data going to the menu
 * binder. Tokens 0 and 1 run their work inside the controller's ReadObserver under a label, paired
 * with the show or hide callback, so state read while building is tracked against that callback.
 */
package actionmode

import app.textmenu.TextContextMenuData
import contextmenu.AbstractTextInputState
import fr.rallelix.mcdplus.data.dto.locality.Bounds
import providers.DataProviderCall

// Token 0 yields the menu data, 1 the menu bounds; any other token computes the bounds in root coordinates.
internal class DeferredValue(
    private val controller: ActionModeController,
    private val payload: AbstractTextInputState,
    private val token: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (token) {
            0 -> {
                val showAction = controller.showAction
                val dataBuilder = DataProviderCall(payload, 4)
                // lateinit relies on observeReads running the block before it returns; otherwise
                // reading result would throw UninitializedPropertyAccessException.
                lateinit var result: Any
                controller.stateHolder.observeReads("dataBuilder", showAction) {
                    result = dataBuilder()
                }
                result as TextContextMenuData
            }
            1 -> {
                val hideAction = controller.hideAction
                // Token 1 delegates to a token-2 instance so that the position computation runs
                // inside the hide-paired observation.
                val positioner = DeferredValue(controller, payload, 2)
                lateinit var result: Any
                controller
                    .stateHolder
                    .observeReads("positioner", hideAction) {
                        result = positioner()
                    }
                result as Bounds
            }
            else -> {
                val id = controller.contentProvider()

                payload.boundsIn(id).translate(id.localToRoot(0L))
            }
        }
    }
}
