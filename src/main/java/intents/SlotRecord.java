/*
 * Pairs an int with an IntentRecord, and has no CREATOR of its own.
 */
package intents;

public final class SlotRecord {
    public final int int1;
    public final IntentRecord intentRecord2;

    public SlotRecord(int int1, IntentRecord intentRecord2) {
        this.int1 = int1;
        this.intentRecord2 = intentRecord2;
    }
}
