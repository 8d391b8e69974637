// Left out of the build (build/left-out.txt): the first commit's lines that GenericWebViewProvider.java no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// GenericWebViewProvider.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 954c0fcb.
package app.effects.actions;
import app.ui2.KoinScopeUtils;
public final class GenericWebViewProvider implements Function0 {
  public final Object invoke() {
    switch (mode) {
      case 0:
        return KoinScopeUtils.getKoinScope(this.fragment).c(Reflection.a(DaoProvider.class),null,null);
      case 1:
        return KoinScopeUtils.getKoinScope(this.fragment).c(Reflection.a(RegexFilter.class),null,null);
    }
  }
}
