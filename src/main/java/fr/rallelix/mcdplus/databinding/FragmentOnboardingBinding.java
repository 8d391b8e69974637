/*
 * Binds the onboarding screen layout, whose root is a ScrollView, to typed references for its nine
 * required child views. inflate builds the view tree from the layout and hands its root to bind.
 * bind looks up each child by id in a fixed order and stores them in final fields through the
 * private constructor. The first child not found aborts binding with a NullPointerException naming
 * that id's resource, so a returned binding always holds every view. Callers read the public
 * fields and getRoot; the binding keeps no other state.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.md.mcdonalds.gomcdo.R;

public final class FragmentOnboardingBinding implements ViewBinding {
  /**
   * Root of the inflated tree; private, so it is reachable only through getRoot, which returns the
   * narrower ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialButton continueAsGuestButton;

  @NonNull
  public final TextView continueAsGuestTextButton;

  @NonNull
  public final LinearLayout guestModeContainer;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final MaterialButton loginRegisterButton;

  @NonNull
  public final TabLayout onboardingTablayout;

  @NonNull
  public final ViewPager2 onboardingViewpager;

  @NonNull
  public final MaterialButton registerButton;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever left null.
   */
  private FragmentOnboardingBinding(@NonNull ScrollView rootView, @NonNull LinearLayout container,
      @NonNull MaterialButton continueAsGuestButton,
      @NonNull TextView continueAsGuestTextButton, @NonNull LinearLayout guestModeContainer,
      @NonNull MaterialButton loginButton, @NonNull MaterialButton loginRegisterButton,
      @NonNull TabLayout onboardingTablayout, @NonNull ViewPager2 onboardingViewpager,
      @NonNull MaterialButton registerButton) {
    this.rootView = rootView;
    this.container = container;
    this.continueAsGuestButton = continueAsGuestButton;
    this.continueAsGuestTextButton = continueAsGuestTextButton;
    this.guestModeContainer = guestModeContainer;
    this.loginButton = loginButton;
    this.loginRegisterButton = loginRegisterButton;
    this.onboardingTablayout = onboardingTablayout;
    this.onboardingViewpager = onboardingViewpager;
    this.registerButton = registerButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps inflate
    // returning the inflated root rather than parent; attaching is done by hand next.
    // attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and reports its resource name.
    int id;
    // Each lookup writes its id first, so on a break the variable holds the id that failed.
    // Lookups run in the listed order and only the first missing view is reported; for example,
    // with both login_button and register_button absent, the message names login_button.
    missingId: {
      id = R.id.container;
      // findChildViewById searches beneath rootView, not rootView itself.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.continue_as_guest_button;
      MaterialButton continueAsGuestButton = ViewBindings.findChildViewById(rootView, id);
      if (continueAsGuestButton == null) {
        break missingId;
      }

      id = R.id.continue_as_guest_text_button;
      TextView continueAsGuestTextButton = ViewBindings.findChildViewById(rootView, id);
      if (continueAsGuestTextButton == null) {
        break missingId;
      }

      id = R.id.guest_mode_container;
      LinearLayout guestModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (guestModeContainer == null) {
        break missingId;
      }

      id = R.id.login_button;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_register_button;
      MaterialButton loginRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (loginRegisterButton == null) {
        break missingId;
      }

      id = R.id.onboarding_tablayout;
      TabLayout onboardingTablayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTablayout == null) {
        break missingId;
      }

      id = R.id.onboarding_viewpager;
      ViewPager2 onboardingViewpager = ViewBindings.findChildViewById(rootView, id);
      if (onboardingViewpager == null) {
        break missingId;
      }

      id = R.id.register_button;
      MaterialButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView, such as when bind is
      // given a view from another layout.
      return new FragmentOnboardingBinding((ScrollView) rootView, container, continueAsGuestButton,
          continueAsGuestTextButton, guestModeContainer, loginButton, loginRegisterButton,
          onboardingTablayout, onboardingViewpager, registerButton);
    }
    // Reached only by a break; the resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
