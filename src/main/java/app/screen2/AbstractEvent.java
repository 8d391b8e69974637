/*
 * Wraps one payload object together with an integer tag and offers many unrelated operations, each
 * of which casts the payload to the one kind it works on. The constructor decides that kind: a
 * caller-supplied object, a MeasurementHost (tag 6), a codec's capabilities for a mime type (tag
 * 4), or, from the tag alone, a set, map, snapshot state, bounded pool, shimmer settings,
 * read-write lock or int-keyed cache. Calling a method whose cast does not match the payload
 * raises ClassCastException, so each instance works only through the methods matching how it was
 * built. Many methods throw AbstractMethodError here and take effect only when a subclass
 * overrides them.
 */
package app.screen2;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.MediaCodecInfo;

import androidx.camera.video.internal.encoder.InvalidConfigException;

import app.lottie.animatable.AnimatableValue;

import chars.CharTables;

import checks.Preconditions;

import app.codec.SharedHelper;

import collection.Defaults;
import app.collection.IntKeyHashMap;


import app.handlers.SpecialEffectsUtil;

import app.di.StringFormatter;

import app.work.core.HashUtils;

import keyframes.Keyframe;

import app.callbacks3.Callback;

import app.lazy.ui.IndexedItem;
import lazy.ListSource;

import androidx.compose.ui.layout.Measurable;

import loading.LoadPath;
import loading.LoadRequest;
import loading.Loadable;
import loading.PathResourceLoader;
import loading.ResourceLoader;

import app.util.Diagnostics;
import app.util.MeasurementDispatcher;
import app.util.MeasurementHost;
import app.task.Releasable;

import metadata.Metadata;

import pool.PoolObject;

