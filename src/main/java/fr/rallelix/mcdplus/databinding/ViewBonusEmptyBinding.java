/*
 * Binds the view_bonus_empty layout, a ConstraintLayout root with a title TextView and a body
 * TextView, to typed fields. Either inflate overload builds the layout and passes it to bind. bind
 * takes the root as locationDisabledContainer, then checks both text views and throws on the first
 * one absent.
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

import com.md.mcdonalds.gomcdo.R;

public final class ViewBonusEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout locationDisabledContainer;

  @NonNull
  public final TextView locationDisabledText;

  @NonNull
  public final TextView locationDisabledTitle;

  private ViewBonusEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout locationDisabledContainer,
      @NonNull TextView locationDisabledText, @NonNull TextView locationDisabledTitle) {
    this.rootView = rootView;
    this.locationDisabledContainer = locationDisabledContainer;
    this.locationDisabledText = locationDisabledText;
    this.locationDisabledTitle = locationDisabledTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBonusEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBonusEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching separately means bind always receives the inflated layout
    // rather than parent.
    View root = inflater.inflate(R.layout.view_bonus_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBonusEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root and is cast before any lookup. So the field and getRoot share
      // one object, and a root of another type fails here first.
      ConstraintLayout locationDisabledContainer = (ConstraintLayout) rootView;

      // The body text is sought before the title. id is updated each time, so the error path names
      // whichever lookup returned null.
      id = R.id.location_disabled_text;
      TextView locationDisabledText = ViewBindings.findChildViewById(rootView, id);
      if (locationDisabledText == null) {
        break missingId;
      }

      id = R.id.location_disabled_title;
      TextView locationDisabledTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationDisabledTitle == null) {
        break missingId;
      }

      return new ViewBonusEmptyBinding((ConstraintLayout) rootView, locationDisabledContainer,
          locationDisabledText, locationDisabledTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
