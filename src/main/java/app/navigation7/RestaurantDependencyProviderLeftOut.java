// Left out of the build (build/left-out.txt): the first commit's lines that RestaurantDependencyProvider.java no
// longer holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// RestaurantDependencyProvider.java edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: 954c0fcb.
package app.navigation7;
import app.ui2.KoinScopeUtils;
public final class RestaurantDependencyProvider implements Function0 {
  public final Object invoke() {
    switch (classId) {
      case 1:
        return KoinScopeUtils.getKoinScope(this.fragment).c(Reflection.a(DaoProvider.class), null, null);
      case 2:
        return KoinScopeUtils.getKoinScope(this.fragment).c(Reflection.a(NewsNavigator.class), null, null);
    }
  }
}
