package app.delivery.check

import app.domain.TrackingService

/**
 * The registered CRM trackers, in registration order: Koin builds it from every [CartUseCase] it holds and
 * hands it out as [TrackingService] (PermissionReminderPolicy switches each one).
 */
class MenuUseCase(override val features: List<CartUseCase>) : TrackingService
