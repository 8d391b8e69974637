/*
 * A toolbar that re-runs on every layout pass: it finds the child TextView whose text equals the
 * current title and marks it as an accessibility heading through DeviceCompat.
 */
package fr.rallelix.mcdplus.core.view

import app.compat.DeviceCompat
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.appbar.MaterialToolbar

class MaterialToolBarSettingAccessibilityHeading @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : MaterialToolbar(context, attrs, 0) {

    init {
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            requestTitleFocus(this)
        }
    }

    /**
     * Returns null when no direct child's text matches the title, for example when no title is
     * set, and the listener then does nothing.
     */
    private fun getToolbarTitleTextView(): TextView? = children
        .filterIsInstance<TextView>()
        .find { it.text == title }

    companion object {
        private fun requestTitleFocus(toolbarView: MaterialToolBarSettingAccessibilityHeading) {
            toolbarView.getToolbarTitleTextView()?.let { toolbarTitle ->
                DeviceCompat.setAccessibilityHeading(toolbarTitle)
            }
        }
    }
}
