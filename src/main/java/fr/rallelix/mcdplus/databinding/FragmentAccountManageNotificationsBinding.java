/*
 * Binds the views of the fragment_account_manage_notifications layout to typed final fields.
 * inflate builds the view tree and passes its root to bind. bind looks up each required child by
 * id and hands them all to the private constructor, and getRoot returns the root. bind is the only
 * path that creates an instance, so every field is set once and is non-null whenever an instance
 * exists.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.core.view.MaterialToolBarSettingAccessibilityHeading;
import fr.rallelix.mcdplus.ui.account.notifications.ManageNotificationsItemView;

public final class FragmentAccountManageNotificationsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ManageNotificationsItemView emailSwitch;

  @NonNull
  public final LinearLayout smsSection;

  @NonNull
  public final ManageNotificationsItemView smsSwitch;

  @NonNull
  public final MaterialToolBarSettingAccessibilityHeading toolbar;

  private FragmentAccountManageNotificationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull NestedScrollView content,
      @NonNull ManageNotificationsItemView emailSwitch, @NonNull LinearLayout smsSection,
      @NonNull ManageNotificationsItemView smsSwitch,
      @NonNull MaterialToolBarSettingAccessibilityHeading toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.content = content;
    this.emailSwitch = emailSwitch;
    this.smsSection = smsSection;
    this.smsSwitch = smsSwitch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountManageNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountManageNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters. When
    // attachToParent is true, parent must be non-null, or addView below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_account_manage_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountManageNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so breaking out of this block leaves id
    // naming the first missing view in lookup order. For example, with appBarLayout and content
    // present but email_switch absent, id ends as R.id.email_switch and the later lookups never
    // run.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.email_switch;
      ManageNotificationsItemView emailSwitch = ViewBindings.findChildViewById(rootView, id);
      if (emailSwitch == null) {
        break missingId;
      }

      id = R.id.sms_section;
      LinearLayout smsSection = ViewBindings.findChildViewById(rootView, id);
      if (smsSection == null) {
        break missingId;
      }

      id = R.id.sms_switch;
      ManageNotificationsItemView smsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (smsSwitch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolBarSettingAccessibilityHeading toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type fails
      // here with ClassCastException, not with the missing-id error.
      return new FragmentAccountManageNotificationsBinding((CoordinatorLayout) rootView,
          appBarLayout, content, emailSwitch, smsSection, smsSwitch, toolbar);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
