/*
 * Binds the view_activate_account layout: a ConstraintLayout root holding a ComposeView, an
 * ImageView, two TextViews and a NoticeTextView from the app's info package. The inflate overloads
 * create the layout and pass it to bind. bind resolves all five children in order and throws a
 * NullPointerException naming the first id it cannot find, so a partly built binding is never
 * returned.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.ui.info.NoticeTextView;

public final class ViewActivateAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView activateAccount;

  @NonNull
  public final ImageView activateAccountCardIv;

  @NonNull
  public final TextView activateLabel;

  @NonNull
  public final NoticeTextView notice;

  @NonNull
  public final TextView quickLabel;

  private ViewActivateAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView activateAccount, @NonNull ImageView activateAccountCardIv,
      @NonNull TextView activateLabel, @NonNull NoticeTextView notice,
      @NonNull TextView quickLabel) {
    this.rootView = rootView;
    this.activateAccount = activateAccount;
    this.activateAccountCardIv = activateAccountCardIv;
    this.activateLabel = activateLabel;
    this.notice = notice;
    this.quickLabel = quickLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActivateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActivateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses false, so the layout gets layout params from parent without being
    // attached. Attaching, if asked for, happens with addView below.
    View root = inflater.inflate(R.layout.view_activate_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActivateAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activate_account;
      // findChildViewById is generic, so assigning its result to ComposeView casts it. A view with
      // this id but another type throws ClassCastException rather than breaking to the error path.
      ComposeView activateAccount = ViewBindings.findChildViewById(rootView, id);
      if (activateAccount == null) {
        break missingId;
      }

      id = R.id.activate_account_card_iv;
      ImageView activateAccountCardIv = ViewBindings.findChildViewById(rootView, id);
      if (activateAccountCardIv == null) {
        break missingId;
      }

      id = R.id.activate_label;
      TextView activateLabel = ViewBindings.findChildViewById(rootView, id);
      if (activateLabel == null) {
        break missingId;
      }

      id = R.id.notice;
      // The notice must be a NoticeTextView, not just any TextView, for the same assignment cast
      // to succeed.
      NoticeTextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.quick_label;
      TextView quickLabel = ViewBindings.findChildViewById(rootView, id);
      if (quickLabel == null) {
        break missingId;
      }

      // The constructor receives only non-null views, since every null result broke out of the
      // block before reaching here.
      return new ViewActivateAccountBinding((ConstraintLayout) rootView, activateAccount,
          activateAccountCardIv, activateLabel, notice, quickLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
