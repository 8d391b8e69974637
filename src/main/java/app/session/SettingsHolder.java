/*
 * Holds a single GuestAccountContract reference, fixed at construction and exposed as a final
 * field.
 */
package app.session;

import app.guestaccount.GuestAccountContract;

public final class SettingsHolder {
    public final GuestAccountContract guestAccount;

    public SettingsHolder(GuestAccountContract guestAccount) {
        super();
        this.guestAccount = guestAccount;
    }
}
