// Left out of the build (build/left-out.txt): the first commit's lines that the built MainActivity.kt no longer
// holds (39 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// MainActivity.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 3cf8b6a7, da5bf4ea,
// 0fe03f48, 9000c4b5, cb27e94a, f3ed3aad, c709f4ae, 605246cc, f0441bef, 3dfaced0.
package fr.rallelix.mcdplus.ui
import app.App
import app.actions.TimeoutAction
import app.common.FeatureToggles
import app.common.applyEdgeToEdge
import app.config.RemoteBooleanFlag
import app.config.RemoteConfigFlags
import app.config.RemoteFlag
import app.location.ActivityLifecycleObserver
import app.logging.Logger
import app.payment.PaymentViewModel
import app.settings.SettingsViewModel
import app.startup.SplashScreenCondition
class MainActivity : BaseActivity() {
    val paymentViewModel: PaymentViewModel by viewModel()
    val settingsViewModel: SettingsViewModel by viewModel()
    /**
     * A new set is built on every access.
     */
    val navController: NavController by lazy {
        findNavController(R.id.nav_host_fragment)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.debug("Create main activity, splashscreen waiting :${savedInstanceState == null}")
        // Must run before super.onCreate; the splash screen stays up while SplashScreenCondition
        // holds.
        installSplashScreen().setKeepOnScreenCondition(SplashScreenCondition(this))
        if (RemoteConfigFlags.isEnabled(RemoteFlag.DISABLE_CACHE)) {
        }
        if (savedInstanceState != null) {
        } else {
            Logger.debug("Start to wait for app ready")
        }
        if (isRestored) {
        } else {
            val timeoutAction = TimeoutAction(21)
            lifecycleScope.launch(Dispatchers.Main) {
                delay(SPLASH_DELAY)
                timeoutAction()
            }
        }
        val lifecycleObserver: ActivityLifecycleObserver by inject()
        applyEdgeToEdge(window, false)
        observeState(settingsViewModel, MainActivityHandler(this, 4))
        observeEvents(paymentViewModel, MainActivityHandler(this, 5))
    }
    override fun onResume() {
        Logger.info("On resume")
        RemoteConfigFlags.refresh()
        if (!shouldSkipResumeChecks()) {
            if (RemoteConfigFlags.isEnabled(RemoteBooleanFlag.NETWORK_LOSS_MONITORING)) {
            }
        }
    }
    override fun onDestroy() {
        Logger.info("onDestroy")
        if (isFinishing) {
            val activityManager = App.context().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        }
    }
    fun onAppReady(forceNav: Boolean) {
        Logger.debug("Start onAppReady")
        runCatching {
            (navController.graph.findNode(R.id.more_menu_graph) as? NavGraph)
                ?.also { moreMenuGraph ->
                    moreMenuGraph.setStartDestination(
                        if (!viewModel.secondaryCampaignExistCampaignnewShow.value &&
                            FeatureToggles.isEnabled(RemoteBooleanFlag.MORE_MENU_ENABLED)
                        ) {
                        } else {
                        }
                    )
                }
            Logger.debug("End onAppReady")
        }
    }
    fun updateMoreMenuItem(menu: Menu) {
        menu.getItem(4)?.setIcon(
            if (RemoteConfigFlags.isEnabled(RemoteBooleanFlag.GAME_CENTER_ENABLED)) {
            } else {
            }
        )
        menu.getItem(4)?.setTitle(
            if (RemoteConfigFlags.isEnabled(RemoteBooleanFlag.GAME_CENTER_ENABLED)) {
            } else {
            }
        )
    }
}
