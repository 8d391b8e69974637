package fr.rallelix.mcdplus.domain.cart

import app.store.CartStore

// Adapters: the cart under the names CartRewardRemover calls on it (getCart, removeProduct). The cart's readers get
// it as a CartContract and cast it to the one implementer, app.store.CartStore (its own comment says so).

/** The current cart. */
fun CartContract.getCart(): Cart? = (this as CartStore).cart

/** Takes the product entry [id] out of the cart. */
fun CartContract.removeProduct(id: String) = (this as CartStore).removeEntry(id)
