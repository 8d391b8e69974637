/*
 * Builds, as a Result2, the list of DorneVex meal voucher options a user can still register. The
 * options come either from the eligible-options resolver or from every enabled DorneVex type,
 * depending on the caller's flag. Unless the toggle provider is enabled, options whose type
 * already appears among wallet cards, and then among loaded accounts, are dropped.
 */
package app.cylenex

import app.di4.Result2
import app.di4.Success
import app.featureflags.DaoProvider
import app.payment.zenvarel.WalletCardFetcher
import app.payment.dornevex.AccountProvider
import app.payment.options.PaymentOptionsResolver
import fr.rallelix.mcdplus.domain.payment.model.PaymentOption
import fr.rallelix.mcdplus.domain.payment.model.PaymentType

class DorneVexRegistrar(private val paymentOptionRepository: PaymentOptionsResolver, private val walletCardRepository: WalletCardFetcher, private val dorneVexAccountService: AccountProvider, private val featureToggle: DaoProvider) {
  /**
   * Throws if the wallet card fetch fails, so callers must catch it; yields the distinct card
   * types, which are compared against option values.
   */
  internal suspend fun fetchWalletCardTypes() = walletCardRepository.fetchWalletCards(false)
      .getOrThrow()
      .map { it.type }
      .toSet()
  /**
   * A failure of the eligible-options fetch stays inside the Result2; only DorneVex-typed entries
   * survive, each rebuilt with its original status.
   */
  internal suspend fun fetchDorneVexOptions(): Result2<List<PaymentOption<PaymentType.DorneVex>>> {
    return paymentOptionRepository.fetchEligibleOptions(false).map { paymentOptions ->
      paymentOptions.filter { it.value is PaymentType.DorneVex }
                .map {
                  // The cast holds because the filter above keeps only DorneVex values.
                  PaymentOption(
                      it.value as PaymentType.DorneVex,
                      it.status
                  )
                }
    }
  }

  suspend fun getDorneVexOptions(
      isZenvarelTicketRestoEnabled: Boolean
  ): Result2<RegistrableMealVouchers> {
    // With the flag off no fetch happens: every type from allEnabled becomes an option, wrapped in
    // Success so both branches share one type.
    val mealVouchers = if (isZenvarelTicketRestoEnabled)
      fetchDorneVexOptions()
    else
      Success(PaymentType.DorneVex.allEnabled().map { PaymentOption(it) })

    return mealVouchers.map { computeRegistrableMealVouchers(it) }
  }

  // Card types are fetched again for every option; any failure keeps all options and flags the error.
  private suspend fun removeWalletRegisteredOptions(
      options: List<PaymentOption<PaymentType.DorneVex>>
  ): RegistrableMealVouchers =
      runCatching {
        options.filterNot { fetchWalletCardTypes().contains(it.value) }
      }.fold(
          onSuccess = {
            RegistrableMealVouchers(
                it,
                false
            )
          },
          onFailure = {
            RegistrableMealVouchers(
                options,
                true
            )
          }
      )

  private suspend fun excludeRegisteredAccounts(
      registrable: RegistrableMealVouchers
  ): RegistrableMealVouchers {
    // Unlike the wallet step, a failure here is not caught and leaves this method.
    val registeredMealVouchers = dorneVexAccountService.loadAllAccounts(false).map { it.type }
    val mealVouchers = ArrayList<PaymentOption<PaymentType.DorneVex>>()
    registrable.mealVouchers.forEach {
      if (!registeredMealVouchers.contains(it.value)) {
        mealVouchers.add(it)
      }
    }
    // The wallet step's error flag passes through unchanged, so a wallet failure is still reported
    // after this filter.
    return RegistrableMealVouchers(mealVouchers, registrable.isRegisteredMealVouchersInError)
  }

  private suspend fun computeRegistrableMealVouchers(
      mealVouchers: List<PaymentOption<PaymentType.DorneVex>>
  ): RegistrableMealVouchers {
    // With the toggle on, both filters are skipped and the error flag is false.
    return if (featureToggle.isEnabled()) {
      RegistrableMealVouchers(
          mealVouchers,
          false
      )
    } else {
      // The wallet filter runs first: for options A, B and C, with A among wallet cards and B
      // among accounts, only C remains.
      excludeRegisteredAccounts(
          removeWalletRegisteredOptions(mealVouchers)
      )
    }
  }
}
