/*
 * Binds the view_national_catalog_card layout to its header, description label, button, card and
 * image views under a LinearLayout root. Each inflate overload inflates without attaching,
 * optionally adds the root to the parent, and then calls bind. bind resolves five children in a
 * fixed order and builds the binding only when all of them exist. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing ID. Here the
 * MaterialCardView is a child of the root, so it is found by lookup like the others.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.md.mcdonalds.gomcdo.R;

public final class ViewNationalCatalogCardBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot typed as LinearLayout.
   */
  private final LinearLayout rootView;

  public final TextView discoverAllOurProductsLabel;

  public final MaterialButton discoverMenu;

  public final TextView headerNationalCatalog;

  public final MaterialCardView nationalCatalogCard;

  public final ImageView nationalCatalogImage;

  private ViewNationalCatalogCardBinding(LinearLayout rootView,
      TextView discoverAllOurProductsLabel, MaterialButton discoverMenu,
      TextView headerNationalCatalog, MaterialCardView nationalCatalogCard,
      ImageView nationalCatalogImage) {
    this.rootView = rootView;
    this.discoverAllOurProductsLabel = discoverAllOurProductsLabel;
    this.discoverMenu = discoverMenu;
    this.headerNationalCatalog = headerNationalCatalog;
    this.nationalCatalogCard = nationalCatalogCard;
    this.nationalCatalogImage = nationalCatalogImage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewNationalCatalogCardBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ViewNationalCatalogCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation always detaches; parent is used only to shape the root's layout params until the
    // explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_national_catalog_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewNationalCatalogCardBinding bind(View rootView) {
    // Updated before each lookup, so after a break it identifies the failed view; for example, a
    // missing button reports discover_menu, since the label lookup before it succeeded.
    int id;
    missingId: {
      id = R.id.discover_all_our_products_label;
      TextView discoverAllOurProductsLabel = ViewBindings.findChildViewById(rootView, id);
      if (discoverAllOurProductsLabel == null) {
        break missingId;
      }

      id = R.id.discover_menu;
      MaterialButton discoverMenu = ViewBindings.findChildViewById(rootView, id);
      if (discoverMenu == null) {
        break missingId;
      }

      id = R.id.header_national_catalog;
      TextView headerNationalCatalog = ViewBindings.findChildViewById(rootView, id);
      if (headerNationalCatalog == null) {
        break missingId;
      }

      id = R.id.national_catalog_card;
      // The card sits inside the root, so unlike a root card it can be missing and is checked like
      // any other child.
      MaterialCardView nationalCatalogCard = ViewBindings.findChildViewById(rootView, id);
      if (nationalCatalogCard == null) {
        break missingId;
      }

      id = R.id.national_catalog_image;
      ImageView nationalCatalogImage = ViewBindings.findChildViewById(rootView, id);
      if (nationalCatalogImage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new ViewNationalCatalogCardBinding((LinearLayout) rootView,
          discoverAllOurProductsLabel, discoverMenu, headerNationalCatalog, nationalCatalogCard,
          nationalCatalogImage);
    }
    // Runs only after a break, turning id into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
