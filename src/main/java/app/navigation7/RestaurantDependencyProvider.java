/*
 * Resolves dependencies for a RestaurantFragment on demand, with classId choosing what invoke
 * returns. Value 0 gives the hosting activity, 1 and 2 look up DaoProvider and NewsNavigator in
 * the fragment's Koin scope, 3 gives its arguments Bundle, and any other value returns the
 * fragment itself.
 */
package app.navigation7;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import fr.rallelix.mcdplus.ui.restaurants.detail.RestaurantFragment;

import app.data.DaoProvider;
import app.news2.NewsNavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class RestaurantDependencyProvider implements Function0 {
  public final RestaurantFragment fragment;
  public final int classId;

  public RestaurantDependencyProvider(RestaurantFragment fragment, int classId) {
    this.classId = classId;

    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    switch (classId) {
      case 0:
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // branch must run only while it is.
        return this.fragment.requireActivity();

      case 1:
        return AndroidKoinScopeExtKt.getKoinScope(this.fragment).c(Reflection.a(DaoProvider.class), null, null);

      case 2:
        return AndroidKoinScopeExtKt.getKoinScope(this.fragment).c(Reflection.a(NewsNavigator.class), null, null);

      case 3:
        Fragment fragment = this.fragment;
        Bundle bundle = fragment.getArguments();
        if (bundle == null) throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        return bundle;

      case 4:
        return this.fragment;

      default:
        return this.fragment;
    }
  }
}
