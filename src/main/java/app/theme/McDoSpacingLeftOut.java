// Left out of the build (build/left-out.txt): the first commit's lines that the built McDoSpacing.kt no longer
// holds (116 lines), moved here unchanged, in the declarations they stood in. Why: the first commit's
// McDoSpacing.java, before it became McDoSpacing.kt (README, converted files). The commits that changed the file
// give the proof for each: 39c5c69a, 6a4beec2, 590e7509.
package app.theme;
/**
 * Immutable holder of twenty float spacing values: every field is final and set once by the
 * constructor, so an instance never changes after it is built.
 */
public final class McDoSpacing {
    /**
     * The fields run from zero up to xxxhuge. The constructor's parameters, the equals chain, the
     * hashCode fold and the toString text all use this same order, so adding or moving a field
     * means updating all four together.
     */
    public final float zero;
    public final float one;
    public final float two;
    public final float three;
    public final float thin;
    public final float xthin;
    public final float small;
    public final float xsmall;
    public final float xxsmall;
    public final float normal;
    public final float xnormal;
    public final float xxnormal;
    public final float large;
    public final float xlarge;
    public final float huge;
    public final float xxlarge;
    public final float xxxlarge;
    public final float xhuge;
    public final float xxhuge;
    public final float xxxhuge;
    /**
     * The parameters are positional and all float, so passing two of them in swapped order still
     * compiles and stores each value under the other's name. Callers must match the field order
     * exactly.
     */
    public McDoSpacing(float zero, float one, float two, float three, float thin, float xthin, float small, float xsmall, float xxsmall, float normal, float xnormal, float xxnormal, float large, float xlarge, float huge, float xxlarge, float xxxlarge, float xhuge, float xxhuge, float xxxhuge) {
        this.zero = zero;
        this.one = one;
        this.two = two;
        this.three = three;
        this.thin = thin;
        this.xthin = xthin;
        this.small = small;
        this.xsmall = xsmall;
        this.xxsmall = xxsmall;
        this.normal = normal;
        this.xnormal = xnormal;
        this.xxnormal = xxnormal;
        this.large = large;
        this.xlarge = xlarge;
        this.huge = huge;
        this.xxlarge = xxlarge;
        this.xxxlarge = xxxlarge;
        this.xhuge = xhuge;
        this.xxhuge = xxhuge;
        this.xxxhuge = xxxhuge;
    }
    /**
     * Equal only when all twenty fields pass BoundedQueue.areEqual. The chain returns false at the
     */
    public boolean equals(Object obj) {
        if (this == obj) {
        } else if (!(obj instanceof McDoSpacing)) {
            // Any object that is not a McDoSpacing is unequal, and so is null, because instanceof
            // is false for null.
            return false;
        } else {
            // The instanceof check above guarantees that this cast succeeds.
            McDoSpacing mcDoSpacing = (McDoSpacing) obj;
            // Fields are compared pairwise in declaration order, and later pairs are not examined
            // once one differs. For example, two instances that differ only in xxxhuge pass
            // nineteen checks and fail at the last one.
            if (!BoundedQueue.areEqual(this.zero, mcDoSpacing.zero)) {
                return false;
            } else if (!BoundedQueue.areEqual(this.one, mcDoSpacing.one)) {
                return false;
            } else if (!BoundedQueue.areEqual(this.two, mcDoSpacing.two)) {
                return false;
            } else if (!BoundedQueue.areEqual(this.three, mcDoSpacing.three)) {
                return false;
            } else if (!BoundedQueue.areEqual(this.thin, mcDoSpacing.thin)) {
                return false;
            } else if (!BoundedQueue.areEqual(this.xthin, mcDoSpacing.xthin)) {
                return false;
            } else if (!BoundedQueue.areEqual(this.small, mcDoSpacing.small)) {
                return false;
            } else if (!BoundedQueue.areEqual(this.xsmall, mcDoSpacing.xsmall)) {
                return false;
            } else if (!BoundedQueue.areEqual(this.xxsmall, mcDoSpacing.xxsmall)) {
                return false;
            } else if (!BoundedQueue.areEqual(this.normal, mcDoSpacing.normal)) {
                return false;
            } else if (!BoundedQueue.areEqual(this.xnormal, mcDoSpacing.xnormal)) {
                return false;
            } else if (!BoundedQueue.areEqual(this.xxnormal, mcDoSpacing.xxnormal)) {
                return false;
            } else if (!BoundedQueue.areEqual(this.large, mcDoSpacing.large)) {
                return false;
            } else if (!BoundedQueue.areEqual(this.xlarge, mcDoSpacing.xlarge)) {
                return false;
            } else if (!BoundedQueue.areEqual(this.huge, mcDoSpacing.huge)) {
                return false;
            } else if (!BoundedQueue.areEqual(this.xxlarge, mcDoSpacing.xxlarge)) {
                return false;
            } else if (!BoundedQueue.areEqual(this.xxxlarge, mcDoSpacing.xxxlarge)) {
                return false;
            } else if (!BoundedQueue.areEqual(this.xhuge, mcDoSpacing.xhuge)) {
                return false;
            } else if (!BoundedQueue.areEqual(this.xxhuge, mcDoSpacing.xxhuge)) {
                return false;
            } else if (!BoundedQueue.areEqual(this.xxxhuge, mcDoSpacing.xxxhuge)) {
                return false;
            } else {
            }
        }
    }
    /**
     * Folds the fields in declaration order as result = result * 31 + Float.hashCode(field),
     * letting int overflow wrap. The first field seeds result directly rather than being added to
     * a starting constant.
     */
    public int hashCode() {
        // Float.hashCode uses the float's bit pattern, so 0f gives 0 while -0f gives 0x80000000,
        // and the two hash differently. An instance whose twenty fields are all 0f hashes to 0,
        // since each step is 0 * 31 + 0.
        int result = Float.hashCode(this.zero);
        // Example: zero = 0f and one = 1f give 0 * 31 + 1065353216 (the bits of 1f) here. Eighteen
        // more multiplications by 31 follow, wrapping past Integer.MAX_VALUE.
        result = result * 31 + Float.hashCode(this.one);
        result = result * 31 + Float.hashCode(this.two);
        result = result * 31 + Float.hashCode(this.three);
        result = result * 31 + Float.hashCode(this.thin);
        result = result * 31 + Float.hashCode(this.xthin);
        result = result * 31 + Float.hashCode(this.small);
        result = result * 31 + Float.hashCode(this.xsmall);
        result = result * 31 + Float.hashCode(this.xxsmall);
        result = result * 31 + Float.hashCode(this.normal);
        result = result * 31 + Float.hashCode(this.xnormal);
        result = result * 31 + Float.hashCode(this.xxnormal);
        result = result * 31 + Float.hashCode(this.large);
        result = result * 31 + Float.hashCode(this.xlarge);
        result = result * 31 + Float.hashCode(this.huge);
        result = result * 31 + Float.hashCode(this.xxlarge);
        result = result * 31 + Float.hashCode(this.xxxlarge);
        result = result * 31 + Float.hashCode(this.xhuge);
        result = result * 31 + Float.hashCode(this.xxhuge);
        result = result * 31 + Float.hashCode(this.xxxhuge);
        return result;
    }
    /**
     * Names and order in the text follow the field declarations. Each value goes through
     * BoundedQueue.asString.
     */
    public String toString() {
        // Only the first value is held in a local. The rest are converted inline during
        // concatenation, so the output reads McDoSpacing(zero=..., one=..., and so on up to
        // xxxhuge=...).
        String zeroText = BoundedQueue.asString(this.zero);
        return "McDoSpacing(zero=" + zeroText + ", one=" + BoundedQueue.asString(this.one) + ", two=" + BoundedQueue.asString(this.two) + ", three=" + BoundedQueue.asString(this.three) + ", thin=" + BoundedQueue.asString(this.thin) + ", xthin=" + BoundedQueue.asString(this.xthin) + ", small=" + BoundedQueue.asString(this.small) + ", xsmall=" + BoundedQueue.asString(this.xsmall) + ", xxsmall=" + BoundedQueue.asString(this.xxsmall) + ", normal=" + BoundedQueue.asString(this.normal) + ", xnormal=" + BoundedQueue.asString(this.xnormal) + ", xxnormal=" + BoundedQueue.asString(this.xxnormal) + ", large=" + BoundedQueue.asString(this.large) + ", xlarge=" + BoundedQueue.asString(this.xlarge) + ", huge=" + BoundedQueue.asString(this.huge) + ", xxlarge=" + BoundedQueue.asString(this.xxlarge) + ", xxxlarge=" + BoundedQueue.asString(this.xxxlarge) + ", xhuge=" + BoundedQueue.asString(this.xhuge) + ", xxhuge=" + BoundedQueue.asString(this.xxhuge) + ", xxxhuge=" + BoundedQueue.asString(this.xxxhuge) + ")";
    }
}
