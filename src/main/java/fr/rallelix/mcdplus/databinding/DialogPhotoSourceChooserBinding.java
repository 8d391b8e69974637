/*
 * Binds the dialog_photo_source_chooser layout: a CoordinatorLayout root with a back image, a
 * label text and two MaterialButtons for the camera and gallery sources. Inflating goes through
 * bind, which resolves the four children in a fixed order and throws if any is absent. An instance
 * that exists can therefore use each field without null checks.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.md.mcdonalds.gomcdo.R;

/**
 * Photo source chooser dialog
 */
public final class DialogPhotoSourceChooserBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView label;

  @NonNull
  public final MaterialButton sourceCamera;

  @NonNull
  public final MaterialButton sourceGallery;

  private DialogPhotoSourceChooserBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView back, @NonNull TextView label, @NonNull MaterialButton sourceCamera,
      @NonNull MaterialButton sourceGallery) {
    this.rootView = rootView;
    this.back = back;
    this.label = label;
    this.sourceCamera = sourceCamera;
    this.sourceGallery = sourceGallery;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the view detached and without parent layout params; use the three-argument overload to
   * size it against a container.
   */
  @NonNull
  public static DialogPhotoSourceChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoSourceChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, whatever
    // parent is.
    View root = inflater.inflate(R.layout.dialog_photo_source_chooser, parent, false);
    // With a null parent this throws NullPointerException, so attaching needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoSourceChooserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id in id.
    int id;
    // The lookup order decides which id is reported: if both source buttons are missing, only
    // source_camera appears in the message, because the break fires before source_gallery is
    // tried.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.source_camera;
      MaterialButton sourceCamera = ViewBindings.findChildViewById(rootView, id);
      if (sourceCamera == null) {
        break missingId;
      }

      id = R.id.source_gallery;
      MaterialButton sourceGallery = ViewBindings.findChildViewById(rootView, id);
      if (sourceGallery == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout makes this cast throw ClassCastException.
      return new DialogPhotoSourceChooserBinding((CoordinatorLayout) rootView, back, label,
          sourceCamera, sourceGallery);
    }
    // The message carries the full resource name, e.g. one ending in ":id/label" when the label is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
