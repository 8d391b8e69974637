/*
 * Holds an argument pattern and its part names. A pattern string is paired with the shared default
 * part array, while a part array is paired with the fixed pattern "regex".
 */
package tagmanager;

public final class ArgumentSpec
{
    public static final String[] DEFAULT_ARGS;

    public final String pattern;

    public final String[] parts;

    static
    {
       AnimationTypeKind regex = AnimationTypeKind.ABORT_EVENT_AFTER;
       AnimationTypeKind varArgs = AnimationTypeKind.ABORT_EVENT_AFTER;
       DEFAULT_ARGS = new String[] { "arg0", "arg1" };
    }

    public ArgumentSpec(String pattern)
    {
        this.pattern = pattern;
        // Every instance built from a pattern shares the one static array, so changing its
        // elements affects all of them.
        this.parts = DEFAULT_ARGS;
    }

    public ArgumentSpec(String[] parts)
    {
        this.pattern = "regex";
        this.parts = parts;
    }
}
