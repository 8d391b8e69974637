package fr.rallelix.mcdplus.domain.cart

/**
 * The cart use case as the screens see it (HomeViewModel takes one; the home's offer actions cast it
 * to its implementation, cart.CartUseCaseImpl). No member is called through this type yet.
 */
interface CartUseCase
