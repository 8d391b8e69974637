package fr.rallelix.mcdplus.ui

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import app.compat.DeviceCompat
import app.cart.SuspendAction
import app.auth.AuthEventsObserver
import app.base.BaseActivity
import app.callbacks.SwitchingCallback
import app.common.Monitoring
import androidx.core.view.WindowCompat
import app.common.mvi.ClickHandler
import featureflags.CacheFlag
import featureflags.FeatureFlagKey
import featureflags.FeatureFlagRegistry
import app.deeplink.DynamicLinkListener
import app.location.GeofenceLifecycleObserver
import app.location.FunctionHolder
import app.order.RecapHolder
import timber.log.Timber
import tracking.TrackingController
import app.menu.setOnMenuItemsClickListener
import app.main.MessagesViewModel
import app.payment.pos.PaymentInPosViewModel
import app.permissions.PermissionsChecker
import app.cart.banner.CartBannerViewModel
import app.startup.DynamicLinkCallback
import app.startup.MainActivityHandler
import app.startup.MainViewModel
import app.startup.NavigationDestinationListener
import app.startup.PreDrawListener
import app.startup.MainNavigationItemListener
import app.ui3.applyInsets
import app.ui3.navigateOnce
import app.ui3.observeEvents
import app.ui3.observeState
import app.register.SdkVersion
import app.utils.setAppContent
import app.utils.shouldSkipResumeChecks
import com.google.android.material.navigation.NavigationBarView
import com.md.mcdonalds.gomcdo.R
import com.squareup.picasso.Cache
import com.squareup.picasso.Downloader
import com.squareup.picasso.Picasso
import fr.rallelix.mcdplus.core.location.MarketingNotificationsService
import fr.rallelix.mcdplus.databinding.ActivityMainBinding
import io.didomi.sdk.Didomi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

class MainActivity : BaseActivity() {

    val viewModel: MainViewModel by viewModel()
    val messagesViewModel: MessagesViewModel by viewModel()
    val paymentInPosViewModel: PaymentInPosViewModel by viewModel()
    val cartBannerViewModel: CartBannerViewModel by viewModel()
    /**
     * No locking, so this must only be touched from the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityMainBinding.inflate(layoutInflater) }
    val didomiManager: Didomi by inject()

    val authEventsObserver: AuthEventsObserver by inject()

    // The order recap state shared with the chooser dialogs (MainActivityHandler resets its mode).
    val recapHolder: RecapHolder by inject()

    // The location tracking (order or marketing) that starts again when the GPS state changes
    // (marketingNotificationCallBack, through DispatchSuspendLambda kind 15).
    val sessionInitializer: TrackingController by inject()

    var pendingIntent: Intent? = null
    var appReady: Boolean = false

    // Set once the splash screen may go (first frame after the app is ready, or the 6-second timeout);
    // the splash condition (MainNavigationItemListener) keeps it up until then.
    var splashScreenWaiting: Boolean = false

    // True when the activity is recreated from a saved state
    var isRestored: Boolean = false

    /**
     * The tabs' destinations, where the cart banner may show (NavigationDestinationListener,
     * MainActivityHandler type 4). A new set is built on every access.
     */
    val topLevelDestinationIds: Set<Int>
        get() = setOf(
            R.id.homeFragment,
            R.id.catalogFragment,
            R.id.loyaltyFragment,
            R.id.storeLocatorFragment,
            R.id.more_menu_graph
        )
    // Over these dialogs the bottom bar is made invisible, keeping its space
    // (NavigationDestinationListener).
    val dialogDestinationIds = setOf(
        R.id.dialogRestaurant,
        R.id.dalleBexFragment,
        R.id.passwordCheck,
        R.id.confirmChangeRestaurantFragment,
        R.id.messageDialog,
        R.id.yesNoIllustrationDialog,
        R.id.activateParameterDialog,
        R.id.bonusInfoDialogFragment,
        R.id.deliveryInfoDialogFragment,
    )

    val marketingNotificationCallBack = FunctionHolder(MainActivityHandler(this, 3))

