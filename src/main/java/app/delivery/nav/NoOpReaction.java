/*
 * Stateless PersonalizeBase subclass whose only instance is the shared static field.
 */
package app.delivery.nav;

import app.common.mvi.PersonalizeBase;

public final class NoOpReaction extends PersonalizeBase {

    public static final NoOpReaction instance = new NoOpReaction();
}
