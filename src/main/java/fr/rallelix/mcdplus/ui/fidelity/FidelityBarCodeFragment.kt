/*
 * Shows a fidelity code enlarged as an EAN-13 barcode, with its digits printed underneath, and a
 * wallet button. While started, it raises screen brightness to full and, unless
 * ScreenOrientation.isLandscape is set, lets the user rotate freely. onStop restores both values
 * from what onCreate and onStart saved, so those callbacks must stay paired. The barcode bitmap is
 * built in a coroutine tied to the view lifecycle, and the digit label is then centred once the
 * layout is known.
 */
package fr.rallelix.mcdplus.ui.fidelity

import android.content.pm.ActivityInfo
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import app.register.ComposeFragment
import app.ui.insets.ViewHelpers
import base.DataSource
import base.ScreenOrientation

import com.bumptech.glide.d_2
import com.md.mcdonalds.gomcdo.R

import common.lightStatusBar

import fidelitybarcode.FidelityBarCodeFragmentArgs

import fr.rallelix.mcdplus.databinding.FragmentEnlargeBarcodeBinding

import host.BaseActivity

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

import transition.SharedAxisTransition

import app.ui.FragmentViewBindingDelegate

import wallet.WalletViewModel

class FidelityBarCodeFragment : ComposeFragment(R.layout.fragment_enlarge_barcode) {
	private val binding: FragmentEnlargeBarcodeBinding by FragmentViewBindingDelegate(
		FragmentEnlargeBarcodeBinding::class.java,
		this
	)
	private val viewModel by navArgs<FidelityBarCodeFragmentArgs>()

	override val items: List<DataSource>
		get() = listOf(walletFlow)


	private val barcodeFlow: BarcodeFlow by inject()
	private val walletFlow: WalletViewModel by viewModel()

	private val landscapeFlow: LandscapeViewModel by viewModel()

	/**
	 * Saved in onCreate before onStart can change it, and restored in onStop.
	 */
	private var originalOrientation: Int = 0
	/**
	 * Defaults to full brightness until onStart records the window's actual value.
	 */
	private var originalBrightness = 1f

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		d_2.p0(this, true)
		(activity as? BaseActivity)?.let { activity ->
			originalOrientation = activity.requestedOrientation
		}
	}

	override fun onStart() {
		super.onStart()
		(activity as? BaseActivity)?.let { activity ->
			activity.window.attributes.let { layoutParams ->
				if (!ScreenOrientation.isLandscape)
					activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
				// Recorded before being overridden so onStop can put it back. Reassigning
				// window.attributes is what applies the change.
				originalBrightness = layoutParams.screenBrightness
				layoutParams.screenBrightness = 1f
				activity.window.attributes = layoutParams
			}

		}

	}

	override fun onStop() {
		(activity as? BaseActivity)?.let { activity ->
			activity.window.attributes.let { layoutParams ->
				layoutParams.screenBrightness = originalBrightness
				// Uses the same guard as onStart, so orientation is only restored when onStart
				// changed it.
				if (!ScreenOrientation.isLandscape)
					activity.requestedOrientation = originalOrientation
				activity.window.attributes = layoutParams
			}

		}
		super.onStop()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		val barcodeArgs = viewModel
		val screenArgs = viewModel
		super.onViewCreated(view, savedInstanceState)
		enterTransition = SharedAxisTransition(2, true)
		exitTransition = SharedAxisTransition(2, true)
		reenterTransition = SharedAxisTransition(2, false)
		returnTransition = SharedAxisTransition(2, false)
		ViewHelpers.addSystemBarsMargins(binding.back, true, true, false, false, 28)
		val code = barcodeArgs.code
		// Splits the code for display. For 13 digits, the first part takes 13/2 = 6 and the second
		// takes the last (13+1)/2 = 7. For 12 digits, both parts get 6.
		val firstHalf = code.take(code.length.div(2))
		val secondHalf = code.takeLast(code.length.plus(1).div(2))

		val formattedCode = "$firstHalf $secondHalf"

		// Already in landscape, so the landscape icon is hidden.
		if (ScreenOrientation.isLandscape) binding.landscapeIc.isVisible = false
		val onFullScreen = screenArgs.onFullScreen
		binding.back.setOnClickListener {
			// In full-screen mode the landscape flag is cleared and the status bar is reset before
			// going back.
			if (onFullScreen) {
				ScreenOrientation.isLandscape = false
				lightStatusBar()
			}
			requireActivity().onBackPressedDispatcher.onBackPressed()
		}
		// Builds the bitmap only while the view is started, then shows the spaced digits.
		viewLifecycleOwner.lifecycleScope.launchWhenStarted {
			BarcodeEncoder().createBitmap(
				BarCodeEncoder.createEncodeHint(
					"EAN_13",
					"",
					code,
					"UTF-8"
				)
			).let { bitmap ->
				binding.barcode.setImageBitmap(
					bitmap
				)
				binding.barcodeValue.text = formattedCode
				// Deferred until the barcode has been laid out so its width is known. Half of
				// (barcode width minus text width) as left margin centres the label.
				binding.barcode.post {
					binding.barcodeValue.updateLayoutParams<ViewGroup.MarginLayoutParams> {
						leftMargin =
							(binding.barcode.width.px - getTextWidth(formattedCode, Typeface.BOLD_ITALIC)) / 2

					}
				}

			}
		}
		// Passes the same full-screen reset that the back button uses.
		d_2.C0(this) {
			if (onFullScreen) {
				ScreenOrientation.isLandscape = false
				lightStatusBar()
			}
		}
		// The binding property is nullable, so the wallet button is set up only when that view
		// exists.
		binding.addToGoogleWallet?.setContent {
			// The token is the wallet view model's completed data when it is a String, otherwise
			// the raw code from the arguments.
			AddToGoogleWalletButton(
				modifier = Modifier
					.height(28.dp),
				token = (walletFlow.condition as? Condition.Complete<*, *>)?.data as? String
					?: viewModel.code,
				onSuccess = { Timber.d("ON SUCCESS") },
				onError = {
					Timber.e(it.cause?.cause?.message?.replace("\n", ""))
				}
			)
		}
	}

}
