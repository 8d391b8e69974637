/*
 * Exposes the view_account_section layout, a ConstraintLayout row with two ImageViews and a label
 * TextView, through typed fields. Either inflate overload creates the layout and hands it to bind.
 * bind resolves the children in order and throws on the first absent one.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.md.mcdonalds.gomcdo.R;

public final class ViewAccountSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accountSectionItem;

  @NonNull
  public final ImageView cta;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  private ViewAccountSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountSectionItem, @NonNull ImageView cta,
      @NonNull ImageView icon, @NonNull TextView label) {
    this.rootView = rootView;
    this.accountSectionItem = accountSectionItem;
    this.cta = cta;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the caller must pass a non-null parent, since addView is called
    // on it directly.
    View root = inflater.inflate(R.layout.view_account_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // accountSectionItem and rootView are the same object, so the field and getRoot return one
      // view. The cast fails with ClassCastException if the root is of another type.
      ConstraintLayout accountSectionItem = (ConstraintLayout) rootView;

      id = R.id.cta;
      ImageView cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ViewAccountSectionBinding((ConstraintLayout) rootView, accountSectionItem, cta,
          icon, label);
    }
    // Reached only by a break. With cta and icon found and label absent, id equals R.id.label, and
    // that resource's name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
