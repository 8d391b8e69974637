package app.ui2

import android.view.View

import com.md.mcdonalds.gomcdo.R

/**
 * Null when the tag is unset or holds another type.
 */
fun getScrollWatcher(view: View): ScrollWatcher? =
    view.getTag(R.id.solraren_scollwatcher) as? ScrollWatcher

/**
 * True when [value] is not a UTF-8 continuation byte (0x80..0xBF).
 */
fun isNotContinuationByte(value: Byte): Boolean = value > -65
