/*
 * Two-axis velocity tracker that feeds each timestamped packed position into separate x and y
 * AxisVelocityTracker instances, both non-differential Lsq2.
 */
package app.velocity;

public final class VelocityTracker2 {
    public long lastTime;
    public final AxisVelocityTracker xTracker;
    public final AxisVelocityTracker yTracker;

    public VelocityTracker2() {
        FittingMode fittingMode = FittingMode.Lsq2;
        this.xTracker = new AxisVelocityTracker();
        this.yTracker = new AxisVelocityTracker();
    }

    public final void addPosition(long j, long j2) {
        // The high 32 bits of the packed position hold the x float's bits and the low 32 bits hold
        // y, so a value built from the bits of 1.0f and 2.0f yields x=1 and y=2, each recorded at
        // time j.
        this.xTracker.addDataPoint(Float.intBitsToFloat((int) (j2 >> 32)), j);
        this.yTracker.addDataPoint(Float.intBitsToFloat((int) (j2 & 4294967295L)), j);
    }
}
