/*
 * Creates, once at class load, a static composition local for CornerRadius whose default comes
 * from a DefaultValueSupplier built with 19.
 */
package app.theme;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import app.braze.callbacks2.DefaultValueSupplier;

public abstract class LargeCornerShapes
{
	public static final ProvidableCompositionLocal<CornerRadius> LARGE_CORNER_SHAPES;

	static
	{
		DefaultValueSupplier defaultValue = new DefaultValueSupplier(19);
		LARGE_CORNER_SHAPES = new StaticProvidableCompositionLocal(defaultValue);
	}
}
