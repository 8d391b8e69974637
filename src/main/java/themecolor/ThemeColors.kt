package themecolor

/**
 * The theme's colour lookup for views (app.theme.ThemeColors) under the name the loyalty access view imports it by:
 * ThemeColors.resolveColor(context, attr).
 */
typealias ThemeColors = app.theme.ThemeColors
