/*
 * Binds the view_bonus_item layout, a MaterialCardView card whose seven required children are two
 * ImageViews, three TextViews, a Button and a ConstraintLayout. Both inflate overloads end in
 * bind, which looks each child up once in a fixed order and throws a NullPointerException naming
 * the first missing id. Callers therefore receive either a binding with every field set or an
 * exception.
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

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.md.mcdonalds.gomcdo.R;

public final class ViewBonusItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView bonusLogoImageView;

  @NonNull
  public final TextView bonusTypeTextView;

  @NonNull
  public final ConstraintLayout contentLinearLayout;

  @NonNull
  public final TextView deadlineTextView;

  @NonNull
  public final Button howUseButton;

  @NonNull
  public final TextView pointsTextView;

  @NonNull
  public final ImageView sideBanner;

  private ViewBonusItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView bonusLogoImageView, @NonNull TextView bonusTypeTextView,
      @NonNull ConstraintLayout contentLinearLayout, @NonNull TextView deadlineTextView,
      @NonNull Button howUseButton, @NonNull TextView pointsTextView,
      @NonNull ImageView sideBanner) {
    this.rootView = rootView;
    this.bonusLogoImageView = bonusLogoImageView;
    this.bonusTypeTextView = bonusTypeTextView;
    this.contentLinearLayout = contentLinearLayout;
    this.deadlineTextView = deadlineTextView;
    this.howUseButton = howUseButton;
    this.pointsTextView = pointsTextView;
    this.sideBanner = sideBanner;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBonusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBonusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attachment is a separate addView so that
    // bind always sees the card itself, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_bonus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBonusItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order of the fields. With the logo found but the type text absent, the
      // checks stop at the second lookup and the message names R.id.bonus_type_textView.
      id = R.id.bonus_logo_imageView;
      ImageView bonusLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (bonusLogoImageView == null) {
        break missingId;
      }

      id = R.id.bonus_type_textView;
      TextView bonusTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (bonusTypeTextView == null) {
        break missingId;
      }

      id = R.id.content_linearLayout;
      // This child is assigned to a ConstraintLayout, so the view carrying content_linearLayout
      // must be one. Another type throws ClassCastException at the assignment instead of taking
      // the missing-id path.
      ConstraintLayout contentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLinearLayout == null) {
        break missingId;
      }

      id = R.id.deadline_textView;
      TextView deadlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (deadlineTextView == null) {
        break missingId;
      }

      id = R.id.how_use_button;
      Button howUseButton = ViewBindings.findChildViewById(rootView, id);
      if (howUseButton == null) {
        break missingId;
      }

      id = R.id.points_textView;
      TextView pointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsTextView == null) {
        break missingId;
      }

      id = R.id.side_banner;
      ImageView sideBanner = ViewBindings.findChildViewById(rootView, id);
      if (sideBanner == null) {
        break missingId;
      }

      // The root cast requires a MaterialCardView, and it runs only after all seven children were
      // found.
      return new ViewBonusItemBinding((MaterialCardView) rootView, bonusLogoImageView,
          bonusTypeTextView, contentLinearLayout, deadlineTextView, howUseButton, pointsTextView,
          sideBanner);
    }
    // getResourceName turns the numeric id back into its package-qualified resource name, which is
    // what the message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
