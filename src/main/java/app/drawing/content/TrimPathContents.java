/*
 * Keeps a list of CompositeListener trims and applies them in place to a path, from the last entry
 * to the first. Each trim's three animated values become start and end fractions (percent over
 * 100) and an offset fraction (degrees over 360) passed to BitmapUtils.trimPath.
 */
package app.drawing.content;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

import app.drawing.utils.BitmapUtils;

public final class TrimPathContents {
    public final ArrayList trimPaths;

    public TrimPathContents(ArrayList arrayList) {
        this.trimPaths = arrayList;
    }

    /**
     * Every value of i, including the default, gives a new empty list, so the argument does not
     * change the result.
     */
    public TrimPathContents(int i) {
        switch (i) {
            case 1:
                this.trimPaths = new ArrayList<>();
                break;
            case 3:
                this.trimPaths = new ArrayList<>();
                break;
            default:
                this.trimPaths = new ArrayList<>();
                break;
        }
    }

    public void applyTrimPath(Path path) {
        ArrayList arrayList = this.trimPaths;
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            CompositeListener compositeListener = (CompositeListener) arrayList.get(size);
            Matrix matrix = BitmapUtils.identityMatrix;
            // Null entries and entries whose enabled flag is true are skipped, and each remaining
            // one trims the path in turn.
            if (compositeListener != null && !compositeListener.enabled) {
                BitmapUtils.trimPath(path, compositeListener.firstPart.getFloatValue() / 100f, compositeListener.secondPart.getFloatValue() / 100f, compositeListener.thirdPart.getFloatValue() / 360f);
            }
        }
    }
}
