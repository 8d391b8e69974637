/*
 * Function that formats one field of a nutritional value after truncating it to a single decimal:
 * mode 0 reads the per-100g value, any other mode reads the plain value, and both go through the
 * held formatter.
 */
package app.nutrition;

import app.product.NutritionalValue;


import kotlin.jvm.functions.Function1;

public final class RoundingMapper
implements Function1 {
    public final int mode;
    public final ProductViewModel formatter;

    public RoundingMapper(ProductViewModel formatter, int mode) {
        this.mode = mode;
        this.formatter = formatter;
    }

    // Rounds the selected value down to one decimal before formatting
    @Override
    public final Object invoke(Object object) {
        int algorithm = this.mode;
        ProductViewModel viewModel = this.formatter;
        NutritionalValue nutritionalValue = (NutritionalValue) object;
        switch (algorithm) {
            default: {
                float v = nutritionalValue.getValue();
                // Scaling by 10 and then flooring drops the second decimal: 12.37 becomes 123.7,
                // floors to 123, and divides back to 12.3; negatives move away from zero, so -1.25
                // gives -1.3.
                v *= 10.0f;
                return ProductViewModel.formatQuantity(viewModel, (float) Math.floor(v) / 10.0f);
            }
            case 0: 
        }
        float v = nutritionalValue.getValue100g();
        v *= 10.0f;
        return ProductViewModel.formatQuantity(viewModel, (float) Math.floor(v) / 10.0f);
    }
}
