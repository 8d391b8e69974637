/*
 * Sets up the process in a fixed order at startup: notification channels, Koin, logging, event
 * sinks, night mode and the critical initializers, then analytics, Adjust, Braze, push and
 * activity tracking. Every collaborator is a lazy property resolved from Koin on first read, so
 * none may be touched before startKoin runs. The Firebase, Adjust, Braze-manager and tracking
 * steps run only when isCurrentProcessError() is false. The Braze SDK loop and the
 * lifecycle-helper registration run in every process. onTerminate tears down logging and Koin so a
 * later start in the same process can set them up again.
 */
package fr.rallelix.mcdplus

import app.compat.DeviceCompat
import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat
import app.screen2.TrackingLifecycleCallbacks
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.braze.Braze
import com.braze.configuration.BrazeConfig
import app.events.DefaultBrazeSettings
import app.register.isCurrentProcessError
import order.state.NightMode
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.tasks.SessionTracker
import featureflags.DebugOption
import featureflags.DebugSink
import featureflags.EventSinks
import featureflags.FeatureFlagRegistry
import featureflags.FeatureFlags
import featureflags.LocalOverrides
import featureflags.SharedPrefsFeatureSource
import featureflags.FirebaseSink
import featureflags.LogcatSink
import featureflags.ReleaseSink
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.StringQualifier
import sv.DefaultNotificationChannel
import sv.NotificationChannelType
import timber.log.Timber
import tq.LogCollector
import app.braze3.BrazeImageLoader
import app.braze3.BrazeInitializer
import wu.TrackingPreferences

class RalleLixApplication : Application() {

