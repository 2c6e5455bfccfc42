/*
 * An immutable holder of a single String, which may be null.
 */
package intents;

public final class TextRecord {
    public final String string1;

    public TextRecord(String string1) {
        this.string1 = string1;
    }
}
