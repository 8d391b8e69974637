/*
 * Shows the loyalty reference from the navigation arguments as an enlarged barcode, which
 * LoyaltyViewModel2 generates and Compose draws from its barcode state. onCreate records the
 * activity's requested orientation, onStart frees rotation and raises window brightness to full,
 * and onStop puts both back, so these changes last only while the fragment is started. The window
 * and orientation changes apply only when the host activity is MainActivity. The toolbar back
 * button and system back leave the same way: home when the screen was opened from an
 * update-required flow, otherwise up the navigation stack.
 */
package fr.rallelix.mcdplus.ui.loyalty

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import fr.rallelix.mcdplus.ui.MainActivity
import app.register.ComposeFragment
import com.md.mcdonalds.gomcdo.R
import extensions.applyRoundedOutline
import fr.rallelix.mcdplus.databinding.FragmentEnlargeBarcodeBinding
import fragments.setFullScreenMode
import fragments.setOnBackPressed
import app.loyalty2.LoyaltyBarCodeFragmentArgs
import app.loyalty2.LoyaltyViewModel2
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tracking.LoyaltyCardScreen
import com.google.android.material.transition.MaterialSharedAxis
import appupdate.BooleanUseCase
import app.ui.FragmentViewBindingDelegate
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.ui.barcode.FidelityBarcode

/**
 * Displays the loyalty card barcode in full size.
 */
class LoyaltyBarCodeFragment : ComposeFragment(R.layout.fragment_enlarge_barcode) {

    private val bindingDelegate = FragmentViewBindingDelegate(FragmentEnlargeBarcodeBinding::class.java, this)
    private val binding by bindingDelegate
    private val navArgs by navArgs<LoyaltyBarCodeFragmentArgs>()

    /**
     * The only view model returned from getViewModels; actionsViewModel is not in that list.
     */
    private val booleanUseCase: BooleanUseCase by viewModel()

    private val actionsViewModel: LoyaltyViewModel2 by viewModel()

    /**
     * Starts at full brightness but is overwritten in onStart before onStop restores it, so the
     * default is used only if onStart ran without a MainActivity.
     */
    private var originalBrightness = 1.0f
    /**
     * Captured once in onCreate, not on every start, so each onStop restores the orientation that
     * was in force when the fragment was created.
     */
    private var savedOrientation = 0

    override fun getViewModels() = listOf(booleanUseCase)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreenMode(true)

        // Save current orientation
        (activity as? MainActivity)?.let { activity ->
            savedOrientation = activity.requestedOrientation
        }
    }

    override fun onResume() {
        super.onResume()
        actionsViewModel.screenTracking.track(LoyaltyCardScreen)
    }

    /**
     * Runs on every start, so returning from the background re-applies full brightness and free
     * rotation after onStop undid them.
     */
    override fun onStart() {
        super.onStart()

        // Adjust brightness and orientation for barcode visibility
        (activity as? MainActivity)?.let { activity ->
            val window = activity.window
            // The params object is edited in place and only takes effect once it is assigned back
            // to window.attributes below.
            val lp = window.attributes

            // Let the user rotate the screen
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER

            // Save current brightness and set to maximum
            originalBrightness = lp.screenBrightness
            // 1.0f is full brightness; the saved value may be negative, meaning no override, and
            // writing that back in onStop returns brightness control to the system setting.
            lp.screenBrightness = 1.0f
            window.attributes = lp
        }
    }

    /**
     * Mirrors onStart step for step, so brightness and orientation are restored even when another
     * screen replaces this one.
     */
    override fun onStop() {
        // Restore original brightness and orientation
        (activity as? MainActivity)?.let { activity ->
            val window = activity.window
            val lp = window.attributes

            // Restore original brightness
            lp.screenBrightness = originalBrightness

            // Restores the value from onCreate, undoing the SCREEN_ORIENTATION_USER set in
            // onStart.
            activity.requestedOrientation = savedOrientation

            // The brightness change made above takes effect only at this assignment.
            window.attributes = lp
        }

        // Called last so the restore happens while the fragment is still in its started state.
        super.onStop()
    }

    /**
     * Arguments are read before super so both the click handlers and the barcode request capture
     * the same values.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val barcodeData = navArgs.loyaltyRef
        val fromUpdateRequired = navArgs.fromUpdateRequired
        super.onViewCreated(view, savedInstanceState)

        // Enter and exit move forward (true); reenter and return play the same axis backwards
        // (false).
        enterTransition = MaterialSharedAxis(2, true)
        exitTransition = MaterialSharedAxis(2, true)
        reenterTransition = MaterialSharedAxis(2, false)
        returnTransition = MaterialSharedAxis(2, false)

        // Init of the view
        binding.back.applyRoundedOutline(radiusDp = 28)
        // Split the code in two halves separated by a space
        val formattedCode =
            "${barcodeData.take(barcodeData.length / 2)} ${barcodeData.takeLast((barcodeData.length + 1) / 2)}"

        // Back button
        binding.back.setOnClickListener {
            // An update-required entry has no sensible screen to go back to, so it relaunches home
            // instead of popping the stack.
            if (fromUpdateRequired) {
                (requireActivity() as MainActivity).launchHome()
            } else {
                findNavController().navigateUp()
            }
        }

        // Generation waits until the view lifecycle is at least STARTED. formattedCode puts a
        // space after the first half: for the 7-character ref ABCDEFG, take(3) and takeLast(4)
        // give ABC DEFG; for an even length 8, the halves are 4 and 4.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            actionsViewModel.generateQrBarCode(barcodeData, formattedCode)
        }
        // The card's barcode once drawn, as the compiled screen shows it (app.ui.barcode.BarcodeLambda's kind for
        // this fragment: FidelityBarcode's card). Written: this version of the screen draws it nowhere else.
        binding.barCodeLayoutView.setContent {
            McdTheme {
                // Recomposes on each new barcode value; while it is null the card area stays
                // empty.
                val barcode by actionsViewModel.barcode.collectAsState()
                barcode?.let { FidelityBarcode.barcodeCard(it.image, it.label) }
            }
        }

        // Set back button
        setOnBackPressed {
            // Same exit rule as the toolbar button, so the system back gesture cannot bypass the
            // home relaunch.
            if (fromUpdateRequired) {
                (requireActivity() as MainActivity).launchHome()
            } else {
                findNavController().navigateUp()
            }
        }
        // The binding field is nullable, so the wallet button exists only in some layout variants
        // and is skipped where absent.
        binding.addToGoogleWallet?.setContent {
            BackThemeWrapper {
                McdTheme {
                    // Passes null to addToWallet on click; the loyalty screen's deep-link path
                    // uses loadWallet instead.
                    LoyaltyWalletBarCodeComposable(
                        clickListener = {
                            actionsViewModel.addToWallet(null)
                        }
                    )
                }
            }
        }
    }

}
