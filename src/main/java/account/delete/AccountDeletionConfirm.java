/*
 * Stateless AbstractEventHandler subclass with no members of its own, shared through the single
 * INSTANCE.
 */
package account.delete;

import app.loyalty.game.AbstractEventHandler;

public final class AccountDeletionConfirm extends AbstractEventHandler {
    public static final AccountDeletionConfirm INSTANCE = new AccountDeletionConfirm();
}
