/*
 * ChallengeSink subclass whose only behaviour is passing 0 to the superclass constructor.
 */
package app.shell;

import challenge.ChallengeSink;

public final class DefaultBase extends ChallengeSink {
    public DefaultBase() {
        super(0);
    }
}
