/*
 * Turns one shape object from the reader into a ShapeData path. convert reads the keys "c", "v",
 * "i" and "o" into a closed flag and three point lists, which PointListParser parses at the given
 * scale. It then requires all three lists to be present. Each pair of consecutive vertices becomes
 * one cubic segment, and a closing segment back to the first vertex is added when the flag is set.
 */
package animation.lottie;

import android.graphics.PointF;

import app.login.errors.JsonReader;
import curves.CubicCurveData;
import shapes.ShapeData;
import geometry.MathUtils;
import scope.CoroutineScopeHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeDataParser implements Converter {
    /**
     * Shared instance. convert keeps all its working state in locals, so one instance serves every
     * call.
     */
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();
    public static final CoroutineScopeHolder keyNames = CoroutineScopeHolder.of("c", "v", "i", "o");

    @Override
    public final Object convert(JsonReader reader, float scale) {
        if (reader.f0() == 1) {
            reader.a();
        }
        reader.k();
        List vertices = null;
        List inTangents = null;
        List outTangents = null;
        boolean closed = false;
        while (reader.E()) {
            // The branches follow the order of keyNames: 0 is "c", 1 is "v", 2 is "i" and 3 is
            // "o". Any other index calls r0 and then y0.
            int keyIndex = reader.k0(keyNames);
            if (keyIndex == 0) {
                closed = reader.H();
            } else if (keyIndex != 1) {
                if (keyIndex != 2) {
                    if (keyIndex != 3) {
                        reader.r0();
                        reader.y0();
                    } else {
                        outTangents = PointListParser.parsePoints(reader, scale);
                    }
                } else {
                    inTangents = PointListParser.parsePoints(reader, scale);
                }
            } else {
                vertices = PointListParser.parsePoints(reader, scale);
            }
        }
        reader.o();
        if (reader.f0() == 2) {
            reader.n();
        }
        // All three lists must be present, even if empty. A missing one throws only here, after
        // the reader has finished with the object.
        if (vertices == null || inTangents == null || outTangents == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        } else if (vertices.isEmpty()) {
            return new ShapeData(new PointF(), false, Collections.EMPTY_LIST);
        } else {
            int size = vertices.size();
            PointF startPoint = (PointF) vertices.get(0);
            // The capacity equals the vertex count, which matches the closed case: 4 vertices give
            // 3 segments plus 1 closing segment.
            ArrayList segments = new ArrayList(size);
            // One cubic segment for each pair of consecutive vertices
            for (int i = 1; i < size; i++) {
                PointF vertex = (PointF) vertices.get(i);
                int previous = i - 1;
                PointF previousVertex = (PointF) vertices.get(previous);
                // The tangent lists are indexed in step with the vertices, so each must hold at
                // least as many entries as there are vertices, or get throws
                // IndexOutOfBoundsException. The last out tangent and the first in tangent are
                // read only when the shape is closed.
                PointF outTangent = (PointF) outTangents.get(previous);
                PointF inTangent = (PointF) inTangents.get(i);
                PointF control1 = MathUtils.addPoints(previousVertex, outTangent);
                PointF control2 = MathUtils.addPoints(vertex, inTangent);
                segments.add(new CubicCurveData(control1, control2, vertex));
            }
            // Closing segment from the last vertex back to the first
            if (closed) {
                PointF firstVertex = (PointF) vertices.get(0);
                int last = size - 1;
                PointF lastVertex = (PointF) vertices.get(last);
                PointF lastOutTangent = (PointF) outTangents.get(last);
                PointF firstInTangent = (PointF) inTangents.get(0);
                PointF closeControl1 = MathUtils.addPoints(lastVertex, lastOutTangent);
                PointF closeControl2 = MathUtils.addPoints(firstVertex, firstInTangent);
                segments.add(new CubicCurveData(closeControl1, closeControl2, firstVertex));
            }
            return new ShapeData(startPoint, closed, segments);
        }
    }
}
