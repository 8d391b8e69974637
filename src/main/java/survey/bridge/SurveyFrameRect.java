/*
 * A serializable rectangle made of four floats: x, y, width and height. The generated deserializer
 * builds it through a constructor that checks a bit mask of which fields were read. equals
 * compares each float with Float.compare, and toString prints all four fields.
 */
package survey.bridge;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.ui2.ProductMenuKt;
import app.work.core.HashUtils;

import com.solraren.android.survey.bridge.SurveyFrameRect$$serializer;

@Serializable
public final class SurveyFrameRect {

    public static final SurveyFrameRectCompanion Companion = new SurveyFrameRectCompanion();
    public final float x;
    public final float y;
    public final float width;
    public final float height;

    static {
        ProductMenuKt.evaluate(CoordinatesDto.INSTANCE);
    }

    public SurveyFrameRect(float x, float y, float width, float height, int seen) {
        // Each of the four fields sets one bit of the mask.
        if (15 != (seen & 0xf)) {
            // For example, seen = 7 gives 7 & 15 = 7, not 15, so the fourth field is reported
            // missing against the serializer descriptor. The call throws, and throw null only
            // marks the path as ending for the compiler.
            PluginExceptionsKt.throwMissingFieldException(seen, 15, SurveyFrameRect$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public boolean equals(Object other) {
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==.
        // This keeps equals in step with Float.hashCode.
        return this == other || ((other instanceof SurveyFrameRect) && Float.compare(this.x, ((SurveyFrameRect) other).x) == 0 && Float.compare(this.y, ((SurveyFrameRect) other).y) == 0 && Float.compare(this.width, ((SurveyFrameRect) other).width) == 0 && Float.compare(this.height, ((SurveyFrameRect) other).height) == 0);
    }

    public int hashCode() {
        // Starts from x's hash times 31, folds in y and then width through HashUtils.mixFloat with
        // a factor of 31, and finally adds height's hash.
        int hash = HashUtils.mixFloat(HashUtils.mixFloat(Float.hashCode(this.x) * 31, this.y, 31), this.width, 31);
        return Float.hashCode(this.height) + hash;
    }

    public String toString() {
        return "SurveyFrameRect(x=" + this.x + ", y=" + this.y + ", width=" + this.width + ", height=" + this.height + ')';
    }
}
