package app.store;

import app.misc.LambdaDispatcher;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlin.jvm.functions.Function1;

public abstract class DataStoreHolder
{
	/**
	 * Built once when the class is first loaded and shared by every reader.
	 */
	public static final Json DATA_STORE = JsonKt.Json(Json.Default, (Function1) new LambdaDispatcher(16));
}
