/*
 * Renders rule results inside a Compose view that can sit in classic View layouts. Callers pass
 * rule ids mapped to whether each rule is satisfied. applyResults filters that map and stores it
 * in observable state, and Content draws the stored map through getConditionRows. The view hides
 * itself whenever nothing is left to show.
 */
package fr.rallelix.mcdplus.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import theme.ThemedBox
import designsystem.getConditionRows

class ComplianceCheckmarksView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbstractComposeView(context, attrs) {

    /**
     * This is Compose state, so each assignment in applyResults triggers recomposition of Content.
     */
    private val filteredRulesState = mutableStateOf(
        emptyMap<Int, Boolean>()
    )

    private var filteredRules: Map<Int, Boolean> by filteredRulesState

    fun applyResults(results: Map<Int, Boolean>, showTrue: Boolean) {
        // Unsatisfied rules are always kept, and satisfied ones are kept only when showTrue is
        // set. For example, {1=true, 2=false} with showTrue false leaves {2=false}, and the view
        // stays visible.
        filteredRules = results
            .filter { (ruleId, isSatisfied) ->
                if (isSatisfied) showTrue else true
            }
        if (filteredRules.isEmpty()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
        }
    }

    @Composable
    override fun Content() {
        ThemedBox {
            getConditionRows(filteredRules)
        }
    }

    companion object {
        /** [applyResults] on [view], in the static form the loyalty activation's observer calls it. */
        @JvmStatic
        fun applyResults(view: ComplianceCheckmarksView, results: Map<Int, Boolean>, showTrue: Boolean) =
            view.applyResults(results, showTrue)
    }
}
