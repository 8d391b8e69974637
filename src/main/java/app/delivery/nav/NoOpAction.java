/*
 * Stateless PersonalizeBase subclass; callers share the single instance held in the static field.
 */
package app.delivery.nav;

import app.common.mvi.PersonalizeBase;

public final class NoOpAction extends PersonalizeBase {

    public static final NoOpAction instance = new NoOpAction();
}
