/*
 * Abstract options base that passes the zero default flag value to the OptionsBase constructor.
 */
package app.ui2;

public abstract class AbstractDetectorOptions extends OptionsBase implements BarcodeDetectorApi
{
	public static final int DEFAULT_FLAGS = 0;
	protected AbstractDetectorOptions()
	{
		super(DEFAULT_FLAGS);
	}
}
