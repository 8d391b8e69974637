package app.store;

import app.misc.LambdaDispatcher;
import app.ui2.ProductMenuKt;
import qj0.JsonParser;
import net.sydalor.NetworkResponse;

public abstract class DataStoreHolder
{
	/**
	 * Built once when the class is first loaded and shared by every reader.
	 */
	public static final NetworkResponse DATA_STORE = ProductMenuKt.buildJson(JsonParser.d, new LambdaDispatcher(16));
}