    /**
     * First access must come after setContentView, since the lookup needs the inflated nav host
     * view.
     */
    val navController: NavController by lazy {
        findNavController(R.id.nav_host_container)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("Create main activity, splashscreen waiting :${savedInstanceState == null}")
        isRestored = savedInstanceState != null

        // Must run before super.onCreate; the splash screen stays up while the condition (the
        // splash-condition side of MainNavigationItemListener) holds.
        installSplashScreen().setKeepOnScreenCondition(MainNavigationItemListener(this))

        // Repeated in onResume, so the service is stopped whenever the activity comes back to the
        // foreground.
        stopService(Intent(this, MarketingNotificationsService::class.java))

        val picassoBuilder = Picasso.Builder(this).downloader(get<Downloader>())
        if (FeatureFlagRegistry.isFeatureEnabled(CacheFlag.DISABLE_CACHE)) {
            picassoBuilder.memoryCache(Cache.NONE)
        }
        // setSingletonInstance throws once a singleton exists, so the first instance built in the
        // process is kept and the DISABLE_CACHE flag only counts on that first build.
        try {
            Picasso.setSingletonInstance(picassoBuilder.build())
        } catch (e: IllegalStateException) {
            // The Picasso singleton is already installed
        }
        super.onCreate(savedInstanceState)

        // A fresh start waits for the app to be ready; a restore only marks the check as pending.
        if (savedInstanceState != null) {
            viewModel.isPendingChecking = true
        } else {
            viewModel.isPendingChecking = false
            Timber.d("Start to wait for app ready")
            viewModel.waitForAppReady()
        }

        // A restored activity goes straight to onAppReady without the guest login; a fresh launch
        // runs the timeout action after SPLASH_DELAY (6000 ms).
        if (isRestored) {
            lifecycleScope.launch(Dispatchers.Main) { onAppReady(false) }
        } else {
            val timeoutAction = SuspendAction(2, SPLASH_DELAY, this, {})
            // Once the splash delay has run and the app is ready, a guest's fresh start opens the log-in landing
            // (navigate_to_guest_login) and a signed-in customer's goes on to the home; a forced update's screen then
            // stands over either.
            lifecycleScope.launch(Dispatchers.Main) {
                timeoutAction.run()
                onAppReady(viewModel.appReady.filterNotNull().first().isGuest)
                viewModel.lookForNewVersion()
            }
        }

        intent?.let { intent ->
            intent.data?.let { viewModel.extractCampaign(it) }
        }

        val lifecycleObserver: GeofenceLifecycleObserver by inject()
        lifecycle.addObserver(lifecycleObserver)
        lifecycle.addObserver(marketingNotificationCallBack)
        lifecycle.addObserver(authEventsObserver)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding.root.applyInsets(26, false)
        binding.bottomNav.applyInsets(23, true)
        setContentView(binding.root)

        with(binding) {
            cartBannerView.setOnClickListener(ClickHandler(this@MainActivity, 5))
            permissionChecker.setAppContent { PermissionsChecker(this@MainActivity) }
        }

        observeEvents(viewModel, MainActivityHandler(this, 0))
        observeState(cartBannerViewModel, MainActivityHandler(this, 4))
        observeEvents(messagesViewModel, MainActivityHandler(this, 5))
        observeEvents(paymentInPosViewModel, MainActivityHandler(this, 6))
    }

