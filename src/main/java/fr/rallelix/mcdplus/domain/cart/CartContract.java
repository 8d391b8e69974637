/*
 * Names a ModelState subtype that declares no members of its own.
 */
package fr.rallelix.mcdplus.domain.cart;

import app.lifecycle4.ModelState;

public interface CartContract extends ModelState {
}
