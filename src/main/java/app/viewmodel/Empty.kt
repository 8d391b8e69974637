package app.viewmodel

/**
 * A loaded section with nothing in it (written from its one user, the saved payment methods' load, the first
 * commit's ActionEffectCoroutine kind 5: an empty list becomes Empty, never Loaded with an empty list).
 */
object Empty : ViewModelMarker()
