package app.validation;

import java.util.Map;

import kotlin.Pair;

import app.misc.LambdaDispatcher;
import kotlin.collections.MapsKt;

/**
 * Single-entry map from IS_EMAIL to a LambdaDispatcher with code 1.
 */
public final class EmailValidator {
    public final Map rules = MapsKt.mapOf(
            new Pair(ValidationRule.IS_EMAIL, new LambdaDispatcher(1))
    );
}
