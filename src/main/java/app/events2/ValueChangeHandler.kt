/*
 * Each call casts the incoming value to z_2 and passes it to ContentFactory.createDefault with
 * valueState's current value, transform, controller, scope, limit and a new ListItemContent(9). It
 * stores the result in resultState and then hands result.a.b to onChange, so that callback runs
 * after the state already holds the new result.
 */
package app.events2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope as d0_2
import app.bottomsheet.ListItemContent
import app.richtext.ContentFactory
import app.richtext.TextComposablesKt
import app.textinput.compat.z_2

class ValueChangeHandler(
    val transform: (Any?) -> Any?,
    val controller: u3.l,
    val scope: d0_2,
    val limit: Int,
    val valueState: State<z_2>,
    val onChange: (String) -> Unit,
    val resultState: MutableState<z_2>,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val disclaimer = value as z_2
        val spacing = TextComposablesKt.spacing
        val text = valueState.value as z_2
        val clearIconButtonSize = limit
        val onComplete = ListItemContent(9)
        val result = ContentFactory.createDefault(spacing, text, disclaimer, transform, controller, scope, clearIconButtonSize, false, onComplete, 64)
        resultState.value = result
        val analytics = result.a.b
        onChange(analytics)
    }
}
