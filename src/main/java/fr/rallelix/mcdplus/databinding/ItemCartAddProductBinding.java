/*
 * Exposes the four views of the item_cart_add_product layout as final fields: a ConstraintLayout
 * root, a name TextView and two ImageViews. The inflate overloads create the layout and pass it to
 * bind. bind resolves each child in turn and raises a NullPointerException naming the first one it
 * cannot find.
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

public final class ItemCartAddProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addProductContainer;

  @NonNull
  public final TextView addProductName;

  @NonNull
  public final ImageView addProductPicture;

  @NonNull
  public final ImageView choiceChecked;

  private ItemCartAddProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addProductContainer, @NonNull TextView addProductName,
      @NonNull ImageView addProductPicture, @NonNull ImageView choiceChecked) {
    this.rootView = rootView;
    this.addProductContainer = addProductContainer;
    this.addProductName = addProductName;
    this.addProductPicture = addProductPicture;
    this.choiceChecked = choiceChecked;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards means root is always the inflated layout itself,
    // whichever way the caller asks to attach.
    View root = inflater.inflate(R.layout.item_cart_add_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartAddProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container field is the root itself, so it is taken by cast rather than looked up. A
      // root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // checked.
      ConstraintLayout addProductContainer = (ConstraintLayout) rootView;

      // Children are checked in declaration order. id is reassigned before each lookup so the
      // error path below can report exactly which one was missing.
      id = R.id.add_product_name;
      TextView addProductName = ViewBindings.findChildViewById(rootView, id);
      if (addProductName == null) {
        break missingId;
      }

      id = R.id.add_product_picture;
      ImageView addProductPicture = ViewBindings.findChildViewById(rootView, id);
      if (addProductPicture == null) {
        break missingId;
      }

      id = R.id.choice_checked;
      ImageView choiceChecked = ViewBindings.findChildViewById(rootView, id);
      if (choiceChecked == null) {
        break missingId;
      }

      return new ItemCartAddProductBinding((ConstraintLayout) rootView, addProductContainer,
          addProductName, addProductPicture, choiceChecked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
