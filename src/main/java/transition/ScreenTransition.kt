package transition

import com.google.android.material.transition.MaterialFadeThrough

/**
 * The screen transition that the feature-flag screen sets as its enter and exit transitions (built with no
 * arguments). Inferred: no file holds the class; Material's fade-through is the library's no-argument
 * screen-to-screen transition.
 */
typealias ScreenTransition = MaterialFadeThrough
