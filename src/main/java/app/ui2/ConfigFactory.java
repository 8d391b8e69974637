/*
 * Builds an AppConfig from the given context and a version value that is read only on newer
 * platform levels. It also declares an abstract hook that subclasses implement to create arrays of
 * the given dimensions.
 */
package app.ui2;

import android.content.Context;
import android.os.Build;
import app.config.Api31Reader;
import app.config.AppConfig;
import app.config.ContextPart;
import app.lifecycle3.VersionPart;

public abstract class ConfigFactory
{
	public static final AppConfig buildConfig(Context context)
	{
		ContextPart context2 = new ContextPart(context);
		// On devices below API 31 the version stays 0, so the config still gets a VersionPart,
		// with value 0.
		int version = 0;
		// The value is only available from API level 31 on.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			version = Api31Reader.INSTANCE.read(context);
		}
		VersionPart version2 = new VersionPart(version);
		AppConfig config = new AppConfig(context2, version2);
		return config;
	}

	public abstract org.ojalgo.array.g_2 createArray(long... dimensions);
}
