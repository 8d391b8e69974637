// Left out of the build (build/left-out.txt): the first commit's lines that JwtPayloadDecoder.java no longer holds
// (3 lines), moved here unchanged, in the declarations they stood in. Why: kotlin.Result has no field b (the
// shrinker's copy's touch of Result.Companion; dropped) and kotlin.text.Charsets names UTF-8 UTF_8, not b.
package auth;
public final class JwtPayloadDecoder {
    public static String decodePayload(String str) {
        try {
            int ignored = Result.b;
            decoded = list != null ? new String(Base64.getUrlDecoder().decode((String) list.get(1)), Charsets.b) : null;
        } catch (Throwable error) {
            int ignored = Result.b;
        }
    }
}
