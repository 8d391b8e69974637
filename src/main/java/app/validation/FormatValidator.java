package app.validation;

import java.util.Map;

import kotlin.Pair;

import app.misc.LambdaDispatcher;
import kotlin.collections.MapsKt;

/**
 * Single-entry map from VALID_FORMAT to a LambdaDispatcher with code 8.
 */
public final class FormatValidator {
    public final Map rules = MapsKt.mapOf(
            new Pair(FormatKind.VALID_FORMAT, new LambdaDispatcher(8))
    );
}
