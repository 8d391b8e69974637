/*
 * Makes a span of text clickable, with the action picked by the constructor used. A fragment opens
 * the legal detail page for the loyalty terms. A LinkAnnotation forwards the click to its own
 * listener.
 */
package app.fidelity.activate

import android.text.style.ClickableSpan
import android.view.View
import androidx.compose.ui.text.LinkAnnotation
import androidx.navigation.fragment.findNavController
import app.di6.NavigateToLegalDetail
import fr.rallelix.mcdplus.domain.contentstack.ColdContentType
import fr.rallelix.mcdplus.ui.home.fidelity.activate.ActivateAccountFidelityFragment

class ClickableTermsSpan private constructor(private val target: Any, private val branch: Int) :
    ClickableSpan() {
    constructor(fragment: ActivateAccountFidelityFragment) : this(fragment, 0)
    constructor(link: LinkAnnotation) : this(link, 1)

    override fun onClick(textView: View) {
        // The LinkAnnotation branch does nothing when the annotation has no listener.
        when (this.branch) {
            0 -> (target as ActivateAccountFidelityFragment).findNavController()
                .navigate(NavigateToLegalDetail(ColdContentType.CGU_LOYALTY.entryId))

            else -> (target as LinkAnnotation).linkInteractionListener?.onClick(target)
        }
    }
}
