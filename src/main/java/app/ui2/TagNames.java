package app.ui2;

import app.compose.screens.CacheEditor;

public abstract class TagNames {
  public static CacheEditor tagFor(Object thiz) {
    // Anonymous classes have an empty simple name, and a null argument throws
    // NullPointerException.
    return new CacheEditor(thiz.getClass().getSimpleName());
  }
}
