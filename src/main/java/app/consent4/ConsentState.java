package app.consent4;

/**
 * Base type with no members. LoadedConsent is one of its states.
 */
public abstract class ConsentState {

    // Written: the two states that the first commit's flagCombiner (FlagCombinerLambda.kt) names as
    // ConsentState.Loading and ConsentState.Empty, and that no file holds; one instance each.
    public static final ConsentState Loading = new Named("Loading");
    public static final ConsentState Empty = new Named("Empty");

    private static final class Named extends ConsentState {
        private final String name;

        Named(String name) {
            this.name = name;
        }

        public String toString() {
            return this.name;
        }
    }
}
