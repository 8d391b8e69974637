/*
 * A TabLayout that passes its context through v_2.h with the tabStyle attribute and the
 * Widget_McDo_TabLayout style, and implements c_2. b sets a tab's label to its b text in bold, and
 * c sets it back to plain text. Each time the view is attached, every index is walked; the tab at
 * the selected position gets b, and the rest get c.
 */
package fr.rallelix.mcdplus.design

import android.content.Context
import android.util.AttributeSet

import androidx.core.text.bold
import androidx.core.text.buildSpannedString

import com.google.android.material.tabs.TabLayout
import com.md.mcdonalds.gomcdo.R

import uc.c_2
import uc.f_2

import zm.v_2

class McDoTabLayout(
  context: Context,
  attrs: AttributeSet?
) : TabLayout(
    v_2.h(context, attrs, R.attr.tabStyle, R.style.Widget_McDo_TabLayout),
    attrs,
    R.attr.tabStyle
),
    c_2 {

  init {
    d(this)
  }

  override fun a() = Unit

  // A selected tab shows its label in bold.
  override fun b(tab: f_2?) {
    tab?.apply {
      val label = buildSpannedString {
        bold {
          append(this@apply.b)
        }
      }
      a(label)
    }
  }

  override fun c(tab: f_2) {
    tab.a(tab.b.toString())
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    n(this)
    d(this)
    for (i in 0..tabCount) {
      k(i)?.apply {
        val tabLayout = f ?: throw IllegalArgumentException("Tab not attached to a TabLayout")
        val selectedTabPosition = tabLayout.selectedTabPosition
        // The tab is selected when its layout's selected position is its own.
        if (selectedTabPosition != -1 && selectedTabPosition == d) {
          this@McDoTabLayout.b(this)
        } else {
          this@McDoTabLayout.c(this)
        }
      }
    }
  }

  override fun onDetachedFromWindow() {
    n(this)
    super.onDetachedFromWindow()
  }
}
