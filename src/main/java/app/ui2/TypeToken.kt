package app.ui2

/**
 * The common base of the feature flags' value types (BooleanFlag, IntFlag, JsonType, JsonListType).
 */
abstract class TypeToken
