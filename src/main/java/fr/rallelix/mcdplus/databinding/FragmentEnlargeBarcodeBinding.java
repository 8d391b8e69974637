/*
 * Binds the fragment_enlarge_barcode layout: a ConstraintLayout with a back image, a landscape
 * icon image and a ComposeView for the barcode, plus an optional wallet ComposeView. bind looks up
 * the optional view first without any check, then the three required ones. An instance may
 * therefore carry a null addToGoogleWallet but never a null required field.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.md.mcdonalds.gomcdo.R;

public final class FragmentEnlargeBarcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final ComposeView addToGoogleWallet;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ComposeView barCodeLayoutView;

  @NonNull
  public final ImageView landscapeIc;

  private FragmentEnlargeBarcodeBinding(@NonNull ConstraintLayout rootView,
      @Nullable ComposeView addToGoogleWallet, @NonNull ImageView back,
      @NonNull ComposeView barCodeLayoutView, @NonNull ImageView landscapeIc) {
    this.rootView = rootView;
    this.addToGoogleWallet = addToGoogleWallet;
    this.back = back;
    this.barCodeLayoutView = barCodeLayoutView;
    this.landscapeIc = landscapeIc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnlargeBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnlargeBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. A true attachToParent with a null parent throws
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_enlarge_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnlargeBarcodeBinding bind(@NonNull View rootView) {
    // The wallet button is optional and may be absent from the layout
    ComposeView addToGoogleWallet = ViewBindings.findChildViewById(rootView, R.id.add_to_google_wallet);
    int id;
    // Only the three required views take part in the missing-id check. A layout with back and
    // bar_code_layout_view but no landscape_ic throws naming landscape_ic, while a layout lacking
    // only add_to_google_wallet still binds.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bar_code_layout_view;
      ComposeView barCodeLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (barCodeLayoutView == null) {
        break missingId;
      }

      id = R.id.landscape_ic;
      ImageView landscapeIc = ViewBindings.findChildViewById(rootView, id);
      if (landscapeIc == null) {
        break missingId;
      }

      return new FragmentEnlargeBarcodeBinding((ConstraintLayout) rootView, addToGoogleWallet, back,
          barCodeLayoutView, landscapeIc);
    }
    // Resolves the failing required id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
