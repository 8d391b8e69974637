package overlay

import com.google.android.material.theme.overlay.MaterialThemeOverlay

/**
 * Material's theme overlay under the name the custom views here call it by: ThemeOverlay.wrap(context, attrs, defStyleAttr,
 * defStyleRes) is MaterialThemeOverlay.wrap, which wraps the context in the theme overlay the view's attributes name.
 */
typealias ThemeOverlay = MaterialThemeOverlay
