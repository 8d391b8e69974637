package app.delivery.check

/**
 * A CRM tracker that the notification permission reminder switches on and off (app.braze3.BrazeConsent).
 * Koin collects every one bound under this type into [MenuUseCase].
 */
interface CartUseCase
