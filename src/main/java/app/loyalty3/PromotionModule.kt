package app.loyalty3

import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.create

/**
 * The offers' promotion API and mapper, as app.di.ServiceDefinitions2 (left out) defines them: kind 18
 * creates PromotionApi from the "WS_API" Retrofit (as app.di.AppKoinModule creates its sibling APIs),
 * kind 20 builds OfferMapper, here from the two things it takes (the dispatchers and the API).
 * OfferUseCase (app.di4.DefinitionFactory2 kind 22) joins when it compiles.
 */
val promotionModule = module {
    single<PromotionApi> { get<Retrofit>(named("WS_API")).create() }
    factory { OfferMapper(get(), get()) }
}
