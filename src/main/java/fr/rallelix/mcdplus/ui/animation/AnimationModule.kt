package fr.rallelix.mcdplus.ui.animation

import animation.booking.BookingRepository
import app.animation.booking.AnimationBookingViewModel
import app.ui.compose2.AnimationPaymentSelectionViewModel
import app.booking.payment.ReservationHistoryRepository
import app.booking.source.BookingSource
import data.api.animation.ReservationHistoryApi
import fr.rallelix.mcdplus.data.animation.birthday.BirthdayApi
import fr.rallelix.mcdplus.data.animation.workshop.WorkshopApi
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.create
import zaltatro.ReferenceFetcher

/**
 * The kids' events' definitions, written plainly in the forms of the first commit's definition classes (left
 * out): the history repository as app.di.AnimationBookingDetailsViewModel kind 9 builds it (the API and the
 * dispatchers), the bookings repository as app.di4.DefinitionFactory kind 2 does (with the signed-in customer, see
 * BookingRepository), the bookings history's view model (AnimationBookingsHistoryFragment's koinViewModel), and the birthday
 * booking's and the workshops' APIs.
 */
val animationModule = module {
    // as AppKoinModule (left out) defines it
    single<ReservationHistoryApi> { get<Retrofit>(named("WS_API")).create() }
    factory<BookingSource> { ReservationHistoryRepository(get(), get()) }
    factory { BookingRepository(get(), get(), get(), get()) }
    viewModel { AnimationBookingViewModel(get(), get()) }
    // The birthday booking's API (AnimationBookingModel's), as AppKoinModule (left out) defines it.
    single<BirthdayApi>(named("birthday")) { get<Retrofit>(named("WS_API")).create() }
    single<WorkshopApi> { get<Retrofit>(named("WS_API")).create() }
    // The event's payment choice (AnimationPaymentSelectionFragment's koinViewModel), as app.di6.DefinitionFactory kind
    // 24 (left out) builds it, and the customer's registered cards it reads (ServiceModuleKt's factory, left out).
    factory { ReferenceFetcher(get(), get()) }
    viewModel { AnimationPaymentSelectionViewModel(get(), get(), get(), get()) }
}
