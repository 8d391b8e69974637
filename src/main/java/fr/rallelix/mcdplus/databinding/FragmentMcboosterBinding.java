/*
 * Binds the booster screen layout, mixing required and optional children: only mc_booster_card and
 * progress_bar must exist, while the app bar, icon, label, two text views and toolbar may be
 * absent and then stay null in the binding. The card is wrapped in a nested ViewMcboosterBinding,
 * so callers reach its children through mcBoosterCard. Callers must null-check the optional fields
 * before using them.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.core.view.MaterialToolBarSettingAccessibilityHeading;

public final class FragmentMcboosterBinding implements ViewBinding {
  /**
   * Typed as plain View and never cast, so bind accepts any root class, unlike the other bindings
   * here that cast to a specific layout.
   */
  private final View rootView;

  public final AppBarLayout appBarLayout;

  public final ImageView icon;

  public final TextView label;

  /**
   * A nested binding rather than a View; bind builds it from the view found under mc_booster_card.
   */
  public final ViewMcboosterBinding mcBoosterCard;

  public final ProgressBar progressBar;

  public final TextView textView1;

  public final TextView textView2;

  public final MaterialToolBarSettingAccessibilityHeading toolbar;

  private FragmentMcboosterBinding(View rootView, AppBarLayout appBarLayout, ImageView icon,
      TextView label, ViewMcboosterBinding mcBoosterCard, ProgressBar progressBar,
      TextView textView1, TextView textView2, MaterialToolBarSettingAccessibilityHeading toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.icon = icon;
    this.label = label;
    this.mcBoosterCard = mcBoosterCard;
    this.progressBar = progressBar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentMcboosterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMcboosterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mcbooster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMcboosterBinding bind(View rootView) {
    int id;
    missingId: {
      // Optional views: these may be null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);

      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);

      TextView label = ViewBindings.findChildViewById(rootView, R.id.label);

      // First required view: id is assigned only from here on, so the optional lookups above never
      // reach the error path even when they find nothing.
      id = R.id.mc_booster_card;
      View mcBoosterCard = ViewBindings.findChildViewById(rootView, id);
      if (mcBoosterCard == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a non-null view.
      ViewMcboosterBinding binding_mcBoosterCard = ViewMcboosterBinding.bind(mcBoosterCard);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Optional views: these may be null.
      TextView textView1 = ViewBindings.findChildViewById(rootView, R.id.textView1);

      TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.textView2);

      MaterialToolBarSettingAccessibilityHeading toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);

      return new FragmentMcboosterBinding(rootView, appBarLayout, icon, label,
          binding_mcBoosterCard, progressBar, textView1, textView2, toolbar);
    }
    // Reached only when mc_booster_card or progress_bar is missing; a missing progress_bar,
    // checked after the card is bound, gives "Missing required view with ID:
    // <package>:id/progress_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
