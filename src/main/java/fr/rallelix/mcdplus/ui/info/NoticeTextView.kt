/*
 * Shows a line of notice text in an inflated layout with an icon, framed by a thin outlined border
 * with rounded corners. The text comes from the first styled attribute at construction, or later
 * from setText. The border is built once inflation finishes, from the same attribute set, so the
 * shape drawable can also read any shape attributes given in XML.
 */
package fr.rallelix.mcdplus.ui.info

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.ui.NoticeStyleable
import app.ui.WrappedDelegate
import app.ui2.resolveColor
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.theme.overlay.MaterialThemeOverlay
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.databinding.ViewNoticeTextviewBinding

class NoticeTextView @JvmOverloads constructor(
    context: Context,
    private val attributeSet: AttributeSet? = null
) : FrameLayout(MaterialThemeOverlay.wrap(context, attributeSet, 0, 0), attributeSet, 0, 0) {

    val binding: ViewNoticeTextviewBinding by WrappedDelegate(ViewNoticeTextviewBinding::class.java, this)

    private val showBackground: Boolean = true
    private val showIcon: Boolean = true

    init {
        context.obtainStyledAttributes(attributeSet, NoticeStyleable.NOTICE_TEXT_VIEW, 0, 0).run {
            // Index 0 is the only attribute read; if the XML gives none, getString returns null
            // and the notice shows no text.
            binding.notice.text = getString(0)
            // The TypedArray must be recycled after its last read and is not used again.
            recycle()
        }
        // Zero elevation keeps the notice flat, with no shadow under the outlined background.
        binding.root.elevation = 0f
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.icon.isVisible = showIcon
        if (showBackground) {
            // The Material library's shape drawable under its own names (the first commit calls it by obfuscated
            // ones; read as an outline: the stroke's colour and width, four rounded corners, a clear fill).
            MaterialShapeDrawable(context, attributeSet, 0, 0).apply {
                setStrokeTint(context.resolveColor(R.attr.colorSecondary))
                // A 1dp stroke, converted to pixels by density; for example, density 3.0 gives a
                // 3px line.
                strokeWidth = context.resources.displayMetrics.density * 1
                invalidateSelf()
                // A 4dp radius applied to all four corners; at density 2.0 each corner is 8px.
                val newValue = context.resources.displayMetrics.density * 4
                val builder = shapeAppearanceModel.toBuilder()
                builder.setTopLeftCornerSize(newValue)
                builder.setTopRightCornerSize(newValue)
                builder.setBottomRightCornerSize(newValue)
                builder.setBottomLeftCornerSize(newValue)
                setShapeAppearanceModel(builder.build())
                // A transparent fill leaves only the outline visible over whatever lies behind the
                // view.
                setFillColor(context.getColorStateList(android.R.color.transparent))
            }.also {
                binding.root.background = it
            }
        }
        else {
            // Clearing the background also removes any background set in the layout XML.
            binding.root.background = null
        }
    }

    fun setText(text: CharSequence) {
        binding.notice.text = text
    }
}
