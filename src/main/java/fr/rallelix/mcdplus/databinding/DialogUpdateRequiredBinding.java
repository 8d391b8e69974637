/*
 * Binds the dialog_update_required layout: a CoordinatorLayout root with a logo, a title and body
 * text, a plain divider view, an inner ConstraintLayout, a button and a ComposeView. Both inflate
 * overloads end in bind, which finds the seven children by id in a fixed order. The first missing
 * child makes bind throw instead of returning, so a binding never carries a null field.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

import com.md.mcdonalds.gomcdo.R;

public final class DialogUpdateRequiredBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as plain View, so a view of any class under divider_barcode satisfies the lookup.
   */
  @NonNull
  public final View dividerBarcode;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ConstraintLayout newsConstraintLayout;

  @NonNull
  public final Button openStore;

  /**
   * The ComposeView hosts Compose content inside this View hierarchy; the binding only keeps the
   * reference.
   */
  @NonNull
  public final ComposeView showBarcodeComposeView;

  @NonNull
  public final TextView textTextView;

  @NonNull
  public final TextView updateTitle;

  /**
   * Two TextView parameters sit next to each other, so swapped arguments would compile; keep the
   * order in step with the fields.
   */
  private DialogUpdateRequiredBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View dividerBarcode, @NonNull ImageView logo,
      @NonNull ConstraintLayout newsConstraintLayout, @NonNull Button openStore,
      @NonNull ComposeView showBarcodeComposeView, @NonNull TextView textTextView,
      @NonNull TextView updateTitle) {
    this.rootView = rootView;
    this.dividerBarcode = dividerBarcode;
    this.logo = logo;
    this.newsConstraintLayout = newsConstraintLayout;
    this.openStore = openStore;
    this.showBarcodeComposeView = showBarcodeComposeView;
    this.textTextView = textTextView;
    this.updateTitle = updateTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, which bind casts; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_update_required, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateRequiredBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id in id.
    int id;
    // For example, with logo and open_store both absent, divider_barcode is found, the logo lookup
    // fails and the exception names logo; open_store is never checked.
    missingId: {
      id = R.id.divider_barcode;
      View dividerBarcode = ViewBindings.findChildViewById(rootView, id);
      if (dividerBarcode == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The same id name is used in dialog_news, but each binding looks only under its own
      // rootView, so the two do not clash.
      id = R.id.news_constraintLayout;
      ConstraintLayout newsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.open_store;
      Button openStore = ViewBindings.findChildViewById(rootView, id);
      if (openStore == null) {
        break missingId;
      }

      id = R.id.show_barcode_compose_view;
      ComposeView showBarcodeComposeView = ViewBindings.findChildViewById(rootView, id);
      if (showBarcodeComposeView == null) {
        break missingId;
      }

      id = R.id.text_textView;
      TextView textTextView = ViewBindings.findChildViewById(rootView, id);
      if (textTextView == null) {
        break missingId;
      }

      id = R.id.update_title;
      TextView updateTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateTitle == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new DialogUpdateRequiredBinding((CoordinatorLayout) rootView, dividerBarcode, logo,
          newsConstraintLayout, openStore, showBarcodeComposeView, textTextView, updateTitle);
    }
    // The message holds the full resource name of the first missing view, e.g. one ending in
    // ":id/open_store".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
