/*
 * Builds two maps from CharacterClass to LambdaDispatcher instances. Uppercase, lowercase and
 * number map to kinds 4, 5 and 6 in charsets, and special characters map to kind 7 in the separate
 * specialRules map.
 */
package app.validation;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import app.misc.LambdaDispatcher;

public final class PasswordValidator {
    public final Object charsets = MapsKt.mapOf(
            new Pair(CharacterClass.UPPERCASE, new LambdaDispatcher(4)),
            new Pair(CharacterClass.LOWERCASE, new LambdaDispatcher(5)),
            new Pair(CharacterClass.NUMBER, new LambdaDispatcher(6))
    );

    public final Map specialRules = MapsKt.mapOf(
            new Pair(CharacterClass.SPECIAL_CHARACTERS, new LambdaDispatcher(7))
    );
}
