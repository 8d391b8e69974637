// Left out of the build (build/left-out.txt): the first commit's lines that the built
// SerializableParcelableBase.java no longer holds (4 lines), moved here unchanged, in the declarations they stood
// in. Why: kinds, members and lines of SerializableParcelableBase.java dropped or edited so that it compiles: they
// name classes, kinds or library copies that the build does not hold under those names. The commits that changed
// the file give the proof for each: 5727b685, 616488ee, bbba7b44.
package app.product;
import app.serial.Serializable2;
import app.factory.SerializerFactory;
@Serializable2
public abstract class SerializableParcelableBase implements Parcelable {
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(12));
}
