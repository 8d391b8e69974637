/*
 * Declares two option keys, one typed to String for a target name and one typed to Class.
 */
package app.stream;

import app.camera.info.g_2;
import app.camera.info.x1_2;

public interface TargetOptions extends x1_2 {

    static final g_2 TARGET_NAME = new g_2("camerax.core.target.name", String.class, null);

    static final g_2 TARGET_CLASS = new g_2("camerax.core.target.class", Class.class, null);
}
