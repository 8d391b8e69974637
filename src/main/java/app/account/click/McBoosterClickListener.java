/*
 * Click handler for McBoosterFragment whose action is fixed by the type code given at
 * construction. Type 0 pops the navigation back stack, type 1 opens the photo source chooser, and
 * any other value opens the system settings page for this app.
 */
package app.account.click;

import app.ui2.FragmentResultUtils;

import android.content.Intent;
import android.net.Uri;
import android.view.View;


import app.compat.DeviceCompat;


import app.work.core.HashUtils;

import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.ui.account.mcbooster.McBoosterFragment;

import kotlin.reflect.KProperty;
import androidx.navigation.fragment.NavHostFragment;

public final class McBoosterClickListener implements View.OnClickListener {
    public final McBoosterFragment fragment;
    public final int type;

    public McBoosterClickListener(McBoosterFragment mcboosterfragment, int type) {
        super();
        this.type = type;
        this.fragment = mcboosterfragment;
    }

    @Override  // android.view.View$OnClickListener
    public void onClick(View v) {
        switch (this.type) {
            case 0: {
                NavHostFragment.findNavController(this.fragment).popBackStack();
                return;
            }
            case 1: {
                // The listener is registered under the same request key the chooser dialog posts
                // to, and before navigating, so the picked source is delivered to
                // PhotoSourceResultListener.
                FragmentResultUtils.setFragmentResultListener(this.fragment, "PHOTO_SOURCE_REQUEST_KEY", new PhotoSourceResultListener(this.fragment));
                HashUtils.navigate(R.id.navigate_to_photo_source_chooser, NavHostFragment.findNavController(this.fragment));
                return;
            }
            default: {
                // Opens the system settings page of this app
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The settings screen needs a "package:" URI naming this app, built here from the
                // application context's package name.
                intent.setData(Uri.fromParts("package", DeviceCompat.requireAppContext().getPackageName(), null));
                this.fragment.startActivity(intent);
            }
        }
    }
}
