/*
 * Checks text forms of IP addresses. isValidInet4Address matches four dotted decimal groups with a
 * regex. isValidInet6Address parses colon-separated hex groups, an optional zone after % and a
 * prefix length after /, and hands a trailing dotted group to isValidInet4Address. The shared
 * INSTANCE holds the one compiled IPv4 pattern.
 */
package app.eltaren;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

public final class InetAddressValidator implements Serializable {
    public static final InetAddressValidator INSTANCE = new InetAddressValidator();
    public final RegexValidator ipv4Validator = new RegexValidator("^(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})$");

    public final boolean isValidInet4Address(String str) {
        int i;
        String[] match = this.ipv4Validator.match(str);
        // No match means invalid; this includes null input, because match returns null for it.
        if (match == null) {
            return false;
        }
        for (String str2 : match) {
            if (str2 == null || str2.length() == 0) {
                return false;
            }
            try {
                i = Integer.parseInt(str2);
            } catch (NumberFormatException unused) {
                return false;
            }
            int length = str2.length();
            if (i > 255 || (length > 1 && str2.startsWith("0"))) {
                return false;
            }
        }
        return true;
    }

    public final boolean isValidInet6Address(String str) {
        String[] split = str.split("/", -1);
        if (split.length > 2) {
            return false;
        }
        // The regex check runs first, so parseInt here cannot throw. "::1/129" fails on the 0–128
        // range.
        if (split.length == 2 && (!split[1].matches("\\d{1,3}") || Integer.parseInt(split[1]) < 0 || Integer.parseInt(split[1]) > 128)) {
            return false;
        }
        String[] split2 = split[0].split("%", -1);
        if (split2.length > 2 || (split2.length == 2 && !split2[1].matches("[^\\s/%]+"))) {
            return false;
        }
        String str2 = split2[0];
        boolean contains = str2.contains("::");
        if (contains && str2.indexOf("::") != str2.lastIndexOf("::")) {
            return false;
        }
        if ((str2.startsWith(":") && !str2.startsWith("::")) || (str2.endsWith(":") && !str2.endsWith("::"))) {
            return false;
        }
        // split without a limit drops trailing empties, and a leading "::" yields two leading
        // empties. The fix-up below leaves one empty entry for the "::" in both cases: "1::"
        // becomes ["1", ""] and "::1" becomes ["", "1"].
        String[] split3 = str2.split(":");
        if (contains) {
            ArrayList arrayList = new ArrayList(Arrays.asList(split3));
            if (str2.endsWith("::")) {
                arrayList.add("");
            } else if (str2.startsWith("::") && !arrayList.isEmpty()) {
                arrayList.remove(0);
            }
            split3 = (String[]) arrayList.toArray(new String[arrayList.size()]);
        }
        if (split3.length > 8) {
            return false;
        }
        int i = 0;
        int i2 = 0;
        for (int i3 = 0; i3 < split3.length; i3++) {
            String str3 = split3[i3];
            if (str3.length() == 0) {
                i2++;
                if (i2 > 1) {
                    return false;
                }
            } else {
                // An embedded IPv4 tail counts as two groups.
                if (i3 == split3.length - 1 && str3.contains(".")) {
                    if (!isValidInet4Address(str3)) {
                        return false;
                    }
                    i += 2;
                    i2 = 0;
                    continue;
                }
                if (str3.length() > 4) {
                    return false;
                }
                try {
                    int parseInt = Integer.parseInt(str3, 16);
                    if (parseInt < 0 || parseInt > 65535) {
                        return false;
                    }
                } catch (NumberFormatException unused) {
                    return false;
                }
                i2 = 0;
            }
            i++;
        }
        // The group count, with "::" as one group and an IPv4 tail as two, may not exceed eight.
        // It must be exactly eight unless "::" is present, so "1:2:3" fails and "1::3" passes.
        return i <= 8 && (i >= 8 || contains);
    }
}
