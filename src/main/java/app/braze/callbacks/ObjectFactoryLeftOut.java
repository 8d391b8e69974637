// Left out of the build (build/left-out.txt): the first commit's lines that ObjectFactory.java no longer holds (6
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ObjectFactory.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 22a46829,
// bbba7b44.
package app.braze.callbacks;
import app.compose.screens.LocalValueKey;
import app.serial.PolymorphicKClassSerializer;
public final class ObjectFactory implements Function0 {
    public final Object invoke() {
        switch (this.kind) {
            case 11: {
                return new PolymorphicKClassSerializer(Reflection.getOrCreateKotlinClass(BaseEvent.class), new Annotation[0]);
            }
            case 12: {
                return new PolymorphicKClassSerializer(Reflection.getOrCreateKotlinClass(EventVariant.class), new Annotation[0]);
            }
            case 24: {
                LocalValueKey local = OnBackPressedHandlerLookup.local;
            }
            case 25: {
                LocalValueKey local = OnBackPressedDispatcherLookup.local;
            }
        }
    }
}
