/*
 * Field-less PersonalizeBase subtype offered as one shared static INSTANCE.
 */
package account.menu;

import app.common.mvi.PersonalizeBase;

public final class OpenHelpEvent extends PersonalizeBase {
    public static final OpenHelpEvent INSTANCE = new OpenHelpEvent();
}
