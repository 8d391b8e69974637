package app.ui3

/**
 * The shrinker's merged name that two event classes extend with no call but `super()`:
 * `app.units.EmptyScalable` (no value) and `app.units.FloatValue` (one float, the pinch's scale
 * that CameraX's pinch-to-zoom reads in `onScaleGesture`, androidx/lifecycle/viewmodel/compose/
 * CallbackAdapter.kt). Written from those two only: it holds nothing. The static
 * `CoroutineLauncher.launch(viewModel, function, suspendLambda)` that other left-out files call is
 * not here (what its second argument is differs between its callers).
 */
abstract class CoroutineLauncher
