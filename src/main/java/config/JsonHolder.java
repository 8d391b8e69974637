package config;

import app.common.JsonFactory;
import app.json.JsonDefaults;
import app.json.JsonFormat;
import kotlin.Lazy;

import kotlin.LazyKt;

/**
 * Both static fields are set once, when the class is first initialised, and never reassigned.
 */
public abstract class JsonHolder {
    public static final Lazy defaultLazy;
    public static final JsonFormat json;

    static {
        defaultLazy = LazyKt.b(JsonConfigLogger.INSTANCE);
        // Built from the default format, adjusted by the config builder.
        JsonConfigBuilder builder = JsonConfigBuilder.INSTANCE;
        json = JsonFactory.build(JsonDefaults.DEFAULT, builder);
    }
}
