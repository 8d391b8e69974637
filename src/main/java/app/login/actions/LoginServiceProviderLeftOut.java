// Left out of the build (build/left-out.txt): the first commit's lines that LoginServiceProvider.java no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of LoginServiceProvider.java
// edited so that it compiles: the Koin scope lookup's shrunk names (Scope.c, Reflection.a) are Koin's Scope.get and
// Kotlin's Reflection.getOrCreateKotlinClass, which Java reaches by those names; KoinScopeUtils is koin-android's
// AndroidKoinScopeExtKt. The commits that changed the file give the proof for each: 954c0fcb.
package app.login.actions;
import app.ui2.KoinScopeUtils;
public final class LoginServiceProvider implements Function0 {
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return KoinScopeUtils.getKoinScope(this.fragment).c(Reflection.a(ActivityDependency.class), null, null);
            case 1:
                return KoinScopeUtils.getKoinScope(this.fragment).c(Reflection.a(DaoProvider.class), null, null);
        }
    }
}
