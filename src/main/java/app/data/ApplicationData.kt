/*
 * Value record of package name, version name, version code and native mapping version; the public
 * constructor takes versionCode first and reorders the arguments.
 */
package app.data

data class ApplicationData private constructor(
    val packageName: String,
    val versionName: String,
    val versionCode: Long,
    val nativeMappingVersion: String
) {
    constructor(
        versionCode: Long,
        packageName: String,
        versionName: String,
        nativeMappingVersion: String
    ) : this(packageName, versionName, versionCode, nativeMappingVersion)
}
