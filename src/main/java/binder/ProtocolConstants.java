package binder;

/**
 * Holds only constants; it is abstract, so it is never instantiated.
 */
public abstract class ProtocolConstants
{
	public static final int defaultCode = 0;

	// Resolves the class loader when the class is first initialized.
	static
	{
		ProtocolConstants.class.getClassLoader();
	}
}
