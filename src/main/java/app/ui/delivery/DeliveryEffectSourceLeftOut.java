// Left out of the build (build/left-out.txt): the first commit's lines that the built DeliveryEffectSource.kt no
// longer holds (3 lines), moved here unchanged, in the declarations they stood in. Why: the first commit's
// DeliveryEffectSource.java, before it became DeliveryEffectSource.kt (README, converted files). The commits that
// changed the file give the proof for each: d11d51f7.
package app.ui.delivery;
public abstract class DeliveryEffectSource {
    public abstract DeliveryEligibilityErrorInfo getEffect();
}
