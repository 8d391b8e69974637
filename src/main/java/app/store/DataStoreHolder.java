package app.store;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public abstract class DataStoreHolder
{
	/**
	 * Built once when the class is first loaded and shared by every reader.
	 */
	// The settings are those of app.misc.LambdaDispatcher kind 16 (the merged lambda class is left out).
	public static final Json DATA_STORE = JsonKt.Json(Json.Default, jsonBuilder -> {
		jsonBuilder.setPrettyPrint(true);
		jsonBuilder.setLenient(true);
		jsonBuilder.setExplicitNulls(false);
		jsonBuilder.setUseArrayPolymorphism(true);
		jsonBuilder.setIgnoreUnknownKeys(true);
		jsonBuilder.setCoerceInputValues(true);
		jsonBuilder.setEncodeDefaults(true);
		return Unit.INSTANCE;
	});
}
