/*
 * Mutable holder for a transaction's id, amount and quantity, plus a logger tagged
 * "TransactionBuilder".
 */
package analytics.customvar;

import app.logging.TaggedLogger;

public final class TransactionBuilder {
    public String transactionId;
    public float amount;
    public int quantity;
    public static final TaggedLogger TAG = new TaggedLogger("TransactionBuilder");
}
