/*
 * Lazily supplies either the arguments Bundle of a PasswordCheckBottomSheetFragment, when classId
 * is 0, or the fragment itself for any other value.
 */
package app.passwordcheck;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import fr.rallelix.mcdplus.ui.password.PasswordCheckBottomSheetFragment;

import kotlin.jvm.functions.Function0;

public final class FragmentArgumentsProvider implements Function0 {
  public final PasswordCheckBottomSheetFragment $this_args;
  public final int classId;

  public FragmentArgumentsProvider(PasswordCheckBottomSheetFragment args, int classId) {
    this.classId = classId;
    $this_args = args;
  }

  @Override
  public final Object invoke() {
    switch (classId) {
      case 0:
        Fragment fragment = $this_args;

        Bundle args = fragment.getArguments();

        // A fragment created without arguments makes invoke throw IllegalStateException naming the
        // fragment, rather than returning null.
        if (args == null) throw new IllegalStateException("Fragment " + fragment + " has null arguments");

        return args;
      default:
        return $this_args;
    }
  }
}
