package app.defaults3

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The app's shared event bus, one instance in Koin (app.di4.ServiceModuleKt: single, built with no
 * argument). Producers emit into [events] and the screens that refresh on them collect it; an event
 * emitted while nobody collects is not kept.
 */
class EmitterHolder {
    val events: MutableSharedFlow<ActionInfo> = MutableSharedFlow()
}
