/*
 * Drawable that layers two resource drawables. It draws the background, fills the whole canvas
 * with tintColor under SRC_IN, then draws the foreground on top. Bounds go to both layers, padding
 * comes from the background, and alpha or colour filters are rejected.
 */
package app.ui.drawables;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class DualDrawable extends Drawable {
   public final Drawable backgroundDrawable;
   public final Drawable foregroundDrawable;
   /**
    * As an ARGB int, -1 is opaque white.
    */
   public int tintColor = -1;

   public DualDrawable(Context context) {
      this.backgroundDrawable = context.getDrawable(2131230880);
      this.foregroundDrawable = context.getDrawable(2131230881);
   }

   @Override
   public final void draw(Canvas canvas) {
      this.backgroundDrawable.draw(canvas);
      // SRC_IN keeps the alpha already on the canvas and replaces its colour, so the background
      // acts as the mask for the tint.
      canvas.drawColor(this.tintColor, PorterDuff.Mode.SRC_IN);
      this.foregroundDrawable.draw(canvas);
   }

   @Override
   public final int getOpacity() {
      // Reported as translucent because the tinted result keeps transparent areas from the
      // background.
      return PixelFormat.TRANSLUCENT;
   }

   @Override
   public final boolean getPadding(Rect padding) {
      return this.backgroundDrawable.getPadding(padding);
   }

   @Override
   public final void setAlpha(int alpha) {
      // Any call throws; the colour is changed through tintColor instead.
      throw new UnsupportedOperationException();
   }

   @Override
   public final void setBounds(int left, int top, int right, int bottom) {
      // Both layers always share the same bounds, so the foreground lines up with the tinted
      // background.
      this.backgroundDrawable.setBounds(left, top, right, bottom);
      this.foregroundDrawable.setBounds(left, top, right, bottom);
   }

   @Override
   public final void setBounds(Rect bounds) {
      this.backgroundDrawable.setBounds(bounds);
      this.foregroundDrawable.setBounds(bounds);
   }

   @Override
   public final void setColorFilter(ColorFilter filter) {
      throw new UnsupportedOperationException();
   }
}
