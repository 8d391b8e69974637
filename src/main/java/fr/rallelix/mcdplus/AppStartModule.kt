package fr.rallelix.mcdplus

import app.analytics3.AdjustConfigProvider
import app.analytics3.IAdjustConfigProvider
import app.braze3.BrazeInitializer
import app.config.AppConfig
import app.events.DefaultBrazeSettings
import fr.rallelix.mcdplus.domain.news.newsSerializers
import kotlinx.serialization.modules.plus
import app.lifecycle.ActivityLifecycleHelper
import app.lifecycle2.ActivityTracker
import app.misc.WoosmapInitializer
import app.model.InitializerHolder
import app.startup4.AppInfo
import app.startup4.BaseInitializer
import app.startup4.Priority
import app.startup4.StartupInitializer
import appupdate.PushManager
import consent.AnalyticsStarter
import consent.IAnalyticsTracker
import order.state.NightModeProvider
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.bind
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
    single { ActivityLifecycleHelper(get()) }
    // The cappings of offers and cart entries, and a restaurant's news, are polymorphic (app.product.cappingSerializers,
    // newsSerializers).
    single<Json> { Json { serializersModule = app.product.cappingSerializers + newsSerializers } }
    // The geofencing SDK's settings and start (CRITICAL); the SDK's instance comes from the geofencing module.
    factory { WoosmapInitializer(get(), AppConfig, androidContext()) } bind AppInfo::class
    // A start-up group per priority over every AppInfo Koin holds: the Application runs the one named
    // "CRITICAL", the activity callbacks the unnamed (DEFAULT) one.
    single(StringQualifier("CRITICAL")) { StartupInitializer(getAll(), get(), get(), Priority.CRITICAL) }
    single<BaseInitializer> { StartupInitializer(getAll(), get(), get(), Priority.DEFAULT) }
}
