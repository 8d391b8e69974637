/*
 * Lazily produces one of two values for a RestaurantFragment, picked by classId. Value 0 reads the
 * mode from the fragment's navigation arguments and builds a pl0.a_2 from it, while any other
 * value wraps the hosting activity's launch Uri in a ComparableHolder.
 */
package app.navigation7;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import fr.rallelix.mcdplus.ui.restaurants.detail.RestaurantDetailMode;
import fr.rallelix.mcdplus.ui.restaurants.detail.RestaurantFragment;

import java.util.ArrayList;

import app.register.ComparableHolder;

import kotlin.jvm.functions.Function0;

public final class RestaurantArgumentsProvider implements Function0 {
  public final RestaurantFragment fragment;
  public final int classId;
  public RestaurantArgumentsProvider(RestaurantFragment fragment, int classId) {
    this.classId = classId;

    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    switch (classId) {
      case 0:
        RestaurantDetailMode mode = RestaurantFragmentArgs.fromBundle(this.fragment.requireArguments()).getMode();
        ArrayList list = kotlin.collections.c_2.W(new Object[] {
            mode == null ? new ActionInfo(false) : mode
        });
        return new pl0.a_2(2, list);

      default:
        Activity activity = fragment.getActivity();
        // Each step tolerates null: a detached fragment, an activity without an intent or an
        // intent without data all yield a holder of null.
        Intent intent = activity != null ? activity.getIntent() : null;
        Uri data = intent != null ? intent.getData() : null;
        return new ComparableHolder(data);
    }
  }
}
