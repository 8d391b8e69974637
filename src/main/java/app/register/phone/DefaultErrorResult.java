/*
 * Single shared instance of an otherwise empty PersonalizeBase subclass.
 */
package app.register.phone;

import app.common.mvi.PersonalizeBase;

public final class DefaultErrorResult extends PersonalizeBase {
    public static final DefaultErrorResult instance = new DefaultErrorResult();
}
