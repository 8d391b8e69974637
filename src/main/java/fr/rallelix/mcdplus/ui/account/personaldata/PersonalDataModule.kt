package fr.rallelix.mcdplus.ui.account.personaldata

import app.flow2.Banner2
import fr.rallelix.mcdplus.data.user.api.personaldata.PersonalDataApi
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import personaldata.PersonalDataViewModel
import retrofit2.Retrofit
import retrofit2.create

/**
 * The personal data screen's view model (PersonalDataScreen asks Koin for it), its repository and the backend's
 * personal-data request, on the customer services' Retrofit ("WS_API", as CustomerApi). No module defined them.
 */
val personalDataModule = module {
    single<PersonalDataApi> { get<Retrofit>(named("WS_API")).create() }
    factory { Banner2(get(), get()) }
    viewModel { PersonalDataViewModel(get(), get(), get()) }
}
