/*
 * Provides dependencies and inputs for GenericWebViewFragment when invoked. Modes 0 and 1 pass the
 * DaoProvider and RegexFilter classes to the fragment's Koin scope and return the result. Mode 2
 * returns the fragment's arguments Bundle, and mode 3 or any other mode returns the fragment.
 */
package app.effects.actions;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.di.RegexFilter;

import dao.DaoProvider;

import fr.rallelix.mcdplus.ui.web.GenericWebViewFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class GenericWebViewProvider implements Function0 {
  public final int mode;
  public final GenericWebViewFragment fragment;

  public GenericWebViewProvider(GenericWebViewFragment fragment, int mode) {
    this.mode=mode;
    this.fragment=fragment;
  }

  @Override
  public final Object invoke() {
    switch (mode) {
      case 0:
        return AndroidKoinScopeExtKt.getKoinScope(this.fragment).c(Reflection.a(DaoProvider.class),null,null);
      case 1:
        return AndroidKoinScopeExtKt.getKoinScope(this.fragment).c(Reflection.a(RegexFilter.class),null,null);
      case 2: {
        Fragment fragment = this.fragment;
        Bundle arguments = fragment.getArguments();
        // Null arguments throw IllegalStateException naming the fragment, so a missing Bundle
        // surfaces on first use.
        if (arguments==null) {
          throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return arguments;
      }
      case 3:
        return this.fragment;
      default:
        return this.fragment;
    }
  }
}
