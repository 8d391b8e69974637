/*
 * Exposes a set of static, argument-less calls as Kotlin no-argument callbacks, so that one class
 * can stand in for many lambdas. Its only state is the int code fixed at construction. Each invoke
 * makes the selected call again and returns the result as an Object, which the caller must cast to
 * the type that its code yields.
 */
package app.braze.callbacks3;

import com.braze.support.PermissionUtils;
import com.braze.support.ReflectionUtils;
import com.braze.support.StringUtils;
import com.braze.support.ValidationUtils;
import com.braze.support.WebContentUtils;
import com.braze.support.n;
import com.braze.support.o;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of several argument-less callbacks, chosen by {@code type}.
 */
public final class NoArgFunction implements Function0 {
    /**
     * Set once in the constructor, so a given instance selects the same branch on every invoke.
     */
    public final int type;

    /**
     * No range check happens here; an out-of-range code is accepted, and its effect shows only
     * later, when invoke falls to the default branch.
     */
    public NoArgFunction(int i) {
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        // Types 0 to 28 each select one static call. Any other value, including negative ones,
        // runs o.b. Changing an existing case number redirects every caller that uses that
        // number.
        switch (i) {
            case 0:
                return PermissionUtils.j();
            case 1:
                return PermissionUtils.g();
            case 2:
                return PermissionUtils.c();
            case 3:
                return PermissionUtils.l();
            case 4:
                return PermissionUtils.a();
            case 5:
                return PermissionUtils.e();
            case 6:
                return PermissionUtils.k();
            case 7:
                return ReflectionUtils.d();
            case 8:
                return ReflectionUtils.g();
            case 9:
                return ReflectionUtils.f();
            case 10:
                return ReflectionUtils.c();
            case 11:
                return ReflectionUtils.a();
            case 12:
                return StringUtils.a();
            case 13:
                return ValidationUtils.f();
            case 14:
                return ValidationUtils.g();
            case 15:
                return ValidationUtils.d();
            case 16:
                return ValidationUtils.h();
            case 17:
                return ValidationUtils.l();
            case 18:
                return ValidationUtils.j();
            case 19:
                return WebContentUtils.f();
            case 20:
                return WebContentUtils.k();
            case 21:
                return WebContentUtils.d();
            case 22:
                // Classes c and d are reached here through no-argument methods; StringFunction
                // calls String overloads on the same classes, which Java resolves as separate
                // methods by parameter list.
                return com.braze.support.c.a();
            case 23:
                return com.braze.support.d.d();
            case 24:
                return com.braze.support.d.c();
            case 25:
                return com.braze.support.d.b();
            case 26:
                return com.braze.support.d.a();
            case 27:
                return n.a();
            case 28:
                return o.c();
            default:
                return o.b();
        }
    }
}
