/*
 * Supplies a scaffold's padding-taking content as a function of padding, composer and change
 * flags, serving two screens that differ by the number given at construction. With variant 0 it
 * composes a loading indicator for LoadingState, the edit-card body padded by the scaffold for
 * LoadedState, and nothing for any other state. Any other variant passes the state, the padded
 * modifier and both callbacks to VehicleScreens.VehiclesContent. State and callbacks are fixed at
 * construction, so showing a new state needs a new instance.
 */
package app.payment.editcard

import androidx.compose.runtime.Composer
import app.events3.UiState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import app.ui3.VehicleScreens
import app.ui.components.LoadingIndicator
import kotlin.jvm.functions.Function3

// Scaffold content; `variant` selects which body is composed inside the padding.
public class ContentLambda(private val state: UiState, private val onUpdateCardClicked: (String) -> Unit, private val onDeleteCardClicked: () -> Unit, private val variant: Int) : Function3<PaddingValues, Composer, Int, Unit> {
    public override fun invoke(paddingValues: PaddingValues, composer: Composer, index: Int) {
        var changed = index
        when (variant) {
            0 -> {
                // The composer is asked only if the caller left the padding's bits (mask 6) unset:
                // the result is 4 if the padding changed and 2 if not.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as Composer).changed(paddingValues)) 4 else 2)
                }
                val impl = composer as Composer
                // The body may be skipped only when the bits under 0x13 equal 18; for example,
                // flags 16 plus an unchanged padding (2), with bit 1 clear, give 18 and lead to
                // skipToGroupEnd.
                if (impl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val state = this.state
                    if (state is LoadingState) {
                        impl.startReplaceGroup(333695122)
                        LoadingIndicator(0, 1, impl, null)
                        impl.end(false)
                    } else if (state is LoadedState) {
                        impl.startReplaceGroup(333697589)
                        LoadedContent(state, Modifier.padding(paddingValues), this.onUpdateCardClicked, this.onDeleteCardClicked, impl, 0)
                        impl.end(false)
                    } else {
                        impl.startReplaceGroup(1754940002)
                        impl.end(false)
                    }
                } else {
                    impl.skipToGroupEnd()
                }
            }
            else -> {
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as Composer).changed(paddingValues)) 4 else 2)
                }
                val impl = composer as Composer
                if (impl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier: Modifier = Modifier.padding(paddingValues)
                    VehicleScreens.VehiclesContent(this.state, modifier, this.onUpdateCardClicked, this.onDeleteCardClicked, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
            }
        }
    }
}
