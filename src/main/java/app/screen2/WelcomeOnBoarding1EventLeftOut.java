// Left out of the build (build/left-out.txt): the first commit's lines that WelcomeOnBoarding1Event.java no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// WelcomeOnBoarding1Event.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 7e7a3d23.
package app.screen2;
import app.sets.MapCapacity;
public final class WelcomeOnBoarding1Event extends AbstractEvent {
    public static final WelcomeOnBoarding1Event INSTANCE = new WelcomeOnBoarding1Event(MapCapacity.mapOf(new Pair("view_reassurance_slider1", Boolean.TRUE)), 0);
}
