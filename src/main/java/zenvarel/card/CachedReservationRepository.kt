/*
 * Takes a ZenvarelPaymentApi at construction and keeps a private two-minute cacheDuration in its
 * companion object, shared by all instances.
 */
package zenvarel.card

import app.di4.GenericFailure
import app.di4.Result2
import app.di4.Success


import fr.rallelix.mcdplus.data.payment.dornevex.zenvarel.card.ZenvarelCardDto

import featureflags.CacheFlag
import featureflags.FeatureFlagRegistry

import kotlin.time.Duration.Companion.minutes

class CachedReservationRepository(private val paymentApi: ZenvarelPaymentApi) {
    companion object {
        private val cacheDuration = 2.minutes
    }

}
