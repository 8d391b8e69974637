/*
 * Stores one rule under VALID_FORMAT that accepts a ten-character string starting with 06 or 07
 * and made only of digits.
 */
package app.validation;

import android.text.TextUtils;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/**
 * Single-entry map from VALID_FORMAT to the phone number rule (app.misc.LambdaDispatcher kind 8).
 */
public final class FormatValidator {
    /**
     * Only the length test trims, yet padded input still fails. " 0612345678" trims to length 10
     * but starts with a space, so startsWith rejects it, while "0612345678" passes.
     */
    public final Map<FormatKind, Function1<String, Boolean>> rules = MapsKt.mapOf(
            new Pair<FormatKind, Function1<String, Boolean>>(FormatKind.VALID_FORMAT, phone ->
                    phone.trim().length() == 10
                            && (phone.startsWith("06") || phone.startsWith("07"))
                            && TextUtils.isDigitsOnly(phone))
    );
}
