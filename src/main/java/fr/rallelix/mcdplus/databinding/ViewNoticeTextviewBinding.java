/*
 * Binds the view_notice_textview layout, rooted in a ConstraintLayout, to its icon and notice
 * text. Both inflate overloads lead into bind, which fails with a NullPointerException naming the
 * first of icon or notice that is missing.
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

public final class ViewNoticeTextviewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView icon;

  public final TextView notice;

  private ViewNoticeTextviewBinding(ConstraintLayout rootView, ImageView icon,
      TextView notice) {
    this.rootView = rootView;
    this.icon = icon;
    this.notice = notice;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewNoticeTextviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewNoticeTextviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_notice_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewNoticeTextviewBinding bind(View rootView) {
    int id;
    // icon is checked first, so a layout lacking both views reports icon.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.notice;
      TextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
      return new ViewNoticeTextviewBinding((ConstraintLayout) rootView, icon, notice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
