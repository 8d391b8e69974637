package injectioncomponent

/** Adapter: Koin's KoinComponent under the name the app's Glide module implements. */
typealias InjectionComponent = org.koin.core.component.KoinComponent
