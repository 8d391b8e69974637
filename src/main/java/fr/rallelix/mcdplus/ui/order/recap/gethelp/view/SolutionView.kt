/*
 * Shows one help solution as an optional image, a title and a detail text, each set separately by
 * the host.
 */
package fr.rallelix.mcdplus.ui.order.recap.gethelp.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isGone
import bindingdelegate.ViewGroupViewBindingDelegate
import fr.rallelix.mcdplus.databinding.ViewSolutionBinding

class SolutionView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val binding: ViewSolutionBinding by ViewGroupViewBindingDelegate(ViewSolutionBinding::class.java, this)

    fun setImageHeader(imageResId: Int?) {
        // Null hides the image but leaves the previous resource on it; a non-null id shows the
        // view and loads that drawable.
        binding.solutionImage.isGone = imageResId == null
        if (imageResId != null) {
            binding.solutionImage.setImageResource(imageResId)
        }
    }

    fun setSolutionDetail(detail: CharSequence) {
        binding.solutionDetail.text = detail
    }

    fun setSolutionTitle(title: CharSequence) {
        binding.solutionTitle.text = title
    }
}
