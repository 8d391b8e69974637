/*
 * Extracts the readable middle segment of a dot-separated, three-part token and returns it as
 * UTF-8 text. Any other shape, and any error, gives null.
 */
package auth;

import java.util.Base64;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.Charsets;

import app.priberix.StringUtils2;

public final class JwtPayloadDecoder {
    // Returns the base64url-decoded middle segment of a three-part dotted token, or null.
    public static String decodePayload(String str) {
        Object decoded;
        List parts;
        try {
            parts = StringUtils2.split(str, new String[]{"."}, 6);
            // Only exactly three parts are accepted. For example, "h.p.s" decodes "p", while "h.p"
            // or "a.b.c.d" returns null.
            List list = parts.size() == 3 ? parts : null;
            decoded = list != null ? new String(Base64.getUrlDecoder().decode((String) list.get(1)), Charsets.UTF_8) : null;
        } catch (Throwable error) {
            // Any Throwable, such as an invalid base64url character, becomes a Result failure,
            // which the return statement then maps to null.
            decoded = ResultKt.createFailure(error);
        }
        return (String) (decoded instanceof Result.Failure ? null : decoded);
    }
}
