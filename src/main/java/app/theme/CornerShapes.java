package app.theme;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import app.braze.callbacks2.DefaultValueSupplier;

public abstract class CornerShapes
{
	public static final ProvidableCompositionLocal<AppTypography> CORNER_SHAPES;
	/** The same local under the name the tab rows read it by (CornerShapes.LOCAL). */
	public static final ProvidableCompositionLocal<AppTypography> LOCAL;
	/** A card's corner radius (app.ui.barcode.FidelityBarcode's card), see app.theme.CardCorner. */
	public static final androidx.compose.foundation.shape.CornerSize cardRadius = CardCorner.CARD_RADIUS;

	static
	{
		// Built once at class load from a supplier created with 18.
		DefaultValueSupplier defaultValue = new DefaultValueSupplier(18);
		CORNER_SHAPES = new StaticProvidableCompositionLocal(defaultValue);
		LOCAL = CORNER_SHAPES;
	}
}
