package fr.rallelix.mcdplus

import app.analytics3.AdjustConfigProvider
import app.analytics3.IAdjustConfigProvider
import app.braze3.BrazeInitializer
import app.events.DefaultBrazeSettings
import app.lifecycle.ActivityLifecycleHelper
import app.lifecycle2.ActivityTracker
import app.model.InitializerHolder
import app.startup4.StartupInitializer
import appupdate.PushManager
import consent.AnalyticsStarter
import consent.IAnalyticsTracker
import order.state.NightModeProvider
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module
import kotlinx.serialization.json.Json
import qv.ILoggerHolder
import qv.LoggerHolder
import wu.BrazeManager
import wu.IBrazeManager

/**
 * What RalleLixApplication gets from Koin at process start.
 */
val appStartModule = module {
    single<IAnalyticsTracker> { AnalyticsStarter(androidContext()) }
    single<ILoggerHolder> { LoggerHolder() }
    single<IAdjustConfigProvider> { AdjustConfigProvider() }
    single<IBrazeManager> { BrazeManager() }
    single { PushManager(androidContext()) }
    single { NightModeProvider(androidContext()) }
    // The CRM SDK is configured only when its setting is on.
    single {
        InitializerHolder(
            if (DefaultBrazeSettings.enabled) listOf(BrazeInitializer(androidContext())) else emptyList()
        )
    }
    single { ActivityTracker(androidApplication()) }
    single { ActivityLifecycleHelper() }
    single<Json> { Json }
    single(StringQualifier("CRITICAL")) { StartupInitializer("CRITICAL", emptyList()) }
}
