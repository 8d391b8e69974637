// Left out of the build (build/left-out.txt): the first commit's lines that EventTask.java no longer holds (1
// line), moved here unchanged, in the declarations they stood in. Why: lines of EventTask.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 80e06b1c.
package app.analytics.tasks;
public final class EventTask implements Function0 {
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return com.braze.models.outgoing.event.a_2.b(this.name, this.eventProperties);
        }
    }
}
