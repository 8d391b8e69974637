/*
 * Binds the view_mcbooster layout, whose root is a MaterialCardView, to typed references for each
 * of its named child views, so callers avoid repeated lookups. Callers either inflate the layout
 * through one of the inflate overloads, which both end in bind, or pass an already inflated view
 * straight to bind. bind resolves sixteen children one after another and builds the immutable
 * binding only when every one is found. The first child that is absent stops the chain and raises
 * a NullPointerException naming that ID. The card itself is exposed twice, as getRoot and as
 * mcBoosterCard.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.design.list.ViewItemDivider;

public final class ViewMcboosterBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private and handed out only through getRoot, which
   * narrows the return type to MaterialCardView.
   */
  private final MaterialCardView rootView;

  /**
   * A ConstraintLayout Group, so changing its visibility affects every view the layout lists as a
   * member rather than a single widget.
   */
  public final Group addPhotoGroup;

  public final TextView addPhotoText;

  public final TextView disclaimer;

  public final ViewItemDivider divider;

  public final TextView firstName;

  public final TextView firstNameLabel;

  public final TextView lastName;

  public final TextView lastNameLabel;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a child lookup.
   */
  public final MaterialCardView mcBoosterCard;

  public final ImageView mcdoLogo;

  public final ShapeableImageView photo;

  public final ImageView plus;

  public final TextView validityDate;

  public final ShapeableImageView validityDateContainer;

  public final TextView validityDateLabel;

  public final Guideline verticalGuideline;

  public final TextView workplace;

  /**
   * Private, so instances come only from bind, which passes this constructor non-null references
   * only.
   */
  private ViewMcboosterBinding(MaterialCardView rootView, Group addPhotoGroup,
      TextView addPhotoText, TextView disclaimer,
      ViewItemDivider divider,
      TextView firstName, TextView firstNameLabel, TextView lastName,
      TextView lastNameLabel, MaterialCardView mcBoosterCard,
      ImageView mcdoLogo, ShapeableImageView photo, ImageView plus,
      TextView validityDate, ShapeableImageView validityDateContainer,
      TextView validityDateLabel, Guideline verticalGuideline,
      TextView workplace) {
    this.rootView = rootView;
    this.addPhotoGroup = addPhotoGroup;
    this.addPhotoText = addPhotoText;
    this.disclaimer = disclaimer;
    this.divider = divider;
    this.firstName = firstName;
    this.firstNameLabel = firstNameLabel;
    this.lastName = lastName;
    this.lastNameLabel = lastNameLabel;
    this.mcBoosterCard = mcBoosterCard;
    this.mcdoLogo = mcdoLogo;
    this.photo = photo;
    this.plus = plus;
    this.validityDate = validityDate;
    this.validityDateContainer = validityDateContainer;
    this.validityDateLabel = validityDateLabel;
    this.verticalGuideline = verticalGuideline;
    this.workplace = workplace;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater builds no layout params for the root and the root is
   * not attached anywhere.
   */
  public static ViewMcboosterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewMcboosterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a non-null parent still lets the inflater build layout params
    // for the root, and attachment is done by hand below. When attachToParent is true, parent must
    // be non-null or addView fails.
    View root = inflater.inflate(R.layout.view_mcbooster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewMcboosterBinding bind(View rootView) {
    // Assigned before every lookup, so when a lookup fails and the block is left, id still holds
    // the ID of the missing view.
    int id;
    // Labelled block: each break skips the return and jumps to the error path below, so all the
    // checks share one throw.
    missingId: {
      id = R.id.add_photo_group;
      Group addPhotoGroup = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoGroup == null) {
        break missingId;
      }

      id = R.id.add_photo_text;
      TextView addPhotoText = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoText == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.divider;
      ViewItemDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.first_name;
      TextView firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.first_name_label;
      TextView firstNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLabel == null) {
        break missingId;
      }

      id = R.id.last_name;
      TextView lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.last_name_label;
      TextView lastNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLabel == null) {
        break missingId;
      }

      // The card is the root itself, so it is taken by cast and needs no null check; a root of any
      // other type fails here with a ClassCastException.
      MaterialCardView mcBoosterCard = (MaterialCardView) rootView;

      id = R.id.mcdo_logo;
      ImageView mcdoLogo = ViewBindings.findChildViewById(rootView, id);
      if (mcdoLogo == null) {
        break missingId;
      }

      id = R.id.photo;
      ShapeableImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.validity_date;
      TextView validityDate = ViewBindings.findChildViewById(rootView, id);
      if (validityDate == null) {
        break missingId;
      }

      id = R.id.validity_date_container;
      ShapeableImageView validityDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (validityDateContainer == null) {
        break missingId;
      }

      id = R.id.validity_date_label;
      TextView validityDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (validityDateLabel == null) {
        break missingId;
      }

      id = R.id.vertical_guideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      id = R.id.workplace;
      TextView workplace = ViewBindings.findChildViewById(rootView, id);
      if (workplace == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have succeeded.
      return new ViewMcboosterBinding((MaterialCardView) rootView, addPhotoGroup, addPhotoText,
          disclaimer, divider, firstName, firstNameLabel, lastName, lastNameLabel, mcBoosterCard,
          mcdoLogo, photo, plus, validityDate, validityDateContainer, validityDateLabel,
          verticalGuideline, workplace);
    }
    // getResourceName turns the numeric id into its readable package:id/name form, so a missing
    // photo view is reported under its photo resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
