package app.theme;

import app.compose.screens.a4_2;
import app.braze.callbacks2.DefaultValueSupplier;

public abstract class LargeCornerShapes
{
	public static final a4_2 LARGE_CORNER_SHAPES;

	static
	{
		// Built once at class load from a supplier created with 19.
		DefaultValueSupplier defaultValue = new DefaultValueSupplier(19);
		LARGE_CORNER_SHAPES = new a4_2(defaultValue);
	}
}
