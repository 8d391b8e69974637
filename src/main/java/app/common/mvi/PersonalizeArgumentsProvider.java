/*
 * Supplies values for ProductPersonalizeFragment on demand through invoke. Mode 0 returns the
 * fragment's arguments Bundle and fails fast when it is missing; every other mode returns the
 * fragment itself.
 */
package app.common.mvi;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import fr.rallelix.mcdplus.ui.product.pesonalize.ProductPersonalizeFragment;

import kotlin.jvm.functions.Function0;

public final class PersonalizeArgumentsProvider implements Function0 {
  public final int mode;
  public final ProductPersonalizeFragment fragment;

  public PersonalizeArgumentsProvider(ProductPersonalizeFragment fragment, int mode) {
    this.mode=mode;
    this.fragment=fragment;
  }

  @Override
  public final Object invoke() {
    switch (mode) {
      case 0: {
        Fragment fragment = this.fragment;
        Bundle arguments = fragment.getArguments();
        // A fragment created without arguments throws IllegalStateException here, so the caller
        // never receives a null Bundle.
        if (arguments==null) {
          throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return arguments;
      }
      default:
        return this.fragment;
    }
  }
}
