/*
 * Shows a bottom sheet with a back button and two photo-source buttons, camera and gallery. Its
 * view is inflated by hand in onCreateView into a binding field that onViewCreated then reads.
 * Each button gets an instance of one listener class, told apart by the index 0, 1 or 2.
 */
package fr.rallelix.mcdplus.ui.account.mcbooster

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.register.ComposeBottomSheet
import fr.rallelix.mcdplus.databinding.DialogPhotoSourceChooserBinding
import app.account.click.PhotoChooserClickListener

/**
 * Bottom sheet letting the user pick the source of a photo
 */
class PhotoChooserFragment : ComposeBottomSheet() {

    /**
     * @see ComposeBottomSheet.getItems
     */
    override val items: List<Any>
        get() = emptyList()

    /**
     * Binding related to this fragment
     */
    private lateinit var binding: DialogPhotoSourceChooserBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DialogPhotoSourceChooserBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.back.setOnClickListener(PhotoChooserClickListener(this, 0))

        binding.sourceCamera.setOnClickListener(PhotoChooserClickListener(this, 1))

        binding.sourceGallery.setOnClickListener(PhotoChooserClickListener(this, 2))
    }
}
