package app.startup4

import app.register.LazyServices
import kotlinx.coroutines.CoroutineScope

/**
 * The start-up group of one priority: of the components Koin holds as AppInfo ([all], in the order
 * Koin gives them), the ones of [priority], run by BaseInitializer and named by the priority in its
 * log. The app's Koin module makes one group per priority: the CRITICAL one, which the Application
 * asks for by that name and runs as it is created, and the DEFAULT one, run just before
 * MainActivity's own onCreate.
 * The first three parameters are the ones the app's own definition of the group passes
 * (app.di6.DefinitionFactory kind 4, which names the class startup.StartupInitializers: the list of
 * every AppInfo, the background scope, the dispatchers); the priority that picks the group's members
 * is inferred from AppInfo's comment and from the Application asking for its group by the name
 * "CRITICAL".
 */
class StartupInitializer(
    all: List<AppInfo>,
    scope: CoroutineScope,
    dispatcher: LazyServices,
    private val priority: Priority,
) : BaseInitializer(ArrayList<Initializer>(all.filter { it.priority == priority }), scope, dispatcher) {

    override fun type(): String = priority.name
}
