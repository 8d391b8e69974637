/*
 * Click handler for the photo chooser dialog, with its action picked by the type code. Type 0 only
 * dismisses the dialog. Type 1 reports CAMERA and any other value reports GALLERY, both under
 * "PHOTO_SOURCE_RESULT" and the "PHOTO_SOURCE_REQUEST_KEY" request key.
 */
package app.account.click;

import app.ui2.FragmentResultUtils;

import android.view.View;

import app.photo.PhotoSource;

import app.ui3.BundleFactory;

import fr.rallelix.mcdplus.ui.account.mcbooster.PhotoChooserFragment;

import kotlin.Pair;

public final class PhotoChooserClickListener implements View.OnClickListener {
    public final PhotoChooserFragment fragment;
    public final int type;

    public PhotoChooserClickListener(PhotoChooserFragment photochooserfragment, int type) {
        super();
        this.type = type;
        this.fragment = photochooserfragment;
    }

    @Override  // android.view.View$OnClickListener
    public void onClick(View v) {
        switch (this.type) {
            case 0: {
                this.fragment.dismiss();
                return;
            }
            case 1: {
                Pair[] pairs = {new Pair("PHOTO_SOURCE_RESULT", PhotoSource.CAMERA)};
                PhotoChooserFragment dialog = this.fragment;
                // The dialog is dismissed first and the result set afterwards. The request key
                // must match the one the McBooster listener registers, or the choice is never
                // received.
                dialog.dismiss();
                FragmentResultUtils.setFragmentResult(BundleFactory.bundleOf(pairs), dialog, "PHOTO_SOURCE_REQUEST_KEY");
                return;
            }
            default: {
                Pair[] pairs = {new Pair("PHOTO_SOURCE_RESULT", PhotoSource.GALLERY)};
                PhotoChooserFragment dialog = this.fragment;
                dialog.dismiss();
                FragmentResultUtils.setFragmentResult(BundleFactory.bundleOf(pairs), dialog, "PHOTO_SOURCE_REQUEST_KEY");
            }
        }
    }
}
