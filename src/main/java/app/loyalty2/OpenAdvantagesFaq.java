package app.loyalty2;

import app.loyalty.game.AbstractEventHandler;

/**
 * A singleton event with no fields. equals accepts any OpenAdvantagesFaq, and hashCode and
 * toString return constants, so every instance compares and hashes the same.
 */
public final class OpenAdvantagesFaq extends AbstractEventHandler {

    public static final OpenAdvantagesFaq INSTANCE = new OpenAdvantagesFaq();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof OpenAdvantagesFaq) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        return 1893454074;
    }

    @Override
    public final String toString() {
        // The printed name writes FAQ in capitals, unlike the class name.
        return "OpenAdvantagesFAQ";
    }
}
