package fr.rallelix.mcdplus.ui.payment.dornevex.deletion.zenvarel

import app.payment.zenvarel.CardTokenService
import app.payment.zenvarel.WalletCardLookup
import app.wallet.card.WalletTokenViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The saved meal-voucher card's deletion (job 67, WalletZenvarelCardDeletionFragment): its view model as the first
 * commit's app.di6.DefinitionFactory2 kind 3 builds it (left out), over the card provider (savedPaymentMethodsModule's
 * CardTokenRepository) and the signed-in customer: the card's lookup and its removal.
 */
val walletZenvarelCardDeletionModule = module {
    factory { WalletCardLookup(get(), get()) }
    factory { CardTokenService(get(), get()) }
    viewModel { WalletTokenViewModel(get(), get(), get()) }
}
