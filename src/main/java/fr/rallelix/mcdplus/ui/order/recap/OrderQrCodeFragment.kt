/*
 * Bottom sheet that shows an order's QR code together with its number and key, and turns the
 * window brightness to full while it is visible. onStart saves the host window's brightness and
 * sets it to 1, and onStop writes the saved value back, so these two calls must stay paired.
 * onViewCreated fills in the number text from the navigation arguments. It then launches helper in
 * the view lifecycle scope, which cancels it when the view is destroyed.
 */
package fr.rallelix.mcdplus.ui.order.recap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.register.ComposeBottomSheet
import com.google.android.material.transition.MaterialSharedAxis
import com.md.mcdonalds.gomcdo.R
import app.ui3.applyInsets
import fr.rallelix.mcdplus.databinding.FragmentEnlargeQrcodeBinding
import host.BrightnessHost
import kotlinx.coroutines.launch
import kotlinx.coroutines.awaitCancellation
import java.net.URLDecoder
import com.squareup.picasso.Picasso
import app.order.recap.OrderQrCodeFragmentArgs
import text.parseTextToStyle
import trackers.AnalyticsTracker
import tracking.ScreenViewEvent
import app.ui.FragmentViewBindingDelegate

class OrderQrCodeFragment : ComposeBottomSheet() {

    private val bindingDelegate = FragmentViewBindingDelegate(FragmentEnlargeQrcodeBinding::class.java, this)
    private val binding: FragmentEnlargeQrcodeBinding by bindingDelegate

    /**
     * Navigation arguments read on first access. urlQrCode arrives URL-encoded from
     * OrderRecapFragment and is decoded in bindingFlowCollect.
     */
    private val viewModel: OrderQrCodeFragmentArgs by navArgs()
    /**
     * Built lazily on its first use, inside the coroutine started in onViewCreated.
     */
    private val helper: QrCodeLifecycleLifecycleHelper by lazy {
        qrCodeLifecycleHelper(viewModel)
    }

    private val analytics: AnalyticsTracker by lazy {
        analyticsTracker()
    }

    /**
     * Holds the brightness seen at the last onStart; it stays 1 if the host is not a
     * BrightnessHost.
     */
    private var originalBrightness: Float = 1f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentEnlargeQrcodeBinding.inflate(inflater, container, false).root
    }

    override fun onResume() {
        super.onResume()
        analytics.track(ScreenViewEvent)
    }

    override fun onStart() {
        super.onStart()
        // Set brightness at max
        val hostActivity = activity
        if (hostActivity is BrightnessHost) {
            with(hostActivity.window.attributes) {
                // Saved before it is overwritten so onStop can restore it. The default "no
                // override" value is negative and is restored as it was.
                originalBrightness = screenBrightness
                screenBrightness = 1F
                // Assigning the params back to the window is what applies the change; editing the
                // returned object alone does not update the window.
                hostActivity.window.attributes = this
            }

        }
    }

    override fun onStop() {
        val hostActivity = activity
        if (hostActivity is BrightnessHost) {
            with(hostActivity.window.attributes) {
                // Restored before super.onStop, while the activity is still attached.
                screenBrightness = originalBrightness
                hostActivity.window.attributes = this
            }
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            back.applyInsets(29, false)
            back.setOnClickListener { findNavController().navigateUp() }
            // The number and key are joined and wrapped in double asterisks before
            // parseTextToStyle. For example, nbCode 42 and nbKey AB give "**42 AB**" in the string
            // resource.
            nbCode.text = context!!.resources.getString(R.string.order_qrcode_number, "**${viewModel.nbCode} ${viewModel.nbKey}**").parseTextToStyle()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The job is cancelled when the view is destroyed, which also ends helper.
            helper()
        }
    }

    override val items: List<Any>
        get() = emptyList()

    /**
     * Shows the order's QR code image (the argument's address, the order service's code image) while the view is
     * resumed (QrCodeLifecycleLambda runs it on each resume). Written from that caller; inferred: the image goes
     * through the Picasso singleton, whose caches the home filled when it listed the order
     * (restaurants.RestaurantDataLoader), so the code shows at once and offline.
     */
    suspend fun bindingFlowCollect() {
        Picasso.get().load(URLDecoder.decode(viewModel.urlQrCode, "UTF-8")).into(binding.qrcode)
        // Keeps the coroutine suspended after the load until its scope is cancelled, so the caller
        // sees this function as running the whole time.
        awaitCancellation()
    }

    companion object
}
