/*
 * Wraps a single DeliveryCgu as a PersonalizeBase value.
 */
package app.delivery.cgu

import app.common.mvi.PersonalizeBase
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryCgu

data class DisplayDeliveryCgu(val deliveryCgu: DeliveryCgu) : PersonalizeBase()
