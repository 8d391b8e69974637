package announcement

/**
 * The pending catalog announcement flag that CatalogViewModel.dismissAnnouncement reads through [store] and clears
 * through [updater]'s store. Written (it exists nowhere) from that caller; inferred: one flag for the process, kept in
 * memory, set by nothing built yet (the dishes announcement that would set it is not reached).
 */
class AnnouncementFlagHolder {
    val store = AnnouncementFlag()
    val updater = AnnouncementFlagUpdater(store)
}

/** The flag itself. */
class AnnouncementFlag {
    var enabled: Boolean = false
}

/** The writer side of [AnnouncementFlagHolder]: the same flag. */
class AnnouncementFlagUpdater(val store: AnnouncementFlag)
