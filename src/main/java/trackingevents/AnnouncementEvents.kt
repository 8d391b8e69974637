package trackingevents

import app.ui2.StringUtils2

/**
 * The catalog's announcement dismissed (CatalogViewModel.dismissAnnouncement). No tracker maps it yet.
 */
data object AnnouncementEvents : StringUtils2()
