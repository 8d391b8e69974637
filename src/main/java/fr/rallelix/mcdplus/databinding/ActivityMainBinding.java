/*
 * Binds the activity_main layout. Its root CoordinatorLayout holds the bottom navigation, the cart
 * banner, the navigation host container and a ComposeView named permissionChecker. inflate
 * produces the tree, and bind checks each required child in turn, failing on the first one that is
 * absent. The root is exposed twice, as getRoot and as the coordinatorLayout field, and both are
 * the same object.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.ui.cart.banner.CartBannerView;

public final class ActivityMainBinding implements ViewBinding {
    public final BottomNavigationView bottomNav;
    public final CartBannerView cartBannerView;
    /**
     * Same instance as rootView, since bind passes the root view in for both constructor
     * arguments.
     */
    public final CoordinatorLayout coordinatorLayout;
    public final FragmentContainerView navHostContainer;
    public final ComposeView permissionChecker;
    private final CoordinatorLayout rootView;

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    private ActivityMainBinding(CoordinatorLayout coordinatorLayout, BottomNavigationView bottomNavigationView, CartBannerView cartBannerView, CoordinatorLayout coordinatorLayout2, FragmentContainerView fragmentContainerView, ComposeView composeView) {
        this.rootView = coordinatorLayout;
        this.bottomNav = bottomNavigationView;
        this.cartBannerView = cartBannerView;
        this.coordinatorLayout = coordinatorLayout2;
        this.navHostContainer = fragmentContainerView;
        this.permissionChecker = composeView;
    }

    /**
     * The parent is given to inflate only for layout parameters; attaching is done by addView when
     * z is true, which needs a non-null viewGroup.
     */
    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding bind(View view) {
        // i always holds the id of the lookup in progress, so if bottom_nav and cart_banner_view
        // are found but nav_host_container is not, the message names nav_host_container.
        int i = R.id.bottom_nav;
        BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(view, R.id.bottom_nav);
        if (bottomNavigationView != null) {
            i = R.id.cart_banner_view;
            CartBannerView cartBannerView = (CartBannerView) ViewBindings.findChildViewById(view, R.id.cart_banner_view);
            if (cartBannerView != null) {
                // The root is cast here, before the remaining lookups, so a root that is not a
                // CoordinatorLayout fails with a ClassCastException rather than the missing-view
                // message.
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                i = R.id.nav_host_container;
                FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.nav_host_container);
                if (fragmentContainerView != null) {
                    i = R.id.permission_checker;
                    ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, R.id.permission_checker);
                    if (composeView != null) {
                        return new ActivityMainBinding(coordinatorLayout, bottomNavigationView, cartBannerView, coordinatorLayout, fragmentContainerView, composeView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
