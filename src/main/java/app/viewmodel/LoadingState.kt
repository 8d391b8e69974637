package app.viewmodel

/** A section whose data is loading, beside [Loaded] and [EmptyState] (written from the payment choice's view models). */
object LoadingState : ViewModelMarker()
