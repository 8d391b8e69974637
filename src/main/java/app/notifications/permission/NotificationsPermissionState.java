/*
 * Immutable UI state that holds a single guest flag. Equality and hash depend only on that flag,
 * so a MutableStateFlow holding it treats setting an equal state as no change.
 */
package app.notifications.permission;

import zipline.HtmlTags;

public final class NotificationsPermissionState {
    public final boolean isGuest;

    public NotificationsPermissionState(boolean isGuest) {
        this.isGuest = isGuest;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationsPermissionState)) {
            return false;
        }
        NotificationsPermissionState o = (NotificationsPermissionState) other;
        return isGuest == o.isGuest;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(isGuest);
    }

    @Override
    public String toString() {
        return HtmlTags.concatWithFlag(
                "NotificationsPermissionRequestState(isGuest=",
                ")",
                isGuest);
    }
}
