package app.viewmodel

/** Adapter: a section's load state (the [ViewModelMarker]s) under the name the kids' event payment choice imports. */
typealias LoadState = ViewModelMarker

/** Adapter: the loading section ([LoadingState]) under the name the kids' event payment choice imports. */
typealias Loading = LoadingState
