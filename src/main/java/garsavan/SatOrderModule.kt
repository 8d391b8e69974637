package garsavan

import app.order.RecapHolder
import org.koin.dsl.module

/**
 * The definitions of app/di6/DefinitionFactory kinds 0 and 2 (left out) whose classes compile.
 * Still needed from other modules: navigation.NavigationRouter (its NavigationRouter.SatOrder is
 * app.sat.SatNavigator, not written yet), satorder.SatOrderRepository (no implementation yet),
 * the application CoroutineScope and app.register.LazyServices.
 */
val satOrderModule = module {
    factory { SatOrderNavigator(get(), get(), get(), get()) }

    // One holder for the process: MainActivityHandler resets its order action and the eat-type
    // chooser reads it, so both must see the same instance.
    single { RecapHolder(get()) }
}
