/*
 * Abstract step tagged with a from and a to integer; subclasses implement apply to act on a
 * SupportDatabase.
 */
package pipeline;

import app.db.sqlite.SupportDatabase;

public abstract class IndexedStep {
    public final int from;
    public final int to;

    public abstract void apply(SupportDatabase supportDatabase);

    public IndexedStep(int from, int to) {
        this.from = from;
        this.to = to;
    }
}
