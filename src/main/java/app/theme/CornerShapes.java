package app.theme;

import app.compose.screens.a4_2;
import app.braze.callbacks2.DefaultValueSupplier;

public abstract class CornerShapes
{
	public static final a4_2 CORNER_SHAPES;

	static
	{
		// Built once at class load from a supplier created with 18.
		DefaultValueSupplier defaultValue = new DefaultValueSupplier(18);
		CORNER_SHAPES = new a4_2(defaultValue);
	}
}
