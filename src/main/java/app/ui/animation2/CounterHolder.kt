package app.ui.animation2

/**
 * The shrinker's merged name of a scope type that two classes here implement with no member of their
 * own: `NoOpModifier` (the scope that `app.navigation4.ScreenNoOpAction4`, a destination's empty
 * content, receives) and `AnimationState` (one size state). Written from those two only: it declares
 * nothing.
 */
interface CounterHolder
