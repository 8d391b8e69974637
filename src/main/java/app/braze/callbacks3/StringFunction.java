/*
 * Binds one String and an int code into a Kotlin no-argument callback and defers a single static
 * call until invoke. The string is handed unchanged to whichever method the code selects, and that
 * method's result comes back as an Object. Codes 0 to 28 each name one call, and any other value,
 * negatives included, reaches triggers.managers.b.f.
 */
package app.braze.callbacks3;

import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.configuration.e;
import com.braze.support.BrazeImageUtils;
import com.braze.support.BrazeLogger;
import com.braze.support.DateTimeUtils;
import com.braze.support.JsonUtils;
import com.braze.support.PermissionUtils;
import com.braze.support.ReflectionUtils;
import com.braze.support.ValidationUtils;
import com.braze.support.WebContentUtils;
import com.braze.support.j;
import com.braze.support.p;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of several string callbacks, chosen by {@code type}.
 */
public final class StringFunction implements Function0 {
    public final int type;
    /**
     * Final and passed on without checks, so a null or empty string reaches the selected method as
     * it is, and that method decides how to handle it.
     */
    public final String value;

    /**
     * Arguments arrive as (string, code) and are stored in the opposite order; swapping them at a
     * call site fails to compile because the two types differ.
     */
    public StringFunction(String str, int i) {
        this.type = i;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        String str = this.value;
        switch (i) {
            case 0:
                return BrazeImageUtils.p(str);
            case 1:
                return BrazeLogger.d(str);
            case 2:
                return BrazeLogger.b(str);
            case 3:
                return DateTimeUtils.b(str);
            case 4:
                return JsonUtils.a(str);
            case 5:
                return JsonUtils.d(str);
            case 6:
                return PermissionUtils.h(str);
            case 7:
                return ReflectionUtils.b(str);
            case 8:
                return ValidationUtils.a(str);
            case 9:
                return ValidationUtils.k(str);
            case 10:
                return ValidationUtils.i(str);
            case 11:
                return WebContentUtils.l(str);
            case 12:
                return WebContentUtils.h(str);
            case 13:
                return WebContentUtils.g(str);
            case 14:
                // com.braze.support.c and d are reached here through their String overloads, which
                // are separate methods from the no-argument ones NoArgFunction calls on the same
                // classes.
                return com.braze.support.c.a(str);
            case 15:
                return com.braze.support.d.b(str);
            case 16:
                return com.braze.support.d.a(str);
            case 17:
                return j.a(str);
            case 18:
                return p.b(str);
            case 19:
                return com.braze.communication.dust.h.a(str);
            case 20:
                return com.braze.communication.dust.i.a(str);
            case 21:
                return com.braze.communication.dust.i.b(str);
            case 22:
                return com.braze.communication.dust.i.c(str);
            case 23:
                return com.braze.communication.dust.i.d(str);
            case 24:
                return BrazeConfigurationProvider.r(str);
            case 25:
                // This e is com.braze.configuration.e, from the import. It is a different
                // class from the communication e that ProviderFunction uses.
                return e.a(str);
            case 26:
                return e.c(str);
            case 27:
                return com.braze.triggers.managers.a.a(str);
            case 28:
                return com.braze.triggers.managers.b.c(str);
            default:
                // Example: codes 29 and -3 both end here and call b.f with the stored string.
                return com.braze.triggers.managers.b.f(str);
        }
    }
}
