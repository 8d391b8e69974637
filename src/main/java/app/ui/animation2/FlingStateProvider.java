/*
 * Remembers an AnimationScope2 built on the current density and rebuilds it when the density value
 * changes; the platform scroll friction is read once when the class loads.
 */
package app.ui.animation2;

import android.view.ViewConfiguration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;

import app.text.segment.LocalConfiguration;

import app.util.TaggedWrapper;

import common.lambdas.AnimationScope2;

import androidx.compose.ui.unit.Density;

public abstract class FlingStateProvider {
   public static final float SCROLL_FRICTION = ViewConfiguration.getScrollFriction();

   public static final AnimationScope2 rememberFlingState(Composer composer) {
      CompositionLocal localDensity = LocalConfiguration.LOCAL_DENSITY;
      Composer composerImpl = (Composer)composer;
      Density density = (Density)composerImpl.consume(localDensity);
      // changed() runs on every call, before rememberedValue(), which keeps the composer's slot
      // order stable. It is keyed on the density float, so a new Density object with the same
      // value reuses the remembered scope.
      boolean changed = composerImpl.changed(density.getDensity());
      Object remembered = composerImpl.rememberedValue();
      if (changed || remembered == Composer.Companion.getEmpty()) {
         TaggedWrapper wrapper = new TaggedWrapper(density);
         remembered = new AnimationScope2(wrapper);
         composerImpl.updateRememberedValue(remembered);
      }

      return (AnimationScope2)remembered;
   }
}
