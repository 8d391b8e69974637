/*
 * UserEvent subtype wrapping one ContentTypeEnum value held as legalNoticeType.
 */
package app.events

data class LegalNoticeDetails(val legalNoticeType: ContentTypeEnum) : UserEvent()
