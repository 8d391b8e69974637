package injectioncore

/** Adapter: Koin's container under the name the app's Glide module returns from getKoin. */
typealias InjectionContainer = org.koin.core.Koin
