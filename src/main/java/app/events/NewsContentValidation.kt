/*
 * Holds a numeric news id, its name and one AudienceTarget value.
 */
package app.events

import app.analytics.AudienceTarget
import app.ui2.StringUtils2

data class NewsContentValidation(val newsId: Int, val newsName: String,val targetedContent: AudienceTarget): StringUtils2()
