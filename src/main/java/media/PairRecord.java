/*
 * Immutable pairing of one ImageRecord with one AccountRecord, stored as passed with no null
 * checks.
 */
package media;

public final class PairRecord {
    public final ImageRecord image1;
    public final AccountRecord account3;

    public PairRecord(ImageRecord image1, AccountRecord account3) {
        this.image1 = image1;
        this.account3 = account3;
    }
}
