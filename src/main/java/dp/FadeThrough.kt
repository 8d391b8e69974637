package dp

// Adapter: Material Components' fade-through transition under the name the restaurant detail imports.
typealias FadeThrough = com.google.android.material.transition.MaterialFadeThrough
