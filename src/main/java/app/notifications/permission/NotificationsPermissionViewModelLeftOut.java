// Left out of the build (build/left-out.txt): the first commit's lines that NotificationsPermissionViewModel.java
// no longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// NotificationsPermissionViewModel.java edited while it waits to come in (it is left out too). The commits that
// changed the file give the proof for each: 15c4e8bb.
package app.notifications.permission;
import coroutines.h0_2;
public final class NotificationsPermissionViewModel extends ViewModel {
    public NotificationsPermissionViewModel(OrderParams params,
                                            DaoProvider daoProvider) {
        h0_2.s(store.scope, store.dependencies.dispatcher(), null,
                new BranchingSuspendLambda(store, null, 20), 2);
    }
}
