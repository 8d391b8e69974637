package app.constants;

/**
 * Holds no state; the private constructor leaves INSTANCE as the only instance.
 */
public final class Defaults {
	/** The single {@code Defaults} instance. */
	public static final Defaults INSTANCE = new Defaults();

	private Defaults() {}
}
