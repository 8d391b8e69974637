/*
 * An input passes only when it is non-empty and the whole string matches Patterns.EMAIL_ADDRESS;
 * the empty string fails before the matcher runs, and a null input would throw at length().
 */
package app.validation;

import android.util.Patterns;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/**
 * Single-entry map from IS_EMAIL to the e-mail rule (app.misc.LambdaDispatcher kind 1).
 */
public final class EmailValidator {
    public final Map<ValidationRule, Function1<String, Boolean>> rules = MapsKt.mapOf(
            new Pair<ValidationRule, Function1<String, Boolean>>(ValidationRule.IS_EMAIL, email ->
                    email.length() > 0 && Patterns.EMAIL_ADDRESS.matcher(email).matches())
    );
}
