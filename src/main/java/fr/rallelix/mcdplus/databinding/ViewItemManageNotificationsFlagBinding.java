/*
 * Binds the view_item_manage_notifications_flag layout, a ConstraintLayout row with a description
 * text and a SwitchMaterial. inflate creates the row and hands its root to bind. bind finds both
 * children by id, first the text and then the switch, and only then builds the binding. A missing
 * child causes an exception that names its id.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.md.mcdonalds.gomcdo.R;

public final class ViewItemManageNotificationsFlagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Material Components switch; its checked state and listeners are reached through this field.
   */
  @NonNull
  public final SwitchMaterial flagSwitch;

  private ViewItemManageNotificationsFlagBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull SwitchMaterial flagSwitch) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.flagSwitch = flagSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemManageNotificationsFlagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemManageNotificationsFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_manage_notifications_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemManageNotificationsFlagBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups. If description_textView is missing, id holds it and the switch is never
    // searched; if only flag_switch is missing, id holds R.id.flag_switch.
    missingId: {
      id = R.id.description_textView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.flag_switch;
      SwitchMaterial flagSwitch = ViewBindings.findChildViewById(rootView, id);
      if (flagSwitch == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException for any other root type.
      return new ViewItemManageNotificationsFlagBinding((ConstraintLayout) rootView,
          descriptionTextView, flagSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
