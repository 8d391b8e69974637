package app.di;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Small shared helpers of the app: string joining for messages and toString, the navigation
 * arguments' key check, and the list steps of hand-written Parcelable code. A null part prints as
 * "null", as string concatenation does.
 */
public final class StringFormatter {

    private StringFormatter() {
    }

    // --- message text: prefix + value ---

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String format(String prefix, Object value) {
        return prefix + value;
    }

    public static String join(String prefix, Object value) {
        return prefix + value;
    }

    // --- toString endings: append the value, then the suffix, and return the text ---

    public static String appendAndClose(StringBuilder sb, String value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendAndClose(StringBuilder sb, String suffix, int value) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendAndClose(char suffix, int value, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendValue(char suffix, int value, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendIntAndClose(char suffix, int value, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendWithSuffix(char suffix, int value, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendWithSuffix(StringBuilder sb, String suffix, int value) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String append(Object value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concatToString(Object value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String l(Object value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Starts a builder with five parts in order. */
    public static StringBuilder j(String s1, Object o1, String s2, Object o2, String s3) {
        StringBuilder sb = new StringBuilder(s1);
        sb.append(o1);
        sb.append(s2);
        sb.append(o2);
        sb.append(s3);
        return sb;
    }

    public static StringBuilder joinToBuilder(String s1, Object o1, String s2, Object o2, String s3) {
        return j(s1, o1, s2, o2, s3);
    }

    // --- navigation arguments: the bundle reads its classes with the args class's loader ---

    private static boolean has(Bundle bundle, Class<?> argsClass, String key) {
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    public static boolean hasArgument(Bundle bundle, String name, Class<?> argsClass, String key) {
        return has(bundle, argsClass, key);
    }

    public static boolean hasRequiredArgument(Bundle bundle, String name, Class<?> argsClass, String key) {
        return has(bundle, argsClass, key);
    }

    public static boolean containsArgument(Bundle bundle, String name, Class<?> argsClass, String key) {
        return has(bundle, argsClass, key);
    }

    public static boolean hasBundleKey(Bundle bundle, String name, Class<?> argsClass, String key) {
        return has(bundle, argsClass, key);
    }

    public static boolean hasKey(Bundle bundle, String name, Class<?> argsClass, String key) {
        return has(bundle, argsClass, key);
    }

    public static boolean containsKey(Bundle bundle, String name, Class<?> argsClass, String key) {
        return has(bundle, argsClass, key);
    }

    // --- Parcelable lists: the size goes first, then each item ---

    private static <T> Iterator<T> writeSize(Collection<T> items, Parcel dest) {
        dest.writeInt(items.size());
        return items.iterator();
    }

    public static <T> Iterator<T> writeSizeAndIterate(Collection<T> items, Parcel dest) {
        return writeSize(items, dest);
    }

    public static <T> Iterator<T> writeHeaderAndIterator(Collection<T> items, Parcel dest) {
        return writeSize(items, dest);
    }

    public static <T> Iterator<T> vehicleIterator(Collection<T> items, Parcel dest) {
        return writeSize(items, dest);
    }

    public static <T> Iterator<T> parcelIterator(Collection<T> items, Parcel dest) {
        return writeSize(items, dest);
    }

    /** Reads one item with the creator into the list; returns the index advanced by step. */
    private static <T> int read(Parcelable.Creator<T> creator, Parcel parcel, List<? super T> list, int index, int step) {
        list.add(creator.createFromParcel(parcel));
        return index + step;
    }

    public static <T> int readTypedInto(Parcelable.Creator<T> creator, Parcel parcel, List<? super T> list, int index, int step) {
        return read(creator, parcel, list, index, step);
    }

    public static <T> int addFromParcel(Parcelable.Creator<T> creator, Parcel parcel, List<? super T> list, int index, int step) {
        return read(creator, parcel, list, index, step);
    }

    public static <T> int readCreatorInto(Parcelable.Creator<T> creator, Parcel parcel, List<? super T> list, int index, int step) {
        return read(creator, parcel, list, index, step);
    }
}
