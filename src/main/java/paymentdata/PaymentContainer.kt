package paymentdata

import fr.rallelix.mcdplus.data.payment.localaccount.LocalPaymentAccountStore

/**
 * What app.payment.voucher2.DorneVexAccountService reaches the phone's store of payment accounts through; written
 * from that caller (its one member, [store]). The first commit's app.di.InjectionStatusContinuation (kinds 17 and 18)
 * builds the same pair as an AccountSyncAdapter over the LocalPaymentAccountStore.
 */
class PaymentContainer(val store: LocalPaymentAccountStore)
