package fr.rallelix.mcdplus

import app.di6.appModule as di6AppModule
import fr.rallelix.mcdplus.ui.mainModule
import org.koin.core.module.Module

/**
 * The Koin modules that RalleLixApplication loads (`modules(allKoinModules())`), one per area.
 * An area's module joins the list once its file compiles (is off build/left-out.txt). Waiting:
 * - app.di.appModule (app/di/AppKoinModule.kt)
 * - app.di4.module (app/di4/ServiceModuleKt.kt)
 * - app.startup2.StartupModule.module (app/startup2/StartupModule.kt)
 * - di.koinModules (di/KoinModules.kt)
 * Loaded: appStartModule (AppStartModule.kt, the Application's own definitions), mainModule
 * (ui/MainModule.kt, MainActivity's view models), app.di6.appModule (app/di6/AppModule.kt, the Coordinator).
 * The two `appModule` values need import aliases (`import app.di.appModule as diAppModule`).
 */
fun allKoinModules(): List<Module> = listOf(
    appStartModule,
    mainModule,
    di6AppModule,
)
