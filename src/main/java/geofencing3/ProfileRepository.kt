package geofencing3

import app.register.LazyServices
import kotlinx.coroutines.CoroutineScope

/**
 * The handler of the geofencing SDK's region and distance callbacks that geofencing.GeofenceListener
 * reaches through its lazy dependency (Koin: app.misc.ScopeResolver kind 1 resolves ProfileRepository;
 * app.di4.ServiceModuleKt's factory<ProfileRepository> names AnimationBookingDetailsFactory(27), which
 * exists nowhere, so the project holds no implementation; ProfileRepositoryImpl is written from the calls). Only
 * what GeofenceListener and app.customer.CoroutineEffect's kind 6 (geofencingService.processRestaurant) read is
 * declared, from their calls.
 */
interface ProfileRepository {
    val scope: CoroutineScope

    val geofencingService: GeofencingService

    val dispatchers: LazyServices

    suspend fun refreshDistances()

    suspend fun executeResultProfile(identifier: String, isCurrentPositionInside: Boolean)
}
