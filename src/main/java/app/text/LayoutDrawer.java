/*
 * Draws a LineLayout's lines top to bottom, handing every line's child the same canvas, shader,
 * alpha, bitmaps, brush and scope.
 */
package app.text;

import java.util.ArrayList;

import androidx.compose.ui.graphics.Brush;

import app.graphics2.DrawScope;

import graphics.BitmapList;
import graphics.DrawCanvas;
import graphics.Shader2;

import textlayout.LineEntry;
import textlayout.LineLayout;

public abstract class LayoutDrawer {
    public static final void drawItems(LineLayout lineLayout, DrawCanvas drawCanvas, Shader2 shader2, float alpha, BitmapList bitmapList, Brush brush, DrawScope drawScope) {
        ArrayList lines = lineLayout.lines;
        int size = lines.size();
        for (int i = 0; i < size; i++) {
            LineEntry lineEntry = (LineEntry) lines.get(i);
            lineEntry.child.draw(drawCanvas, shader2, alpha, bitmapList, brush, drawScope);
            // Each shift places the next line below; heights 10 and 12 put line two at 10 and
            // leave the canvas 22 down afterwards.
            drawCanvas.translate(0.0f, lineEntry.child.height());
        }
    }
}
