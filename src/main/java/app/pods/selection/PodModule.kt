package app.pods.selection

import org.koin.dsl.module

/**
 * The pod store's Koin definition (no module defines PodSource; app.di4.ServiceDefinitionsA 8-10 ask for
 * it). One instance: DeliveryFeeRepository reads the pod that PodSelectionHandler writes into it.
 */
val podModule = module {
    single { PodSource(get()) }
}
