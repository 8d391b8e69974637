// Left out of the build (build/left-out.txt): the first commit's lines that the built RestaurantHoursUi.kt no
// longer holds (15 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of RestaurantHoursUi.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: c8bb2f68,
// 3afb7340.
package app.ui2
object RestaurantHoursUi {
    fun AccountAddressSection(
    ) {
        when {
            isLoading -> {
                m60.a_2.b()
            }
        }
    }
    fun DayHoursList(
    ) {
        LazyColumn(
            modifier = x1.t1_2.c,
            horizontalAlignment = p3.c_2.n,
        )
    }
    fun DayNameHeader(dayOfWeek: DayOfWeek) {
        Text(
            text = bn.c7_2.e(displayName),
        )
    }
    fun TitledSection(
    ) {
        Column(modifier = modifier) {
            Text(
                style = (s2.x3_2.b.current as s2.w3_2).h
            )
        }
    }
    fun RestaurantHoursCard(
    ) {
        Column(modifier = modifier) {
            c00.i_2.a(
                { TitledSection(name, Modifier, content) },
            )
        }
    }
    fun DayBusinessHours(hour: DayBusinessHour) {
        if (hour.details.isEmpty()) {
        } else {
            Column(horizontalAlignment = p3.c_2.o) {
            }
        }
    }
    fun DayHoursRow(dayOfWeek: DayOfWeek, hour: DayBusinessHour?) {
        Row(
            modifier = x1.t1_2.c(Modifier, 1.0f),
            horizontalArrangement = x1.i_2.g,
            verticalAlignment = p3.c_2.k
        ) {
            bn.n_2.a(R.dimen.normal)
        }
    }
    fun todayTextStyle(dayOfWeek: DayOfWeek): z4.q0_2 {
        return if (dayOfWeek == today) {
            (s2.x3_2.b.current as s2.w3_2).h
        } else {
            (s2.x3_2.b.current as s2.w3_2).j
        }
    }
}
