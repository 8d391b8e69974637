package fr.rallelix.mcdplus.domain.cart

/** The cart's choice under the name CartMapper gives it (the project's class is app.cart.CartChoice). */
typealias CartChoice = app.cart.CartChoice
