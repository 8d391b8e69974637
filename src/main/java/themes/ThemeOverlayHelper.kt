package themes

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.theme.overlay.MaterialThemeOverlay

/**
 * Adapter: Material's MaterialThemeOverlay under the name ManageNotificationsItemView imports (a Kotlin typealias
 * can't reach a Java class's static `wrap`).
 */
object ThemeOverlayHelper {
    fun wrap(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): Context =
        MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, defStyleRes)
}
