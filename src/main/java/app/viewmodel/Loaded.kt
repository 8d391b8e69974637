/*
 * A ViewModelMarker state that carries the list of cart products.
 */
package app.viewmodel

data class Loaded(
    val data: List<CartProduct>,
) : ViewModelMarker()
