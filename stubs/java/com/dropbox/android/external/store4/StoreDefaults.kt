// Stands in for Store 4's (com.dropbox.mobile.store:store4:4.0.5) own StoreDefaults, built before the library
// jar so that this copy is the one loaded. The library's copy was compiled against an older Kotlin standard
// library: its static initializer calls Duration.Companion.hours(Int), which the standard library this build
// runs on no longer has (NoSuchMethodError), so every StoreBuilder.from(...) failed. Same members and values
// as the library's: a 24-hour time to live, at most 100 entries, and the memory policy made of the two.
package com.dropbox.android.external.store4

import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours

@OptIn(kotlin.time.ExperimentalTime::class) // the library marks its MemoryPolicy API so
object StoreDefaults {
    val cacheTTL: Duration = 24.hours

    val cacheSize: Long = 100

    val memoryPolicy: MemoryPolicy<Any, Any> = MemoryPolicy.builder<Any, Any>()
        .setMaxSize(cacheSize)
        .setExpireAfterWrite(cacheTTL)
        .build()
}
