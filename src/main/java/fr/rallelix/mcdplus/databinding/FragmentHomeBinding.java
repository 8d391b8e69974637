/*
 * Holds typed references to every view the home screen code touches: a CoordinatorLayout root, a
 * NestedScrollView of content, several ComposeView hosts, Material widgets and the app's own card
 * and carousel views. Inflation goes through bind, which walks nineteen ids in a fixed order and
 * needs each one present; the first absent id stops the walk and is reported by name in a
 * NullPointerException. A returned binding therefore has all nineteen child fields non-null, and
 * since every field is final none of these references change after construction.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.ui.home.help.OpenHelpSupportView;
import fr.rallelix.mcdplus.ui.home.nationalcatalog.NationalCatalogCardView;
import fr.rallelix.mcdplus.ui.home.offers.GameOffersCarouselView;
import fr.rallelix.mcdplus.ui.home.offers.OffersCarouselView;
import fr.rallelix.mcdplus.ui.news.component.NewsCarouselView;
import fr.rallelix.mcdplus.ui.restaurants.view.FavoriteRestaurantView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, so getRoot returns that type without a cast at call sites; bind
   * casts the root to it only after all nineteen lookups succeed.
   */
  private final CoordinatorLayout rootView;

  /**
   * ComposeView fields such as this one are View containers for Compose content; the binding only
   * locates them and sets no content.
   */
  public final ComposeView animationBlocks;

  public final ComposeView checkPermission;

  /**
   * Declared with the app's own view class; if the view found under favorite_restaurant is of
   * another class, the assignment in bind fails with ClassCastException rather than yielding null.
   */
  public final FavoriteRestaurantView favoriteRestaurant;

  public final TextView favoriteRestaurantLabel;

  public final ComposeView fidelityHeader;

  public final ComposeView gameCenter;

  public final GameOffersCarouselView gameOffersCarousel;

  public final Space headerDelimiter;

  /**
   * The scrolling container; the other content views are looked up from rootView, not from this
   * view, so bind does not depend on which of them sit inside it.
   */
  public final NestedScrollView homeContent;

  public final ImageView logoMcdo;

  public final FloatingActionButton monopolyFab;

  public final ComposeView myOrders;

  public final TextView myOrdersTitle;

  public final NationalCatalogCardView nationalCatalogView;

  public final NewsCarouselView newsCarouselView;

  public final OffersCarouselView offersCarousel;

  public final OpenHelpSupportView openHelp;

  public final ComposeView orderPushSection;

  /**
   * A Material CircularProgressIndicator, unlike the plain ProgressBar that the booster binding in
   * this package finds under the same progress_bar id.
   */
  public final CircularProgressIndicator progressBar;

  /**
   * Private and called only from bind; arguments are positional and several share a type (six
   * ComposeView, two TextView), so reordering parameters would still compile yet swap views.
   */
  private FragmentHomeBinding(CoordinatorLayout rootView, ComposeView animationBlocks,
      ComposeView checkPermission, FavoriteRestaurantView favoriteRestaurant,
      TextView favoriteRestaurantLabel, ComposeView fidelityHeader, ComposeView gameCenter,
      GameOffersCarouselView gameOffersCarousel, Space headerDelimiter,
      NestedScrollView homeContent, ImageView logoMcdo, FloatingActionButton monopolyFab,
      ComposeView myOrders, TextView myOrdersTitle, NationalCatalogCardView nationalCatalogView,
      NewsCarouselView newsCarouselView, OffersCarouselView offersCarousel, OpenHelpSupportView openHelp,
      ComposeView orderPushSection, CircularProgressIndicator progressBar) {
    this.rootView = rootView;
    this.animationBlocks = animationBlocks;
    this.checkPermission = checkPermission;
    this.favoriteRestaurant = favoriteRestaurant;
    this.favoriteRestaurantLabel = favoriteRestaurantLabel;
    this.fidelityHeader = fidelityHeader;
    this.gameCenter = gameCenter;
    this.gameOffersCarousel = gameOffersCarousel;
    this.headerDelimiter = headerDelimiter;
    this.homeContent = homeContent;
    this.logoMcdo = logoMcdo;
    this.monopolyFab = monopolyFab;
    this.myOrders = myOrders;
    this.myOrdersTitle = myOrdersTitle;
    this.nationalCatalogView = nationalCatalogView;
    this.newsCarouselView = newsCarouselView;
    this.offersCarousel = offersCarousel;
    this.openHelp = openHelp;
    this.orderPushSection = orderPushSection;
    this.progressBar = progressBar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, so no parent supplies layout params
    // for the root.
    return inflate(inflater, null, false);
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached; passing parent still lets its layout params apply to the root,
    // and the addView below attaches only when asked. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHomeBinding bind(View rootView) {
    int id;
    // Every lookup below sets id first and breaks out of this labeled block when the view is null,
    // so code after the block runs only for a missing view, with id naming it.
    missingId: {
      // Lookups run in declaration order; when several ids are missing only the earliest one in
      // this sequence is reported.
      id = R.id.animation_blocks;
      ComposeView animationBlocks = ViewBindings.findChildViewById(rootView, id);
      if (animationBlocks == null) {
        break missingId;
      }

      id = R.id.check_permission;
      ComposeView checkPermission = ViewBindings.findChildViewById(rootView, id);
      if (checkPermission == null) {
        break missingId;
      }

      id = R.id.favorite_restaurant;
      FavoriteRestaurantView favoriteRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (favoriteRestaurant == null) {
        break missingId;
      }

      id = R.id.favorite_restaurant_label;
      TextView favoriteRestaurantLabel = ViewBindings.findChildViewById(rootView, id);
      if (favoriteRestaurantLabel == null) {
        break missingId;
      }

      id = R.id.fidelity_header;
      ComposeView fidelityHeader = ViewBindings.findChildViewById(rootView, id);
      if (fidelityHeader == null) {
        break missingId;
      }

      id = R.id.game_center;
      ComposeView gameCenter = ViewBindings.findChildViewById(rootView, id);
      if (gameCenter == null) {
        break missingId;
      }

      id = R.id.game_offers_carousel;
      GameOffersCarouselView gameOffersCarousel = ViewBindings.findChildViewById(rootView, id);
      if (gameOffersCarousel == null) {
        break missingId;
      }

      id = R.id.header_delimiter;
      Space headerDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (headerDelimiter == null) {
        break missingId;
      }

      id = R.id.home_content;
      NestedScrollView homeContent = ViewBindings.findChildViewById(rootView, id);
      if (homeContent == null) {
        break missingId;
      }

      id = R.id.logo_mcdo;
      ImageView logoMcdo = ViewBindings.findChildViewById(rootView, id);
      if (logoMcdo == null) {
        break missingId;
      }

      id = R.id.monopoly_fab;
      FloatingActionButton monopolyFab = ViewBindings.findChildViewById(rootView, id);
      if (monopolyFab == null) {
        break missingId;
      }

      id = R.id.my_orders;
      ComposeView myOrders = ViewBindings.findChildViewById(rootView, id);
      if (myOrders == null) {
        break missingId;
      }

      id = R.id.my_orders_title;
      TextView myOrdersTitle = ViewBindings.findChildViewById(rootView, id);
      if (myOrdersTitle == null) {
        break missingId;
      }

      id = R.id.national_catalog_view;
      NationalCatalogCardView nationalCatalogView = ViewBindings.findChildViewById(rootView, id);
      if (nationalCatalogView == null) {
        break missingId;
      }

      // Spelled news_carouselView in mixed case, unlike the other ids here; the R.id name must
      // match the layout's id exactly.
      id = R.id.news_carouselView;
      NewsCarouselView newsCarouselView = ViewBindings.findChildViewById(rootView, id);
      if (newsCarouselView == null) {
        break missingId;
      }

      id = R.id.offers_carousel;
      OffersCarouselView offersCarousel = ViewBindings.findChildViewById(rootView, id);
      if (offersCarousel == null) {
        break missingId;
      }

      id = R.id.open_help;
      OpenHelpSupportView openHelp = ViewBindings.findChildViewById(rootView, id);
      if (openHelp == null) {
        break missingId;
      }

      id = R.id.order_push_section;
      ComposeView orderPushSection = ViewBindings.findChildViewById(rootView, id);
      if (orderPushSection == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root cast happens only here, so a layout whose root is not a CoordinatorLayout passes
      // every lookup and then fails with ClassCastException.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, animationBlocks,
          checkPermission, favoriteRestaurant, favoriteRestaurantLabel, fidelityHeader, gameCenter,
          gameOffersCarousel, headerDelimiter, homeContent, logoMcdo, monopolyFab, myOrders,
          myOrdersTitle, nationalCatalogView, newsCarouselView, offersCarousel, openHelp,
          orderPushSection, progressBar);
    }
    // Worked case: if fidelity_header is absent, the four lookups before it succeed, id holds
    // R.id.fidelity_header, and the message reads "Missing required view with ID:
    // <package>:id/fidelity_header".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
