/*
 * Inflates or wraps the view_reward_item layout and keeps typed references to its views, so
 * callers skip repeated lookups. Both inflate overloads end in bind, which finds each required
 * child by id, casts it and builds the holder. The first missing child stops the build with an
 * exception naming its id. The root must be a ConstraintLayout, and it is exposed twice, through
 * getRoot and rewardItemLayout.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.md.mcdonalds.gomcdo.R;

public final class ViewRewardItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView imageView2;

  public final TextView productLabelTextView;

  public final TextView productWorkingHourTextView;

  /**
   * This is not looked up by id: bind assigns the root view itself, so it is the same object that
   * getRoot returns.
   */
  public final ConstraintLayout rewardItemLayout;

  public final ShapeableImageView selectProductImageView;

  private ViewRewardItemBinding(ConstraintLayout rootView, ImageView imageView2,
      TextView productLabelTextView, TextView productWorkingHourTextView,
      ConstraintLayout rewardItemLayout, ShapeableImageView selectProductImageView) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.productLabelTextView = productLabelTextView;
    this.productWorkingHourTextView = productWorkingHourTextView;
    this.rewardItemLayout = rewardItemLayout;
    this.selectProductImageView = selectProductImageView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewRewardItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewRewardItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when attaching, so the returned View is the layout
    // root and not the parent, which is what bind needs. The parent still supplies layout params.
    // A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewRewardItemBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.product_label_textView;
      TextView productLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productLabelTextView == null) {
        break missingId;
      }

      id = R.id.product_working_hour_textView;
      TextView productWorkingHourTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productWorkingHourTextView == null) {
        break missingId;
      }

      // This needs no lookup because this view is the root. The cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      ConstraintLayout rewardItemLayout = (ConstraintLayout) rootView;

      id = R.id.selectProductImageView;
      ShapeableImageView selectProductImageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectProductImageView == null) {
        break missingId;
      }

      return new ViewRewardItemBinding((ConstraintLayout) rootView, imageView2, productLabelTextView,
          productWorkingHourTextView, rewardItemLayout, selectProductImageView);
    }
    // This is reached only through a break, so id holds the lookup that failed. For example, if
    // the label is absent, id is R.id.product_label_textView and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