import shimmer.ShimmerParams;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class AbstractEvent implements AnimatableValue, Releasable, Loadable {

    /**
     * Tag recorded by the constructor; only toString reads it here, printing the list payload for
     * tag 5.
     */
    public final int type;

    /**
     * Payload whose runtime class is fixed by the constructor; it is final, so a method's cast
     * succeeds or fails the same way for the whole life of the instance.
     */
    public final Object value;

    /**
     * Takes any payload and tag as given; the event subclasses in this package pass a property map
     * with tag 0.
     */
    public AbstractEvent(Object value, int type) {
        this.type = type;
        this.value = value;
    }

    /**
     * The host is checked before assignment; release() later casts this payload back to
     * MeasurementHost.
     */
    public AbstractEvent(MeasurementHost measurementHost) {
        this.type = 6;
        Preconditions.checkNotNull(measurementHost);
        this.value = measurementHost;
    }

    /**
     * Looks up the codec's capabilities for mime. A RuntimeException from the lookup, including
     * the NullPointerException from requireNonNull when the lookup returns null, is wrapped in an
     * InvalidConfigException naming the mime.
     */
    public AbstractEvent(MediaCodecInfo mediaCodecInfo, String mime) {
        try {
            this.type = 4;
            try {
                MediaCodecInfo.CodecCapabilities capabilitiesForType = mediaCodecInfo.getCapabilitiesForType(mime);
                Objects.requireNonNull(capabilitiesForType);
                this.value = capabilitiesForType;
                return;
            } catch (RuntimeException e) {
                throw new InvalidConfigException(StringFormatter.concat("Unable to get CodecCapabilities for mime: ", mime), e);
            }
        } catch (Throwable throwable) {
            // sneakyThrow rethrows the original throwable as it is, so a checked exception escapes
            // without a throws clause; the throw keyword here only tells the compiler the
            // constructor ends.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds an empty payload from the tag alone: 3 gives the set for collectTypes, 7 the map for
     * getOrCreate, 9 the pool for recycle, 11 shimmer settings, 12 a lock; every other tag,
     * including 5 and 6, falls to the int-keyed cache used by getOrLoadList.
     */
    public AbstractEvent(int type) {
        this.type = type;
        switch (type) {
            case 3:
                this.value = new HashSet<>();
                return;
            case 7:
                this.value = new HashMap<>();
                return;
            case 8:
                // Starts as false and uses structural equality, so writing an equal Boolean is not
                // treated as a change.
                this.value = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                return;
            case 9: {
                // Reads the shared table so that it is initialised first.
                char[] table = CharTables.table;
                // Initial capacity 20 matches the limit recycle() enforces.
                this.value = new ArrayDeque<>(20);
                return;
            }
            case 11:
                this.value = new ShimmerParams();
                return;
            case 12:
                this.value = new ReentrantReadWriteLock();
                return;
            default: {
                // Reads the shared default map so that it is initialised first.
                IntKeyHashMap map = Defaults.map;
                this.value = new IntKeyHashMap();
                return;
            }
        }
    }

    /**
     * Returns the measured items for index, computing them once: on a miss the source loads raw
     * items, each is measured with the given constraints, and the measured list, not the raw one,
     * is cached under index. An empty load is cached as an empty list and not loaded again.
     */
    public List getOrLoadList(ListSource listSource, int index, long constraints) {
        IntKeyHashMap cache = (IntKeyHashMap) this.value;
        List cached = (List) cache.get(index);
        if (cached != null) {
            return cached;
        }
        List items = listSource.load(index);
        int size = items.size();
        ArrayList measured = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            // Every loaded item must be a Measurable or the cast fails mid-loop, before anything
            // is cached.
            measured.add(((Measurable) items.get(i)).measure(constraints));
        }
        cache.put(index, measured);
        return measured;
    }

    // Only subclasses that use these override them; any other call fails like an abstract call.
    public Object snapshot() {
        throw new AbstractMethodError();
    }

    public AbstractEvent copy() {
        throw new AbstractMethodError();
    }

    public String getKey() {
        throw new AbstractMethodError();
    }

    /**
     * Returns an object to the pool unless it already holds 20; with 20 present the object is
     * dropped, so this method never grows the pool beyond 20.
     */
    public void recycle(PoolObject poolObject) {
        ArrayDeque pool = (ArrayDeque) this.value;
        if (pool.size() < 20) {
            pool.offer(poolObject);
        }
    }

    public void setValue(Object obj) {
        throw new AbstractMethodError();
    }

    public void bind(Callback callback) {
        throw new AbstractMethodError();
    }

    public void reset() {
        throw new AbstractMethodError();
    }

    /**
     * Visits each distinct non-null type once, dispatching on its reflective kind to the matching
     * visit method. A type is added to the set before its visit, so a re-entrant call for the same
     * type returns without visiting it again, and a type seen in an earlier call is skipped too.
     */
    public void collectTypes(Type... types) {
        HashSet visited = (HashSet) this.value;
        for (Type type : types) {
            if (type != null && visited.add(type)) {
                try {
                    if (type instanceof TypeVariable) {
                        visitTypeVariable((TypeVariable) type);
                    } else if (type instanceof WildcardType) {
                        visitWildcard((WildcardType) type);
                    } else if (type instanceof ParameterizedType) {
                        visitParameterizedType((ParameterizedType) type);
                    } else if (type instanceof Class) {
                        visitClass((Class) type);
                    } else {
                        if (!(type instanceof GenericArrayType)) {
                            // Any Type implementation outside the five standard reflective kinds
                            // ends here.
                            throw new AssertionError("Unknown type: " + type);
                        }
                        visitGenericArray((GenericArrayType) type);
                    }
                } catch (Throwable e) {
                    // On any failure the type is removed again, so a later call can retry it
                    // instead of treating it as done; the original throwable is then rethrown.
                    visited.remove(type);
                    throw e;
                }
            }
        }
    }

    /**
     * The default visits for classes, generic arrays and parameterized types do nothing; type
     * variables and wildcards must be handled by a subclass.
     */
    public void visitClass(Class cls) {}

    public void visitGenericArray(GenericArrayType genericArrayType) {}

    public void visitParameterizedType(ParameterizedType parameterizedType) {}

    public void visitTypeVariable(TypeVariable typeVariable) {
        throw new AbstractMethodError();
    }

    public void visitWildcard(WildcardType wildcardType) {
        throw new AbstractMethodError();
    }

    /**
     * Unregisters the host's dispatcher first and only then releases it; the payload must be the
     * MeasurementHost from the host constructor.
     */
    public void release() {
        MeasurementDispatcher dispatcher = ((MeasurementHost) this.value).config;
        MeasurementHost.unregister(dispatcher);
        dispatcher.release();
    }

    /**
     * This and the accessors below throw NullPointerException at run time, since that is what
     * throw null raises.
     */
    @Override
    public Diagnostics getSource() {
        throw null;
    }

    @Override
    public MeasurementDispatcher getConfig() {
        throw null;
    }

    @Override
    public SharedHelper getDispatcher() {
        throw null;
    }

    @Override
    public Context getAppContext() {
        throw null;
    }

    @Override
    public Metadata getMetadata() {
        throw null;
    }

    @Override
    public List getKeyframes() {
        return (List) this.value;
    }

    /**
     * A track is static when it has no keyframes or exactly one that holds; one hold keyframe
     * gives true, while two keyframes give false even if both hold.
     */
    @Override
    public boolean isStatic() {
        List list = (List) this.value;
        return list.isEmpty() || list.size() == 1 && ((Keyframe) list.get(0)).isHold();
    }

    /**
     * Fills the four gradient stops from the shimmer settings and returns the same settings
     * object, changed in place. Orientation 1 gives colours start, start, end, end; any other
     * gives end, start, start, end, a band centred in the gradient.
     */
    public ShimmerParams updateGradientColors() {
        ShimmerParams shimmerParams = (ShimmerParams) this.value;
        int[] colors = shimmerParams.colors;
        int orientation = shimmerParams.orientation;
        if (orientation != 1) {
            int endColor = shimmerParams.endColor;
            colors[0] = endColor;
            colors[1] = shimmerParams.startColor;
            colors[2] = shimmerParams.startColor;
            colors[3] = endColor;
        } else {
            int startColor = shimmerParams.startColor;
            colors[0] = startColor;
            colors[1] = startColor;
            int endColor = shimmerParams.endColor;
            colors[2] = endColor;
            colors[3] = endColor;
        }
        float[] positions = shimmerParams.positions;
        if (orientation != 1) {
            // Stops are placed symmetrically about 0.5 and clamped to [0, 1]; the 0.001 keeps the
            // two middle stops apart when intensity is 0. Example with intensity 0 and dropoff
            // 0.5: 0.25, 0.4995, 0.5005, 0.75.
            positions[0] = Math.max((1.0f - shimmerParams.intensity - shimmerParams.dropoff) / 2.0f, 0.0f);
            positions[1] = Math.max((1.0f - shimmerParams.intensity - 0.001f) / 2.0f, 0.0f);
            positions[2] = Math.min((shimmerParams.intensity + 1.0f + 0.001f) / 2.0f, 1.0f);
            positions[3] = Math.min((shimmerParams.intensity + 1.0f + shimmerParams.dropoff) / 2.0f, 1.0f);
        } else {
            // Stops run from 0 to 1, holding the start colour up to intensity and reaching the end
            // colour at intensity plus dropoff; intensity 0.5 and dropoff 0.2 give 0, 0.5, 0.7, 1.
            positions[0] = 0.0f;
            positions[1] = Math.min(shimmerParams.intensity, 1.0f);
            positions[2] = Math.min(shimmerParams.intensity + shimmerParams.dropoff, 1.0f);
            positions[3] = 1.0f;
        }
        return shimmerParams;
    }

    @Override
    public String toString() {
        // Tag 5 treats the payload as a list and prints values=[...], or an empty string when the
        // list is empty; any other tag uses Object's default.
        switch (this.type) {
            case 5:
                StringBuilder builder = new StringBuilder();
                List list = (List) this.value;
                if (!list.isEmpty()) {
                    builder.append("values=");
                    builder.append(Arrays.toString(list.toArray()));
                }
                return builder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Copies styled attributes into the shimmer settings by attribute index; an absent attribute
     * leaves its field unchanged. An invalid value throws IllegalArgumentException, and fields
     * written before the throw keep their new values.
     */
    public AbstractEvent applyTypedArray(TypedArray typedArray) {
        ShimmerParams shimmerParams = (ShimmerParams) this.value;
        if (typedArray.hasValue(3)) {
            shimmerParams.clipToBounds = typedArray.getBoolean(3, shimmerParams.clipToBounds);
        }
        if (typedArray.hasValue(0)) {
            shimmerParams.clipToPadding = typedArray.getBoolean(0, shimmerParams.clipToPadding);
        }
        if (typedArray.hasValue(1)) {
            // The fraction is clamped to [0, 1], scaled to 0..255 and truncated, then placed in
            // the top byte while the low 24 colour bits are kept; 0.3 gives 76.
            int alpha = (int) (Math.min(1.0f, Math.max(0.0f, typedArray.getFloat(1, 0.3f))) * 255.0f);
            shimmerParams.endColor = (shimmerParams.endColor & 16777215) | (alpha << 24);
        }
        if (typedArray.hasValue(11)) {
            int alpha = (int) (Math.min(1.0f, Math.max(0.0f, typedArray.getFloat(11, 1.0f))) * 255.0f);
            shimmerParams.startColor = (alpha << 24) | (shimmerParams.startColor & 16777215);
        }
        if (typedArray.hasValue(7)) {
            // Zero is accepted; a negative value throws before the field changes.
            long duration = typedArray.getInt(7, (int) shimmerParams.duration);
            if (duration >= 0L) {
                shimmerParams.duration = duration;
            } else {
                throw new IllegalArgumentException(SpecialEffectsUtil.appendLong(duration, "Given a negative duration: "));
            }
        }
        if (typedArray.hasValue(14)) {
            shimmerParams.repeatCount = typedArray.getInt(14, shimmerParams.repeatCount);
        }
        if (typedArray.hasValue(15)) {
            long repeatDelay = typedArray.getInt(15, (int) shimmerParams.repeatDelay);
            if (repeatDelay >= 0L) {
                shimmerParams.repeatDelay = repeatDelay;
            } else {
                throw new IllegalArgumentException(SpecialEffectsUtil.appendLong(repeatDelay, "Given a negative repeat delay: "));
            }
        }
        if (typedArray.hasValue(16)) {
            shimmerParams.repeatMode = typedArray.getInt(16, shimmerParams.repeatMode);
        }
        if (typedArray.hasValue(5)) {
            // Shapes 1, 2 and 3 are kept; any other value resets the shape to 0.
            int shape = typedArray.getInt(5, shimmerParams.shape);
            if (shape == 1) {
                shimmerParams.shape = 1;
            } else if (shape != 2) {
                shimmerParams.shape = shape != 3 ? 0 : 3;
            } else {
                shimmerParams.shape = 2;
            }
        }
        if (typedArray.hasValue(17)) {
            int orientation;
            // Only 1 is kept; every other value becomes 0, which updateGradientColors handles as
            // the non-1 orientation.
            if (typedArray.getInt(17, shimmerParams.orientation) == 1) {
                orientation = 1;
            } else {
                orientation = 0;
            }
            shimmerParams.orientation = orientation;
        }
        if (typedArray.hasValue(6)) {
            float dropoff = typedArray.getFloat(6, shimmerParams.dropoff);
            if (dropoff >= 0.0f) {
                shimmerParams.dropoff = dropoff;
            } else {
                throw new IllegalArgumentException("Given invalid dropoff value: " + dropoff);
            }
        }
        if (typedArray.hasValue(9)) {
            int dimensionPixelSize = typedArray.getDimensionPixelSize(9, shimmerParams.width);
            if (dimensionPixelSize >= 0) {
                shimmerParams.width = dimensionPixelSize;
            } else {
                throw new IllegalArgumentException(HashUtils.appendInt(dimensionPixelSize, "Given invalid width: "));
            }
        }
        if (typedArray.hasValue(8)) {
            int dimensionPixelSize2 = typedArray.getDimensionPixelSize(8, shimmerParams.height);
            if (dimensionPixelSize2 >= 0) {
                shimmerParams.height = dimensionPixelSize2;
            } else {
                throw new IllegalArgumentException(HashUtils.appendInt(dimensionPixelSize2, "Given invalid height: "));
            }
        }
        if (typedArray.hasValue(13)) {
            float intensity = typedArray.getFloat(13, shimmerParams.intensity);
            if (intensity >= 0.0f) {
                shimmerParams.intensity = intensity;
            } else {
                throw new IllegalArgumentException("Given invalid intensity value: " + intensity);
            }
        }
        if (typedArray.hasValue(19)) {
            float widthRatio = typedArray.getFloat(19, shimmerParams.widthRatio);
            if (widthRatio >= 0.0f) {
                shimmerParams.widthRatio = widthRatio;
            } else {
                throw new IllegalArgumentException("Given invalid width ratio: " + widthRatio);
            }
        }
        if (typedArray.hasValue(10)) {
            float heightRatio = typedArray.getFloat(10, shimmerParams.heightRatio);
            if (heightRatio >= 0.0f) {
                shimmerParams.heightRatio = heightRatio;
            } else {
                throw new IllegalArgumentException("Given invalid height ratio: " + heightRatio);
            }
        }
        if (typedArray.hasValue(18)) {
            shimmerParams.tilt = typedArray.getFloat(18, shimmerParams.tilt);
        }
        // The result comes from copy(), which throws here, so a subclass has to override it; by
        // then every present attribute is already written.
        return copy();
    }

    public Object create(Object key) {
        throw new AbstractMethodError();
    }

    /**
     * Returns the value cached for key, creating it at most once per key: the lookup and create()
     * both run while holding the map's lock, so concurrent callers wait until creation ends.
     * containsKey is used instead of a null check, so a stored null is returned and not created
     * again; if create() throws, nothing is stored.
     */
    public Object getOrCreate(Object key) {
        Object existing;
        synchronized ((HashMap) this.value) {
            if (!((HashMap) this.value).containsKey(key)) {
                Object created = create(key);
                ((HashMap) this.value).put(key, created);
                return created;
            }
            existing = ((HashMap) this.value).get(key);
        }
        return existing;
    }

    public IndexedItem createTransition(int first, int second, int third, long constraints) {
        throw new AbstractMethodError();
    }

    public Object createState() {
        throw new AbstractMethodError();
    }

    @Override
    public ResourceLoader createCallback(LoadRequest loadRequest) {
        // Builds a loader on the payload path for each request; the request itself is not used.
        return new PathResourceLoader((LoadPath) this.value, 2);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
