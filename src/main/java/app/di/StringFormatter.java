package app.di;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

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

    public static String concat(String s1, Object o1, String s2, Object o2, String s3) {
        return s1 + o1 + s2 + o2 + s3;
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

    public static String append(Object value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Starts a builder with five parts in order. */
    public static StringBuilder joinToBuilder(String s1, Object o1, String s2, Object o2, String s3) {
        StringBuilder sb = new StringBuilder(s1);
        sb.append(o1);
        sb.append(s2);
        sb.append(o2);
        sb.append(s3);
        return sb;
    }

    /** Starts a toString builder with two int fields. */
    public static StringBuilder beginToString(int first, int second, String s1, String s2, String s3) {
        StringBuilder sb = new StringBuilder(s1);
        sb.append(first);
        sb.append(s2);
        sb.append(second);
        sb.append(s3);
        return sb;
    }

    /** Logs the message and the value at debug level under the tag. */
    public static void logValue(Object value, String message, String tag) {
        Log.d(tag, message + value);
    }

    // --- navigation arguments: the bundle reads its classes with the args class's loader ---

    public static boolean hasArgument(Bundle bundle, String name, Class<?> argsClass, String key) {
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    // --- Parcelable lists: the size goes first, then each item ---

    public static <T> Iterator<T> writeSizeAndIterate(Collection<T> items, Parcel dest) {
        dest.writeInt(items.size());
        return items.iterator();
    }

    /** Reads one item with the creator into the list; returns the index advanced by step. */
    public static <T> int readTypedInto(Parcelable.Creator<T> creator, Parcel parcel, List<? super T> list, int index, int step) {
        list.add(creator.createFromParcel(parcel));
        return index + step;
    }
}
