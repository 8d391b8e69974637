/*
 * Derives the cart user state for the current session. getToken returns null unless the gate
 * reports a guest; a guest gets GuestUserWithAccount carrying the stored account id, or
 * GuestUserWithoutAccount when no account or no id is stored. For guests, settings must be a
 * GuestAccountRepository, or the cast throws.
 */
package app.session;

import app.guestaccount.GuestAccountContract;
import app.dao.DaoProvider;
import app.guest.GuestAccount;
import app.guest2.GuestAccountRepository;
import user.CartState;
import user.GuestUserWithAccount;
import user.GuestUserWithoutAccount;

public final class TokenProvider {
    public final GuestAccountContract settings;
    public final DaoProvider gate;

    public TokenProvider(GuestAccountContract settings, DaoProvider gate) {
        super();
        this.settings = settings;
        this.gate = gate;
    }

    public final CartState getToken() {
        String id = null;
        if (this.gate.isGuest()) {
            GuestAccountRepository repo = (GuestAccountRepository) this.settings;
            GuestAccount acc = repo.guestAccountStore.getGuestAccount();
            if (acc != null) {
                id = acc.getId();
            }
            return id != null ? new GuestUserWithAccount(id) : GuestUserWithoutAccount.INSTANCE;
        }
        return null;
    }
}