    /**
     * Each lazy below calls Koin's get on first read, under a lock; reading one before startKoin
     * in onCreate fails because no Koin context exists yet.
     */
    private val analyticsTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<consent.IAnalyticsTracker>()
    }
    private val loggerHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<qv.ILoggerHolder>()
    }
    private val adjustConfigProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<app.analytics3.IAdjustConfigProvider>()
    }
    private val brazeManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<wu.IBrazeManager>()
    }
    private val pushManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<appupdate.PushManager>()
    }
    private val nightModeProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<order.state.NightModeProvider>()
    }
    private val initializerHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<app.model.InitializerHolder>()
    }
    private val activityTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<app.lifecycle2.ActivityTracker>()
    }
    private val lifecycleHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<app.lifecycle.ActivityLifecycleHelper>()
    }
    /**
     * The CRITICAL qualifier selects that named StartupInitializer binding rather than an
     * unqualified one.
     */
    private val startupInitializer: app.startup4.StartupInitializer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<app.startup4.StartupInitializer>(StringQualifier("CRITICAL"))
    }

    override fun onCreate() {
        super.onCreate()
        // Must come first, because requireAppContext on the next line reads this value.
        DeviceCompat.appContext = this

        NotificationManagerCompat.from(DeviceCompat.requireAppContext()).createNotificationChannelsCompat(
            NotificationChannelType.all.map {
                // Each channel type must be a DefaultNotificationChannel; otherwise the cast
                // throws and onCreate stops before Koin starts.
                it as DefaultNotificationChannel
                it.channel
            }
        )
        //////////////////////////////////////////////////////////////////////////////////
        // 1 - Koin
        startKoin {
            // use Android Context
            androidContext(this@RalleLixApplication)
            // modules
            modules(allKoinModules())
        }
        // The flag sources that FeatureFlagRegistry asks (remote config reads its parser from Koin)
        FeatureFlagRegistry.instances.addAll(listOf(LocalOverrides, FeatureFlags(false), SharedPrefsFeatureSource()))

        //////////////////////////////////////////////////////////////////////////////////
        // 2 - Logger
        val holder = loggerHolder
        // Remove any trees left from a previous start before planting again
        runCatching {
            for (tree in holder.trees) {
                Timber.uproot(tree)
            }
            holder.trees.clear()
        }
        LogCollector.getInstance().setEnabled(true)
        // After a successful cleanup the list holds only holder.tree, so exactly one tree is
        // planted. If the cleanup threw, the leftover entries are planted along with it.
        holder.trees.add(holder.tree)
        Timber.plant(*holder.trees.toTypedArray())

        //////////////////////////////////////////////////////////////////////////////////
        // 3 - Event sinks
        if (listOf("dev", "beta").contains("store")) {
            val debugSink = DebugSink()
            EventSinks.sinks.add(debugSink)
            EventSinks.sinks.add(LogcatSink)
            if (debugSink.isEnabled(DebugOption.DEBUG_FIREBASE)) {
                EventSinks.sinks.add(FirebaseSink(true))
            }
        } else {
            EventSinks.sinks.add(ReleaseSink())
            EventSinks.sinks.add(FirebaseSink(false))
        }

        //////////////////////////////////////////////////////////////////////////////////
        // 4 - Night mode and CRITICAL initializers
        applyNightMode()
        startupInitializer.initialize()

        // The same check guards steps 5 to 7, so in that process all three are skipped together.
        if (!isCurrentProcessError()) {
            //////////////////////////////////////////////////////////////////////////////////
            // 5 - Firebase & Adjust
            val tracker = analyticsTracker
            // The tracker is copied into a local here, so its Koin lookup happens on the main
            // thread and not inside the coroutine. Firebase setup then runs in GlobalScope without
            // blocking onCreate, and it receives onFirebaseReady as its callback.
            val onFirebaseReady: () -> Unit = { tracker.onFirebaseReady() }
            GlobalScope.launch {
                tracker.initializeFirebase(onFirebaseReady)
            }
            val adjustSettings = adjustConfigProvider
            // For example, isProduction = true gives "production"; false gives "sandbox".
            val environment = if (adjustSettings.isProduction) "production" else "sandbox"
            val config = AdjustConfig(this, adjustSettings.appToken, environment)
            config.enablePreinstallTracking()
            config.setLogLevel(LogLevel.SUPPRESS)
            // When the auto-start preference is off, Adjust.disable() is issued before initSdk
            // below.
            if (!TrackingPreferences.adjustAutoStart.isEnabled()) {
                Timber.d("Adjust.setEnabled false (AUTO START)")
                Adjust.disable()
            } else {
                Timber.d("Adjust is already Enabled (AUTO START)")
            }
            Timber.d("Adjust.onCreate")
            Adjust.initSdk(config)
            registerActivityLifecycleCallbacks(TrackingLifecycleCallbacks(1))
        }

        if (!isCurrentProcessError()) {
            //////////////////////////////////////////////////////////////////////////////////
            // 6 - Braze & push
            brazeManager.initialize(DefaultBrazeSettings)
            // Push is set up when either Braze or Braze push is enabled; with both off it is
            // skipped.
            if (brazeManager.isEnabled() || brazeManager.isPushEnabled()) {
                pushManager.initializePush()
            }
        }

        if (!isCurrentProcessError()) {
            //////////////////////////////////////////////////////////////////////////////////
            // 7 - Analytics & activity tracking
            val tracker = analyticsTracker
            // Amplitude starts in its own coroutine, so onCreate does not wait for it.
            GlobalScope.launch {
                tracker.startAmplitude()
            }
            // The let reads activityTracker, which forces its Koin lookup, although the block does
            // not use it.
            activityTracker.let {
                SessionTracker.start(this)
                registerActivityLifecycleCallbacks(TrackingLifecycleCallbacks(0))
            }
        }

        //////////////////////////////////////////////////////////////////////////////////
        // 8 - Braze SDK configuration
        for (initializer in initializerHolder.initializers) {
            // The cast sits outside runCatching, so a non-BrazeInitializer throws out of onCreate.
            // Failures inside the block below are swallowed, so the next initializer still runs.
            initializer as BrazeInitializer
            val context = initializer.context
            runCatching {
                val config = BrazeConfig.Builder()
                    .setApiKey("YOUR_BRAZE_API_KEY")
                    .setFirebaseCloudMessagingSenderIdKey("YOUR_FCM_SENDER_ID")
                    .build()
                // Order matters: the SDK is configured, then enabled, then the initializer is
                // notified, and only then is the image loader set on that context's instance.
                Braze.configure(context, config)
                Braze.enableSdk(context)
                initializer.onBrazeEnabled()
                Braze.getInstance(context).imageLoader = BrazeImageLoader(context)
            }
        }

        //////////////////////////////////////////////////////////////////////////////////
        // 9 - Activity lifecycle
        registerActivityLifecycleCallbacks(lifecycleHelper)
    }

    /**
     * Android calls onTerminate only in emulated process environments, never on production
     * devices.
     */
    override fun onTerminate() {
        Timber.d("onTerminate")
        // Failures while uprooting are ignored, so stopKoin and super.onTerminate still run.
        runCatching {
            Timber.uprootAll()
        }
        // Lets the next start of this process (a test's) start Koin again.
        stopKoin()
        super.onTerminate()
    }

    private fun applyNightMode() {
        // Maps the stored preference to AppCompat's default mode: AUTO follows the system, ON
        // forces dark and OFF forces light. This must run after startKoin, because
        // nightModeProvider is resolved from Koin.
        when (nightModeProvider.getNightMode()) {
            NightMode.AUTO -> AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            )
            NightMode.ON -> AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_YES
            )
            NightMode.OFF -> AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_NO
            )
        }
    }

    companion object {
        const val FLAG_NONE = 0
    }
}
