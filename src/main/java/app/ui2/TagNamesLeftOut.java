// Left out of the build (build/left-out.txt): the first commit's lines that the built TagNames.java no longer holds,
// moved here unchanged, in the declarations they stood in. Why: the static tagFor, merged into the cart events' base,
// builds an app.compose.screens.CacheEditor (left out) and no project file calls it (git grep "tagFor": only its
// own declaration), so the base comes in without it.
package app.ui2;

import app.compose.screens.CacheEditor;

public abstract class TagNames {
  public static CacheEditor tagFor(Object thiz) {
    // Anonymous classes have an empty simple name, and a null argument throws
    // NullPointerException.
    return new CacheEditor(thiz.getClass().getSimpleName());
  }
}
