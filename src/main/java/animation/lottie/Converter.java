/*
 * Converts the value at a JSON reader's position into an object, applying a scale.
 */
package animation.lottie;

import app.login.errors.JsonReader;

public interface Converter {
    Object convert(JsonReader reader, float scale);
}
