/*
 * Binds the view_item_clickable_label_and_icon layout, a ConstraintLayout holding two image views
 * and a text label. inflate builds the layout and passes it to bind. bind finds cta, icon and
 * label by id in that order and stores them with the root in a new instance. If one is absent,
 * bind throws, naming that id.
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

public final class ViewItemClickableLabelAndIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cta and icon are both ImageView, so swapping them still compiles; they differ only by the id
   * each was found with.
   */
  @NonNull
  public final ImageView cta;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  private ViewItemClickableLabelAndIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cta, @NonNull ImageView icon, @NonNull TextView label) {
    this.rootView = rootView;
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
  public static ViewItemClickableLabelAndIconBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller is responsible for adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemClickableLabelAndIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only; attaching is a separate step that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_item_clickable_label_and_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemClickableLabelAndIconBinding bind(@NonNull View rootView) {
    int id;
    // If icon is missing, cta has already been found and id is R.id.icon when control leaves the
    // block; label is not looked up.
    missingId: {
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

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new ViewItemClickableLabelAndIconBinding((ConstraintLayout) rootView, cta, icon,
          label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
