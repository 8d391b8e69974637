package zm

import com.google.android.material.theme.overlay.MaterialThemeOverlay

/**
 * Material's theme overlay under the name the custom views here call it by: ThemeWrapper.wrap(context, attrs, defStyleAttr,
 * defStyleRes) is MaterialThemeOverlay.wrap, which wraps the context in the theme overlay the view's attributes name.
 */
typealias ThemeWrapper = MaterialThemeOverlay
