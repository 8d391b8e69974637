// Left out of the build (build/left-out.txt): the first commit's lines that the built TableServiceEvent.kt no
// longer holds (6 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// TableServiceEvent.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 4c6bedcd.
package app.analytics
class TableServiceEvent : AnalyticsEvent {
    override fun getScreenName() = source.getScreenName()
    constructor(
    ) :
        super(
            parameters = mapOf(
                "event_category" to when(scanSource) {
                    ScanSource.IN_APP -> "in-app scan"
                    ScanSource.DEVICE -> "device scan"
                }
            )
        ) {
    }
    constructor(source: AnalyticsEvent, scanType: ScanSource, restaurantName: String, restaurantId: String) :
        super(
            eventName = "command_table_service_qrcode_scan",
            analyticsScreenName = "screen_name",
            parameters = mapOf(
                "event_category" to when(scanType) {
                    ScanSource.IN_APP -> "in-app scan"
                    ScanSource.DEVICE -> "device scan"
                },
                "shipping_mode" to DalleBex.SAT.shippingModeName()))
    constructor(source: AnalyticsEvent, eventCategory: EventCategory, eventCode: Int) :
            super(
                parameters = mapOf("event_category" to eventCategory.label()))
}
