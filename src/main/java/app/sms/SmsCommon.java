package app.sms;

public abstract class SmsCommon {
	public static final int SUCCESS;

	static {
		// SUCCESS is zero, assigned once when the class is loaded.
		SUCCESS = 0;
		// Looks up the class loader; the result is not used.
		SmsCommon.class.getClassLoader();
	}
}
