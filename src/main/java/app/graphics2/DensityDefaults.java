/*
 * Shares one SimpleDensity built with 1.0 for both arguments, used as Canvas2's default density.
 */
package app.graphics2;

import app.units.SimpleDensity;

public abstract class DensityDefaults {

    public static final SimpleDensity defaultDensity = new SimpleDensity(1.0f, 1.0f);
}
