/*
 * Builds camera use-case configurations over an m1_2 option bundle, with kind choosing the
 * behaviour. The bundle constructor stamps stream-sharing settings onto the given options. The int
 * constructor starts from a bundle made by m1_2.j. Both n and a wrap a snapshot that r1_2.i builds
 * from the bundle.
 */
package app.camera2;

import app.compose.screens.MultiTaskHolder;

import c0.s;
import c0.x_2;

import app.camera.info.l1_2;
import app.camera.info.m1_2;
import app.camera.info.r0_2;
import app.camera.info.r1_2;
import app.camera.info.s2_2;
import app.camera.info.t2;
import app.camera.info.v2_2;

import java.util.UUID;

import app.stream.j_2;

public final class StreamConfigBuilder implements x_2, s2_2 {

    public final int kind;
    public final m1_2 options;

    public StreamConfigBuilder(m1_2 options) {
        this.kind = 2;
        this.options = options;
        // A target class that is already set must equal v0.d_2, or an IllegalArgumentException is
        // thrown. An absent class is accepted.
        i0.g_2 targetClassOption = j_2.c1;
        Class targetClass = (Class) options.c(targetClassOption, null);
        if (targetClass != null && !targetClass.equals(v0.d_2.class)) {
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + targetClass);
        }
        v2_2 captureType = v2_2.STREAM_SHARING;
        options.x(t2.S0, captureType);
        options.x(targetClassOption, v0.d_2.class);
        i0.g_2 targetNameOption = j_2.a1;
        // A name the caller supplied is kept. Only a missing name gets the class's canonical name,
        // a dash and a random UUID, so each unnamed configuration gets a distinct name.
        if (options.c(targetNameOption, null) == null) {
            options.x(targetNameOption, v0.d_2.class.getCanonicalName() + "-" + UUID.randomUUID());
        }
    }

    public StreamConfigBuilder(int i) {
        this.kind = i;
        switch (i) {
            // Kind 1 tags its bundle with target class s and a generated name under the same
            // rules; every other kind keeps an untagged bundle.
            case 1:
                {
                    m1_2 bundle = m1_2.j();
                    this.options = bundle;
                    i0.g_2 targetClassOption = j_2.c1;
                    Class targetClass = (Class) bundle.c(targetClassOption, null);
                    if (targetClass != null && !targetClass.equals(s.class)) {
                        throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + targetClass);
                    }
                    bundle.x(targetClassOption, s.class);
                    i0.g_2 targetNameOption = j_2.a1;
                    if (bundle.c(targetNameOption, null) == null) {
                        bundle.x(targetNameOption, s.class.getCanonicalName() + "-" + UUID.randomUUID());
                    }
                    return;
                }
            default:
                this.options = m1_2.j();
                return;
        }
    }

    public static StreamConfigBuilder create(r0_2 appContract) {
        // The builder is made with kind 0, then a MultiplexedCallback holding both the builder and
        // the contract is registered with the contract.
        StreamConfigBuilder builder = new StreamConfigBuilder(0);
        appContract.a(new MultiplexedCallback(0, builder, appContract));
        return builder;
    }

    public MultiTaskHolder a() {
        return new MultiTaskHolder(r1_2.i(this.options), 4);
    }

    @Override
    public l1_2 l() {
        switch (this.kind) {
            case 0:
                // Kind 0 exposes no options here: throw null raises a NullPointerException.
                throw null;
            default:
                return this.options;
        }
    }

    @Override
    public t2 n() {
        return new v0.e_2(r1_2.i(this.options));
    }
}
