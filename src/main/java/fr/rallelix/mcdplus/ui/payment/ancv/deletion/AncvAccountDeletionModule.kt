package fr.rallelix.mcdplus.ui.payment.ancv.deletion

import ancv.CouponViewModel
import app.quanofen.AncvGateway
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The saved ANCV account's deletion (job 67, AncvAccountDeletionFragment): its view model as the first commit's
 * app.di6.ViewModelFactory builds it (left out), over the saved identifier (ancvPaymentModule's OrderIdProvider).
 */
val ancvAccountDeletionModule = module {
    factory { AncvGateway(get()) }
    viewModel { CouponViewModel(get(), get()) }
}