    /**
     * Only the latest intent is kept; an earlier one received before the app is ready is
     * overwritten.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The screens a link opens read the activity's intent (FullScreenWebViewDeeplinkFragment: its data).
        setIntent(intent)
        intent.data?.let { viewModel.extractCampaign(it) }

        // Deep links wait until the app is ready
        if (appReady) navController.handleDeepLink(intent) else pendingIntent = intent
    }

    override fun onResume() {
        Timber.i("On resume")
        super.onResume()
        // Refreshed before the flag checks below read it.
        FeatureFlagRegistry.refreshAllInstances()
        if (!shouldSkipResumeChecks()) {
            // The previous checker is cancelled even when the flag now disables monitoring.
            viewModel.networkStatusChecker?.cancel()
            if (FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.NETWORK_LOSS_MONITORING)) {
                viewModel.startNetworkMonitoring()
            }
            viewModel.refreshStatus(false)
        }
        stopService(Intent(this, MarketingNotificationsService::class.java))
    }

    override fun onPause() {
        // Monitoring only runs in the foreground; onResume starts it again.
        viewModel.networkStatusChecker?.cancel()
        super.onPause()
    }

    override fun onDestroy() {
        Timber.i("onDestroy")

        // Skipped on recreation for a configuration change, where the activity is not finishing.
        if (isFinishing) {
            val activityManager = DeviceCompat.requireAppContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Starts the marketing notifications service once no task of the app remains
            if (activityManager.appTasks
                    .mapNotNull { task -> runCatching { task.taskInfo.topActivity }.getOrNull() }
                    .isEmpty()
            ) {
                if (Monitoring.defaultComponentName()) {
                    val intent = Intent(this, MarketingNotificationsService::class.java)
                    // Any failure to start the service is ignored; it is then simply not running.
                    runCatching {
                        if (SdkVersion.isoTimeFieldDigit) {
                            this.startForegroundService(intent)
                        } else {
                            this.startService(intent)
                        }
                    }
                }
            }
        }
        super.onDestroy()
    }

    /**
     * The whole body runs inside runCatching, so a throwing step silently skips the rest; appReady
     * may then stay false and deep links keep being queued.
     */
    fun onAppReady(forceNav: Boolean) {
        Timber.d("Start onAppReady")
        runCatching {
            setupBottomNavigation()

            updateMoreMenuItem(binding.bottomNav.menu)

            // A restored activity has no splash screen to hold back
            if (!isRestored) {
                val contentView: View = findViewById(android.R.id.content)
                val onPreDrawListener = PreDrawListener(this, contentView, 0)
                // A failure to add the listener is ignored; the callback still runs after 1000 ms.
                runCatching {
                    contentView.viewTreeObserver.addOnPreDrawListener(onPreDrawListener)
                }
                val callback = SwitchingCallback(this, contentView, onPreDrawListener)
                lifecycleScope.launch(Dispatchers.Main) {
                    delay(1000L)
                    callback()
                }
            }

            (navController.graph.findNode(R.id.more_menu_graph) as? NavGraph)
                ?.also { moreMenuGraph ->
                    moreMenuGraph.setStartDestination(
                        if (!viewModel.secondaryCampaignExistCampaignnewShow.value &&
                            FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.MORE_MENU_ENABLED)
                        ) {
                            R.id.moreMenuFragment
                        } else {
                            R.id.account_graph
                        }
                    )
                }
            if (forceNav) {
                navController.navigateOnce(ActionOnlyNavDirections(R.id.navigate_to_guest_login))
            }

            // Set before draining pendingIntent so later intents in onNewIntent go straight to the
            // nav controller; the field is cleared first so the stored intent is handled once.
            appReady = true
            pendingIntent?.also {
                pendingIntent = null
                navController.handleDeepLink(it)
            }

            handleDynamicLink(navController)

            observeState(viewModel, MainActivityHandler(this, 2))

            didomiManager.setupUI(this)

            Timber.d("End onAppReady")
        }
    }

    fun handleDynamicLink(navController: NavController) {
        // Resolved on each call with the FIREBASE qualifier and this activity as parameter.
        val dynamicLinkListener: DynamicLinkListener by inject(named("FIREBASE")) { parametersOf(this) }
        dynamicLinkListener.listen(DynamicLinkCallback(0, navController))
    }

    // The fifth bottom navigation item is either "more" or "account"
    fun updateMoreMenuItem(menu: Menu) {
        // Icon and title follow GAME_CENTER_ENABLED, while the more-menu start destination follows
        // MORE_MENU_ENABLED.
        menu.getItem(4)?.setIcon(
            if (FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.GAME_CENTER_ENABLED)) {
                R.drawable.home_menu_more
            } else {
                R.drawable.home_menu_account
            }
        )
        menu.getItem(4)?.setTitle(
            if (FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.GAME_CENTER_ENABLED)) {
                R.string.menu_more
            } else {
                R.string.menu_account
            }
        )
    }

    fun setupBottomNavigation() {
        navController.addOnDestinationChangedListener(NavigationDestinationListener(this))
        binding.bottomNav.setupWithNavController(navController)

        // Reselecting the current tab does nothing; without a listener the bar would treat it as a
        // fresh selection and navigate again.
        binding.bottomNav.setOnItemReselectedListener {}
        updateMoreMenuItem(binding.bottomNav.menu)

        (binding.bottomNav as NavigationBarView).setOnMenuItemsClickListener(MainActivityHandler(this, 1))
    }

    // Nothing in the project sends SequentialCheckout (MainActivityHandler type 0 handles it). Inferred
    // from the name: the step-by-step checkout takes the whole screen, so the bottom bar and the cart
    // banner are hidden; the project gives no use of fromReorder here.
    fun setSequentialCheckoutLayout(fromReorder: Boolean) {
        binding.bottomNav.visibility = View.GONE
        binding.cartBannerView.visibility = View.GONE
    }

    // Called by LoyaltyBarCodeFragment when it was opened from the update-required screen (its close and back).
    // Written: the first commit holds no body; it does what the first commit's compiled close does there
    // (LoyaltyBarCodeClickListener with fetchOnClick, WebViewTask kind 4): the card goes up, and the update screen's
    // event (ActionEffectCoroutine kind 8) brings that screen back, the update being still required: the start-up
    // check is asked again, whose UpdateRequired this activity answers with the update screen (MainActivityHandler
    // kind 0, which skips it only while the card shows).
    fun launchHome() {
        navController.navigateUp()
        viewModel.lookForNewVersion()
    }

    companion object {
        private const val SPLASH_DELAY: Long = 6000L

        // Read by NavigationHandler kind 0 (which does not use the value). Inferred from the name:
        // the first commit holds no definition of it.
        const val DEFAULT_ZERO: Int = 0
    }
}
