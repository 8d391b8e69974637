/*
 * create builds a component's value; dependencies lists classes AppInitializer must create first.
 */
package app.startup5;

import android.content.Context;

import java.util.List;

public interface Initializer {
    Object create(Context context);

    List dependencies();
}
