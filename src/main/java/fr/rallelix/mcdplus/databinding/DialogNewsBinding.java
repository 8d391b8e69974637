/*
 * Binds the views of the dialog_news layout: a CoordinatorLayout root holding a back image, title
 * and content texts, a button, an inner ConstraintLayout and a ShapeableImageView. Both inflate
 * overloads end in bind, which resolves every child by id and passes them to the private
 * constructor. A binding therefore exists only once all six children were found. The references
 * never change afterwards.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.md.mcdonalds.gomcdo.R;

public final class DialogNewsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final Button newsButton;

  @NonNull
  public final ConstraintLayout newsConstraintLayout;

  @NonNull
  public final ShapeableImageView newsImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so instances come only from bind; the argument order must match the field order here,
   * because two TextViews could be swapped without any compile error.
   */
  private DialogNewsBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView back,
      @NonNull TextView contentTextView, @NonNull Button newsButton,
      @NonNull ConstraintLayout newsConstraintLayout, @NonNull ShapeableImageView newsImageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.back = back;
    this.contentTextView = contentTextView;
    this.newsButton = newsButton;
    this.newsConstraintLayout = newsConstraintLayout;
    this.newsImageView = newsImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no layout params from a parent and stays
   * detached.
   */
  @NonNull
  public static DialogNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent, which is what bind needs; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_news, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id in id.
    int id;
    // Success returns from inside the labeled block; only a break reaches the throw below, so the
    // later lookups are skipped once one fails.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.content_textView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.news_button;
      Button newsButton = ViewBindings.findChildViewById(rootView, id);
      if (newsButton == null) {
        break missingId;
      }

      id = R.id.news_constraintLayout;
      ConstraintLayout newsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.news_imageView;
      ShapeableImageView newsImageView = ViewBindings.findChildViewById(rootView, id);
      if (newsImageView == null) {
        break missingId;
      }

      id = R.id.title_textView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new DialogNewsBinding((CoordinatorLayout) rootView, back, contentTextView, newsButton,
          newsConstraintLayout, newsImageView, titleTextView);
    }
    // getResourceName turns the int id into its full name of the form package:id/entry, so a
    // missing news_button gives a message ending in ":id/news_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
