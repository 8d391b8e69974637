/*
 * Returns the generated kotlinx.serialization serializer singleton for SurveyFrameRect, which
 * SurveyFrameRect exposes through its static Companion field.
 */
package survey.bridge;

import kotlinx.serialization.KSerializer;

import com.solraren.android.survey.bridge.SurveyFrameRect$$serializer;

public final class SurveyFrameRectCompanion {
    public final KSerializer serializer() {
        return SurveyFrameRect$$serializer.INSTANCE;
    }
}
