/*
 * Holds an Android Context and a Contentstack Stack field that starts null until a caller assigns
 * it.
 */
package app.contentstack;

import android.content.Context;

import com.contentstack.sdk.Stack;

public final class StackHolder {
    public Stack stack;
    public final Context context;

    public StackHolder(final Context context) {
        this.context = context;
    }
}
