// Left out of the build (build/left-out.txt): the first commit's lines that WelcomeOnBoarding3Event.java no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// WelcomeOnBoarding3Event.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 7e7a3d23.
package app.screen2;
import app.sets.MapCapacity;
public final class WelcomeOnBoarding3Event extends AbstractEvent {
    public static final WelcomeOnBoarding3Event INSTANCE = new WelcomeOnBoarding3Event(MapCapacity.mapOf(new Pair("view_reassurance_slider3", Boolean.TRUE)), 0);
}
