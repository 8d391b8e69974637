/*
 * Pairs a chosen CpuProfile with figures from the running Runtime, and adds that profile to
 * equality, hashing and printing. detectArch normalises the operating system's architecture string
 * to the names used by the built-in profiles.
 */
package cache.hardware;

import java.lang.management.ManagementFactory;

public final class RuntimeHardwareSpec extends HardwareSpecBase {

    public final CpuProfile profile;

    public RuntimeHardwareSpec(CpuProfile cpuProfile, Runtime runtime) {
        super(cpuProfile, runtime);
        this.profile = cpuProfile;
    }

    public static String detectArch() {
        String lowerCase = ManagementFactory.getOperatingSystemMXBean().getArch().toLowerCase();
        // The string is lower-cased first, then i386 maps to x86 and amd64 to x86_64. Any other
        // value, such as aarch64, is returned unchanged.
        if (lowerCase.equals("i386")) {
            return "x86";
        }
        return lowerCase.equals("amd64") ? "x86_64" : lowerCase;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj) || !(obj instanceof RuntimeHardwareSpec)) {
            return false;
        }
        RuntimeHardwareSpec runtimeHardwareSpec = (RuntimeHardwareSpec) obj;
        CpuProfile cpuProfile = this.profile;
        if (cpuProfile == null) {
            if (runtimeHardwareSpec.profile != null) {
                return false;
            }
        } else if (!cpuProfile.equals(runtimeHardwareSpec.profile)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode = super.hashCode() * 31;
        CpuProfile cpuProfile = this.profile;
        return hashCode + (cpuProfile == null ? 0 : cpuProfile.hashCode());
    }

    public String toString() {
        // Prints the inherited CacheLevel text for the runtime's processors and max memory, such
        // as 8GB/8threads, followed by the profile's HW= summary. A null profile throws
        // NullPointerException here.
        return super.toString() + " " + this.profile.toString();
    }
}
