package fr.rallelix.mcdplus.ui.nationalcatalog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.md.mcdonalds.gomcdo.R
import com.squareup.picasso.Picasso
import fr.rallelix.mcdplus.databinding.DialogProductDetailsBinding
import fr.rallelix.mcdplus.domain.model.CatalogProduct
import app.ui.handlers.ProductDetailsDialogFragmentArgs
import java.util.concurrent.TimeUnit
import logging.Logger
import com.google.android.material.transition.MaterialFadeThrough
import app.ui.FragmentViewBindingDelegate
import app.ui3.applyInsets

class ProductDetailsDialogFragment : DialogFragment(R.layout.dialog_product_details) {

    private val binding by FragmentViewBindingDelegate(DialogProductDetailsBinding::class.java, this)

    private val args by navArgs<ProductDetailsDialogFragmentArgs>()

    /**
     * Fragment method called once the fragment view is created
     *
     * @param view generated view used with viewbinding
     * @param savedInstanceState previous state backed up
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Transition setup
        enterTransition = MaterialFadeThrough()
        // Exit reuses the same ScreenTransition instance as enter, so both share its settings.
        exitTransition = enterTransition

        // Postponed before the content is bound so the enter animation waits for it; the call at
        // the end releases it, and the one-second timeout releases it anyway if that call is never
        // reached.
        delayedTransition()

        setupBlocksPadding()

        displayArgsData(args.product)

        setupCloseButton()

        startPostponedEnterTransition()
    }

    /**
     * Function to delay the enter animation
     *
     */
    private fun delayedTransition() {
        postponeEnterTransition(1L, TimeUnit.SECONDS)
    }

    /**
     * Function to apply padding to the information blocks
     */
    private fun setupBlocksPadding() {
        binding.apply {
            menuInformationLayout.applyInsets(21, true)

            productDescription.applyInsets(23, true)
        }
    }

    /**
     * Fragment function to setup close dialog button
     */
    private fun setupCloseButton() {
        binding.closeButton.setOnClickListener { findNavController().popBackStack() }
    }

    /**
     * Function to display product information
     *
     * @param product specific product sent with safe args
     */
    private fun displayArgsData(product: CatalogProduct) {
        binding.productLabel.text = product.title
        // A null description is shown as empty text.
        binding.productDescription.text = product.description ?: ""
        setupProductImage(product.pictureUrl)
    }

    /**
     * Function to load product illustration
     *
     * @param pictureUrl product illustration image link
     */
    private fun setupProductImage(pictureUrl: String?) {
        // An empty URL counts as missing too: the placeholder is shown and Picasso is never
        // called.
        if (pictureUrl.isNullOrEmpty()) {
            binding.productIllustration.setImageDrawable(
                resources.getDrawable(
                    R.drawable.ic_facility_placeholder,
                    context?.theme
                )
            )

            Logger.d("no image cat nat for product : ${args.product.id} - ${args.product.title}")
        } else {
            // The placeholder covers loading time and the error drawable covers a failed load.
            Picasso.get().load(args.product.pictureUrl)
                .placeholder(R.drawable.ic_facility_placeholder)
                .error(R.drawable.ic_facility_placeholder)
                .into(binding.productIllustration)
        }
    }
}
