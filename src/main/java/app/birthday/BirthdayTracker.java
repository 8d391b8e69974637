/*
 * Reports a signed-in user's birth month and birth year as two analytics events each time the user
 * is updated, and starts background work when initialized. onUserUpdated reads the birth date,
 * turns its month and year into strings through BindingsKt.appendSeparator with 3, and sends
 * BirthMonth then BirthYear to the event sink. A missing birth date passes null for both values,
 * so both events are still sent. initialize launches a MultiSuspendLambda holding this tracker on
 * the stored scope, using the dispatcher from the LazyServices.
 */
package app.birthday;

import app.analytics2.Analytics;
import app.coroutines2.MultiSuspendLambda;
import app.events.BirthMonth;
import app.events.BirthYear;
import app.flow.AnalyticsTracker;
import logging.Logger;
import app.register.LazyServices;
import app.startup4.AppInfo;
import app.startup4.Priority;
import app.ui3.BindingsKt;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import user.AuthenticatedUser;

import java.time.LocalDate;

public final class BirthdayTracker implements AnalyticsTracker, AppInfo {
    public final Analytics repository;
    public final CoroutineScope scope;
    public final LazyServices preferences;
    public final app.eventsink.AnalyticsTracker sink;
    public final Priority state = Priority.DEFAULT;

    @Override // app.startup4.AppInfo
    public final Priority getPriority() {
        return this.state;
    }

    @Override // app.flow.AnalyticsTracker
    public final Object onUserUpdated(AuthenticatedUser authenticatedUser, Continuation continuation) {
        Integer num;
        LocalDate localDate = authenticatedUser.getBirthDate();
        Integer num2 = null;
        // With no birth date the month stays null; the year below is handled the same way through
        // num2.
        if (localDate != null) {
            num = Integer.valueOf(localDate.getMonthValue());
        } else {
            num = null;
        }
        String appendSeparator = BindingsKt.appendSeparator(3, num);
        BirthMonth birthMonth = new BirthMonth(appendSeparator);
        app.eventsink.AnalyticsTracker analyticsTracker = this.sink;
        analyticsTracker.track(birthMonth);
        if (localDate != null) {
            num2 = Integer.valueOf(localDate.getYear());
        }
        String appendSeparator2 = BindingsKt.appendSeparator(3, num2);
        analyticsTracker.track(new BirthYear(appendSeparator2));
        return Unit.INSTANCE;
    }

    public BirthdayTracker(app.eventsink.AnalyticsTracker sink, Analytics repository, CoroutineScope scope, LazyServices preferences) {
        this.sink = sink;
        this.repository = repository;
        this.scope = scope;
        this.preferences = preferences;
    }

    @Override
    public final void initialize() {
        Logger.INSTANCE.d("Initialize birthday tracker");
        LazyServices lazyServices = this.preferences;
        CoroutineLauncher.launch(this.scope, lazyServices.getDispatcher(), null, new MultiSuspendLambda(this, null, 7), 2);
    }
}
