package app.consent4

/** Loading wins over everything; otherwise a known flag gives a loaded consent, else empty. */
val flagCombiner: suspend (Boolean?, Boolean, Boolean) -> Any = { flag, first, skip ->
    if (skip) {
        ConsentState.Loading
    } else if (flag != null) {
        // Only this branch uses first; loading and empty results ignore it.
        LoadedConsent(flag, first)
    } else {
        ConsentState.Empty
    }
}
