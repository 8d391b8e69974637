/*
 * Stateless PersonalizeBase subtype shared through a single static INSTANCE.
 */
package account.menu;

import app.common.mvi.PersonalizeBase;

public final class LogoutEvent extends PersonalizeBase {
    public static final LogoutEvent INSTANCE = new LogoutEvent();
}
