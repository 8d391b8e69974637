package app.text2

import android.graphics.Typeface
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan

// Each factory returns a new single-span list.
val BOLD_SPAN = { listOf(StyleSpan(Typeface.BOLD)) }

/**
 * Each call makes new span objects, so no two calls share a span.
 */
val STRIKETHROUGH_SPAN = { listOf(StrikethroughSpan()) }

val UNDERLINE_SPAN = { listOf(UnderlineSpan()) }
