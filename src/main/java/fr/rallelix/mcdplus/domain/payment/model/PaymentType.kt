package fr.rallelix.mcdplus.domain.payment.model

import android.os.Parcelable

import androidx.annotation.Keep

import featureflags.FeatureFlagRegistry

import featureflags.FeatureFlagKey

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Defines type of payment method used for [Payment]s.
 * Payments can be of [Card], [DorneVex], [Paypal] or [Ancv] type.
 */
@Serializable
@Keep
sealed class PaymentType(
    val canBeSupplementaryPayment: Boolean = true,
    val allowsMultipleInstruments: Boolean = false,
    private val priority: Int,
) : Parcelable, Comparable<PaymentType> {
    /**
     * Orders by priority, lowest first: Card 0, Paypal 1, Swile 2, Edenred 3, Bimpli 4, UpDejeuner
     * and Ancv 5, Pluxee 6. UpDejeuner and Ancv compare as equal, so a stable sort keeps their
     * input order.
     */
    override fun compareTo(other: PaymentType): Int {
        return priority.compareTo(other.priority)
    }

    @Parcelize
    data object Card : PaymentType(
        allowsMultipleInstruments = true,
        priority = 0,
    )

    /**
     * Meal vouchers can never be a supplementary payment; each subtype passes its own priority up
     * to the PaymentType ordering.
     */
    sealed class DorneVex(private val priority: Int) : PaymentType(
        canBeSupplementaryPayment = false,
        priority = priority,
    ) {
        sealed class Account(priority: Int) : DorneVex(priority = priority) {
            companion object {
                fun all(): List<Account> {
                    return listOf(Swile, Edenred)
                }
            }
        }

        sealed class Zenvarel(priority: Int) : DorneVex(priority = priority) {
            companion object {
                fun all(): List<Zenvarel> {
                    return listOf(Bimpli, UpDejeuner, Pluxee)
                }
            }
        }

        @Parcelize
        data object Edenred : Account(priority = 3)

        @Parcelize
        data object Swile : Account(priority = 2)

        @Parcelize
        data object Bimpli : Zenvarel(priority = 4)

        @Parcelize
        data object UpDejeuner : Zenvarel(priority = 5)

        @Parcelize
        data object Pluxee : Zenvarel(priority = 6)

        companion object {
            /**
             * Returns all possible meal vouchers, including both Zenvarel and accounts.
             */
            fun all(): List<DorneVex> {
                // Zenvarel come before accounts here, the reverse of allEnabled(), so sort when
                // priority order matters.
                return Zenvarel.all() + Account.all()
            }

            /**
             * Returns all enabled meal vouchers based on feature flags.
             */
            fun allEnabled(): List<DorneVex> {
                // Flags are read on every call, so the result follows the current configuration.
                // The order is Swile, Edenred, then the three Zenvarel vouchers; with every flag off
                // the list is empty.
                return mutableListOf<DorneVex>().apply {
                    addDorneVexAccounts()
                    addZenvarelIfEnabled()
                }
            }

            private fun MutableList<DorneVex>.addDorneVexAccounts() {
                addSwileIfEnabled()
                addEdenredIfEnabled()
            }

            private fun MutableList<DorneVex>.addSwileIfEnabled() {
                val isSwileEnabled = FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.SWILE_ENABLED)
                if (isSwileEnabled) {
                    add(Swile)
                }
            }

            private fun MutableList<DorneVex>.addEdenredIfEnabled() {
                val isEdenredEnabled = FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.EDENRED_ENABLED)
                if (isEdenredEnabled) {
                    add(Edenred)
                }
            }

            private fun MutableList<DorneVex>.addZenvarelIfEnabled() {
                val isZenvarelEnabled = FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.ZENVAREL_ENABLED)
                if (isZenvarelEnabled) {
                    // One flag enables or hides all three Zenvarel vouchers together.
                    addAll(Zenvarel.all())
                }
            }
        }
    }

    @Parcelize
    data object Paypal : PaymentType(priority = 1)

    @Parcelize
    data object Ancv : PaymentType(
        canBeSupplementaryPayment = false,
        priority = 5,
    )
}
