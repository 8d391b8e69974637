package tracking

/**
 * The parameter check of a non-null parameter: throws a NullPointerException that names the parameter when the
 * value is null, and does nothing otherwise.
 */
fun Any?.requireNotNull(name: String) {
    if (this == null) {
        throw NullPointerException("Parameter specified as non-null is null: parameter $name")
    }
}
