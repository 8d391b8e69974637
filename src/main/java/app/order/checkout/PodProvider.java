/*
 * Abstract source of the current Pod; subclasses decide how getPod obtains it.
 */
package app.order.checkout;

import fr.rallelix.mcdplus.domain.order.model.Pod;

public abstract class PodProvider {

	public abstract Pod getPod();
}
