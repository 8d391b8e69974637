/*
 * Layout node that measures or draws through one reusable state object. The constructor picks that
 * object from variant. Each measure or draw call writes its arguments into the state and hands it
 * to the base layout's apply methods. placeChildren backfills a run of consecutive children.
 */
package app.callbacks;

import app.draw.DrawState;
import app.lazy.ui.BaseLayout;
import app.lazy.ui.LaneBackfiller;
import app.lazy.ui.LayoutMeasure;
import app.lazy.ui.LayoutOwner;
import app.lazy.ui.LayoutState;
import app.ui.lazylist.Drawable2;
import app.graphics2.DrawScope;
import app.ui.lazylist.PaintColor;
import app.ui.lazylist.PaintStyle;

public final class SectionRenderer extends BaseLayout implements LayoutNode2, Drawable2 {
   public final int variant;
   public final LayoutState renderState;

   public SectionRenderer(LayoutOwner owner, int variant) {
      super(owner, true);
      this.variant = variant;
      if (variant != 1) {
         // Variant 1 gets a draw state; every other variant gets a grid state, so the measure and
         // draw methods each work for only one of these.
         this.renderState = new LazyGridStateInfo();
      } else {
         this.renderState = new DrawState();
      }
   }

   @Override
   public final void placeChildren(LayoutMeasure measure, int start) {
      switch(this.variant) {
      case 0: {
         // Variant 0 uses childCount as is, so 0 or -1 places nothing. With start 5 and count 3 it
         // backfills children 5, 6 and 7.
         int count = ((LaneBackfiller)measure).childCount;

         for(int offset = 0; offset < count; offset++) {
            ((LaneBackfiller)measure).backfillChild(start + offset);
         }

         return;
      }
      default: {
         // An unset count (-1) falls back to two children.
         int count = ((LaneBackfiller)measure).childCount == -1 ? 2 : ((LaneBackfiller)measure).childCount;

         for(int offset = 0; offset < count; offset++) {
            ((LaneBackfiller)measure).backfillChild(start + offset);
         }

         return;
      }
      }
   }

   @Override
   public void measure(BoxScreen box, BoxAggregator source) {
      // Valid only when variant isn't 1; otherwise the cast throws ClassCastException. Each call
      // overwrites the previous source and box before applyState.
      LazyGridStateInfo state = (LazyGridStateInfo)this.renderState;
      state.source = source;
      state.box = box;
      this.applyState(state);
   }

   @Override
   public void measure(BoxScreen box, float value, BoxSpec source) {
      LazyGridStateInfo state = (LazyGridStateInfo)this.renderState;
      state.source = source;
      state.box = box;
      this.applyStateWithValue(state, value);
   }

   @Override
   public void draw(DrawScope scope, float value, PaintColor source) {
      // Valid only for variant 1, the reverse of the measure methods.
      DrawState state = (DrawState)this.renderState;
      state.source = source;
      state.scope = scope;
      this.applyStateWithValue(state, value);
   }

   @Override
   public void draw(DrawScope scope, PaintStyle source) {
      DrawState state = (DrawState)this.renderState;
      state.source = source;
      state.scope = scope;
      this.applyState(state);
   }
}
