// Left out of the build (build/left-out.txt): the first commit's lines that the built JsonElementConverter.java no
// longer holds (1 line), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// JsonElementConverter.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 4c6bedcd.
package app.json2;
public final class JsonElementConverter {
    public static Object convertJsonElement(JsonElement element) {
    }
}
