package fr.rallelix.mcdplus.ui.home

import app.coroutine.PodStore
import app.orderscreen.OrderScreenSource
import offers.OfferRepository
import org.koin.dsl.module
import payment.PaymentSessionStore

/**
 * Definitions for the home's dependencies that no module of the project defines (HomeViewModel's, built by
 * app.lambda.ComposeFactoryFunction kind 27, and those they are built from). Each holds nothing, so one
 * instance serves all. (app.di6.ModuleDefinition 15 also builds an OfferRepository, but no module registers it.)
 */
val homeViewModelModule = module {
    single { OfferRepository() }
    single { PaymentSessionStore() }
    // What the single app.orderscreen.OrderScreenHolder (app.di4.ServiceDefinitionsA 18) is built from.
    single { OrderScreenSource() }
    // What app.coroutine.OrderCacheRepository is built from.
    single { PodStore() }
}
