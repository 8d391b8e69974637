/*
 * Wraps the enlarged QR code screen's layout so callers reach its root ConstraintLayout and its
 * back icon, code text and QR image through typed final fields instead of repeated lookups. Either
 * inflate overload builds the view tree and hands it to bind, which resolves the three children in
 * turn and either returns a filled binding or throws naming the first absent id.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.md.mcdonalds.gomcdo.R;

public final class FragmentEnlargeQrcodeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView back;

  public final TextView nbCode;

  public final ImageView qrcode;

  /**
   * Private, so instances come only from bind, which has already checked that each view argument
   * is non-null.
   */
  private FragmentEnlargeQrcodeBinding(ConstraintLayout rootView, ImageView back,
      TextView nbCode, ImageView qrcode) {
    this.rootView = rootView;
    this.back = back;
    this.nbCode = nbCode;
    this.qrcode = qrcode;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentEnlargeQrcodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEnlargeQrcodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params while attaching is decided
    // separately below; attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_enlarge_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEnlargeQrcodeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.nb_code;
      TextView nbCode = ViewBindings.findChildViewById(rootView, id);
      if (nbCode == null) {
        break missingId;
      }

      id = R.id.qrcode;
      ImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      return new FragmentEnlargeQrcodeBinding((ConstraintLayout) rootView, back, nbCode, qrcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
