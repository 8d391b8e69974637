/*
 * Wraps one compiled regular expression and returns the capture groups of a whole-string match.
 * InetAddressValidator uses it to split dotted IPv4 text into its four groups.
 */
package app.eltaren;

import app.tracking.TextUtilsKt;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexValidator implements Serializable {
    public final Pattern[] patterns;

    public RegexValidator(String str) {
        String[] strArr = {str};
        this.patterns = new Pattern[1];
        for (int i = 0; i < 1; i++) {
            // A null or empty expression throws IllegalArgumentException naming its index, which
            // here is always 0.
            if (strArr[i] == null || strArr[i].length() == 0) {
                throw new IllegalArgumentException(TextUtilsKt.concatWithInt(i, "Regular expression[", "] is missing"));
            }
            this.patterns[i] = Pattern.compile(strArr[i], 0);
        }
    }

    public final String[] match(String str) {
        if (str == null) {
            return null;
        }
        int i = 0;
        while (true) {
            Pattern[] patternArr = this.patterns;
            if (i < patternArr.length) {
                Matcher matcher = patternArr[i].matcher(str);
                if (matcher.matches()) {
                    int groupCount = matcher.groupCount();
                    String[] strArr = new String[groupCount];
                    for (int i2 = 0; i2 < groupCount; i2++) {
                        strArr[i2] = matcher.group(i2 + 1);
                    }
                    return strArr;
                }
                i++;
            } else {
                return null;
            }
        }
    }

    @Override
    public final String toString() {
        // Lists each pattern source, comma-separated, inside braces, e.g. RegexValidator{^a$}.
        StringBuilder sb = new StringBuilder("RegexValidator{");
        for (int i = 0; i < this.patterns.length; i++) {
            if (i > 0) {
                sb.append(",");
            }
            sb.append(this.patterns[i].pattern());
        }
        sb.append("}");
        return sb.toString();
    }
}
