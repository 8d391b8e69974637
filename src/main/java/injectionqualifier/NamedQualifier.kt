package injectionqualifier

/** Adapter: Koin's string qualifier (what `named("…")` makes) under the name the app's Glide module builds. */
typealias NamedQualifier = org.koin.core.qualifier.StringQualifier
