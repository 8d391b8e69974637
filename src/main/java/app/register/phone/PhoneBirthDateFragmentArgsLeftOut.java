// Left out of the build (build/left-out.txt): the first commit's lines that PhoneBirthDateFragmentArgs.java no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// PhoneBirthDateFragmentArgs.java edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: ef110e3b, 61466a0a.
package app.register.phone;
public final class PhoneBirthDateFragmentArgs implements n7.i_2 {
    public final int hashCode() {
        int result = HashUtils.combine(this.mode.hashCode() * 31, 31, this.allowEmpty);
    }
}
