// Left out of the build (build/left-out.txt): the first commit's lines that BirthdayTracker.java no longer holds
// (10 lines), moved here unchanged, in the declarations they stood in. Why: lines of BirthdayTracker.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 75d21905, e8069265, 35f3ef98, 10a00b9b, 4422f0fe, 3dfaced0.
package app.birthday;
import app.log.Logger3;
import app.startup4.StartupMode;
import coroutines.CoroutineScopeOwner;
public final class BirthdayTracker implements AnalyticsTracker, AppInfo {
    public final CoroutineScopeOwner scope;
    public final StartupMode state = StartupMode.DEFAULT;
    public final StartupMode getStartupMode() {
    }
    public final Object trackUser(AuthenticatedUser authenticatedUser, Continuation continuation) {
        LocalDate localDate = authenticatedUser.birthDate;
    }
    public BirthdayTracker(app.eventsink.AnalyticsTracker sink, Analytics repository, CoroutineScopeOwner scope, LazyServices preferences) {
    }
    public final void initialize() {
        Logger3.instance.log("Initialize birthday tracker");
    }
}
