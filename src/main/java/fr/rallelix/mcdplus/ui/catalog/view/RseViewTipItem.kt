/*
 * A Compose-backed view that draws a single TipItem with interaction turned off. Assigning tip
 * also copies the value into Compose state, so Content recomposes with the new tip, and a null tip
 * draws nothing.
 */
package fr.rallelix.mcdplus.ui.catalog.view

import android.content.Context
import android.util.AttributeSet

import androidx.compose.foundation.layout.e_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView

import fr.rallelix.mcdplus.domain.tip.Tip

import tips.TipItem

class RseViewTipItem(
    context: Context,
    attrs: AttributeSet?,
) :
    AbstractComposeView(context, attrs, 0) {

    /**
     * This is a snapshot-state mirror of tip, because Compose only recomposes when it reads state
     * like this, not when a plain field changes.
     */
    private var tipState by mutableStateOf<Tip?>(null)
    var tip: Tip? = null
        set(value) {
            field = value
            tipState = value
        }

    @Composable
    override fun Content() {
        // While no tip is set, nothing is emitted and the view stays empty.
        tipState?.let {
            TipItem(
                tip = it,
                modifier = e_2.f(Modifier),
                enableInteraction = false,
            )
        }
    }
}
