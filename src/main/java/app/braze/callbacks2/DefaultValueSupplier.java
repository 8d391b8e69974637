/*
 * Produces a fixed default value for a selector chosen at construction: Unit, a date formatter, a
 * color scheme, or a set of theme measures and text styles. Only selectors 8, 9, 12, 14, 15 and 18
 * to 21 are recognised. Any other throws when invoked, not when constructed.
 */
package app.braze.callbacks2;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.theme.LightMaterialScheme;
import app.theme.CornerRadius;
import app.theme.McDoSpacing;
import app.theme.Typography;
import app.theme.McDoTypography;

public final class DefaultValueSupplier implements Function0 {
    public final int $switch_field;

    public DefaultValueSupplier(int $switch_field) {
        this.$switch_field = $switch_field;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$switch_field) {
            case 8:
                return Unit.INSTANCE;
            case 9:
                // Uses the default locale, while selector 15 pins the same pattern to
                // Locale.FRANCE. Each call builds a new formatter.
                return DateTimeFormatter.ofPattern("dd/MM/yyyy");
            case 12:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.FRANCE);
            case 18:
                return LightMaterialScheme.LIGHT_MATERIAL_SCHEME;
            case 19:
                // Builds a new instance on every call, as do selectors 20 and 21, whereas selector
                // 18 returns the same static scheme each time.
                return new CornerRadius(4, 8, 10, 12, 16);
            case 20:
                return new McDoSpacing(0, 1, 2, 3, 4, 6, 8, 10, 12, 16, 18, 20, 24, 28, 32, 40, 48, 56, 64, 72);
            case 21:
                return new Typography(McDoTypography.largeTitle, McDoTypography.title1, McDoTypography.title2, McDoTypography.title3, McDoTypography.body1, McDoTypography.body1Bold, McDoTypography.body2, McDoTypography.body2Bold, McDoTypography.caption, McDoTypography.captionBold, McDoTypography.footnote);
            default:
                // For example, selector 10 fails with the message "Unknown selector: 10".
                throw new IllegalArgumentException("Unknown selector: " + this.$switch_field);
        }
    }
}
