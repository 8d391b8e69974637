package app.analytics;

import kotlin.collections.MapsKt;

public final class CommandSummary extends ParameterizedDestination {
    public static final CommandSummary INSTANCE = new CommandSummary("summary_screen", "ProductWrapperFragment", 0);

    static {
        // Runs after INSTANCE is assigned, so INSTANCE is not null here; adds the shipping-mode
        // pair (the base's namedValue) as the one parameter.
        INSTANCE.addParameters(MapsKt.mapOf(INSTANCE.getNamedValue().asPair()));
    }

    public CommandSummary(String name, String className, int flags) {
        super(name, className, flags);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // All instances are equal regardless of name, class name or flags.
        return !(object instanceof CommandSummary) ? false : true;
    }

    @Override
    public int hashCode() {
        return 1540373742;
    }

    @Override
    public String toString() {
        return "CommandSummary";
    }
}
