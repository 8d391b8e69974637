package shared

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.theme.overlay.MaterialThemeOverlay

/**
 * Material's theme overlay as an extension, the form the custom views here call it in:
 * context.wrapThemeOverlay(attrs, defStyleAttr, defStyleRes) is MaterialThemeOverlay.wrap on that context.
 */
fun Context.wrapThemeOverlay(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): Context =
    MaterialThemeOverlay.wrap(this, attrs, defStyleAttr, defStyleRes)
