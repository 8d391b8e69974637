/*
 * Adapts the password check screen to a composable lambda that takes a Composer and an int of
 * change flags. Both constructors store the same seven values and differ only in the branch they
 * select: the first constructor gives classId 0, the guarded content body, and the second gives
 * classId 1, which calls the screen unconditionally with flags from updateChangedFlags. Either
 * way, PasswordCheckScreenKt.PasswordCheckScreen receives the stored owner, extras, tag, title and
 * three callbacks plus the composer.
 */
package app.passwordcheck;

import androidx.compose.runtime.Composer;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeScreenContent implements Function2 {
  public final Function0 $onAction;
  public final Function0 $backTitle;
  public final CreationExtras $extras;
  public final Function0 $onBackClick;
  public final String $tag;
  public final String $title;
  public final ViewModelStoreOwner $viewModelStoreOwner;
  public final int classId;

  public ComposeScreenContent(ViewModelStoreOwner viewModelStoreOwner, CreationExtras extras, String tag, String title, Function0 onAction, Function0 onBackClick, Function0 backTitle) {
    classId = 0;
    $viewModelStoreOwner = viewModelStoreOwner;
    $extras = extras;
    $tag = tag;
    $title = title;
    $onAction = onAction;
    $onBackClick = onBackClick;
    $backTitle = backTitle;
  }

  // The trailing int is ignored; this constructor always selects the recomposition variant.
  public ComposeScreenContent(ViewModelStoreOwner viewModelStoreOwner, CreationExtras extras, String tag, String title, Function0 onAction, Function0 onBackClick, Function0 backTitle, int flags) {
    classId = 1;
    $viewModelStoreOwner = viewModelStoreOwner;
    $extras = extras;
    $tag = tag;
    $title = title;
    $onAction = onAction;
    $onBackClick = onBackClick;
    $backTitle = backTitle;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (classId) {
      case 0:
        Composer composer = (Composer) obj;
        int i = (Integer) obj2;

        // For example, i = 2 gives changed false and graphicsLayer 0, while i = 3 gives changed
        // true and graphicsLayer 1; shouldExecute decides from both whether the body runs.
        boolean changed = (i & 3) != 2;
        int graphicsLayer = i & 1;
        Composer composer2 = (Composer) composer;
        if (composer2.shouldExecute(changed, graphicsLayer)) {
          // The trailing 0 passes no changed flags down to the screen.
          PasswordCheckScreenKt.PasswordCheckScreen($viewModelStoreOwner, $extras, $tag, $title, $onAction, $onBackClick, $backTitle, composer2, 0);
        } else {
          // When shouldExecute declines, skipToGroupEnd skips the rest of this group so earlier
          // output is kept without calling the screen again.
          composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      default:
        Composer composer3 = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming int is only checked for null by getClass; the flags passed on come from
        // RecomposeScopeImplKt.updateChangedFlags(1), not from it.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        PasswordCheckScreenKt.PasswordCheckScreen($viewModelStoreOwner, $extras, $tag, $title, $onAction, $onBackClick, $backTitle, composer3, updatedFlags);
        return Unit.INSTANCE;
    }
  }
}
