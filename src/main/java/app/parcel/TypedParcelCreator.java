/*
 * Builds one of many record classes from a parcel, choosing the class by the integer type fixed at
 * construction, and allocates arrays of the same class. createFromParcel and newArray both switch
 * on that type, so each value from 0 to 28 names one record class in both methods, and any other
 * value reaches the default branch in both. Except for case 5, every read branch follows one
 * pattern. It gets an end position from ParcelReader.readHeader, then loops reading an int header
 * per field and dispatches on its low 16 bits as a field id. Unrecognised ids go to
 * skipUnknownField, and after the loop it calls checkEnd and builds the record from locals that
 * keep their initial values when an id is absent. The two static writers emit NameRecord and
 * UriRecord fields in the same id layout that cases 16 and 0 read back.
 */
package app.parcel;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;

import parceling.ParcelReader;

import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.internal.DowngradeableSafeParcel;
import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.internal.GamesDowngradeableSafeParcel;
import com.google.android.gms.internal.ads.ed1;

import intents.IntentRecord;
import intents.SlotRecord;
import intents.TextRecord;

import details.BundleWrapper;
import details.NumberRecord;
import details.SettingsRecord;
import details.StatusRecord;

import java.util.ArrayList;

import playerinfo.IndexRecord;
import playerinfo.NameRecord;
import playerinfo.RangeRecord;

import media.ImageRecord;

/**
 * Parcelable creator shared by several record classes; {@code type} selects which record is read or allocated.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Selects the record class for both createFromParcel and newArray. Values 0 to 28 each have
     * their own branch, and every other value, negatives included, reaches the default branch that
     * works with ListTextRecord. Because the field is final, one creator instance always produces
     * one class for its whole life.
     */
    public final int type;

    /**
     * Stores only the type, which is the only state this class has, so two creators built with the
     * same type behave the same way.
     */
    public TypedParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Takes a second int that is never stored, so it behaves exactly like the single-argument
     * constructor with the same type.
     */
    public TypedParcelCreator(int type, int unused) {
        this.type = type;
    }

    /**
     * Writes a NameRecord with number as field 1 and the three texts as fields 2 to 4, the same
     * ids case 16 reads back. The value returned by beginObjectHeader is handed to
     * finishObjectHeader, so every field write must stay between those two calls.
     */
    public static void writeRecord(NameRecord nameRecord, Parcel parcel) {
        int start = ed1.beginObjectHeader(parcel, 20293);
        ed1.writeInt(parcel, 1, nameRecord.number);
        // The text goes under id 2, and case 16 passes that value as the first NameRecord
        // constructor argument. The number under id 1 becomes the second argument, so the
        // constructor order does not follow the id order.
        ed1.writeString(parcel, 2, nameRecord.text);
        ed1.writeString(parcel, 3, nameRecord.secondText);
        ed1.writeString(parcel, 4, nameRecord.thirdText);
        ed1.finishObjectHeader(parcel, start);
    }

    /**
     * Writes a UriRecord with ids 1 to 6 in the layout case 0 reads: two strings, the long value,
     * then three Uris. The flags argument is passed only to the three Uri writes. As in
     * writeRecord, all field writes sit between beginObjectHeader and finishObjectHeader, which
     * share the returned start value.
     */
    public static void writeRecordWithFlags(UriRecord uriRecord, Parcel parcel, int flags) {
        int start = ed1.beginObjectHeader(parcel, 20293);
        // The reader in case 0 assigns each value by its id inside its loop, not by arrival order.
        // Reordering these writes while keeping the ids changes nothing on the read side, but
        // changing an id moves the value into a different constructor slot or makes case 0 skip
        // it.
        ed1.writeString(parcel, 1, uriRecord.firstText);
        ed1.writeString(parcel, 2, uriRecord.secondText);
        ed1.writeLong(parcel, 3, uriRecord.longValue);
        ed1.writeParcelable(parcel, 4, uriRecord.firstUri, flags);
        ed1.writeParcelable(parcel, 5, uriRecord.secondUri, flags);
        ed1.writeParcelable(parcel, 6, uriRecord.thirdUri, flags);
        ed1.finishObjectHeader(parcel, start);
    }

    /**
     * Reads one record of the class chosen by type, starting at the parcel's current position.
     * Each branch declares locals with their defaults, overwrites them as matching ids arrive and
     * passes them to the record constructor. If an id appears twice, the later value replaces the
     * earlier one, and an id that never appears leaves its local at the declared default.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                // The value from readHeader is the bound the loop compares the data position
                // against, so the fields of this record are read only while the position is below
                // it.
                int end = ParcelReader.readHeader(parcel);
                Uri uriField4 = null;
                Uri uriField5 = null;
                Uri uriField6 = null;
                String stringField1 = null;
                long longField3 = 0;
                String stringField2 = null;
                // If end is not beyond the current position, the loop body never runs and the
                // UriRecord is built from nulls and a long of 0.
                while (parcel.dataPosition() < end) {
                    // Each iteration first consumes one int header, so the data position advances
                    // by at least 4 bytes per field.
                    int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits as the field id, so a header of
                    // 0x00100003 selects id 3. The whole int is still passed to each reader call.
                    switch ((char) header) {
                        case 1:
                            stringField1 = ParcelReader.readString(parcel, header);
                            break;
                        case 2:
                            stringField2 = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            longField3 = ParcelReader.readLong(parcel, header);
                            break;
                        case 4:
                            uriField4 = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 5:
                            uriField5 = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 6:
                            uriField6 = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        // Ids 0 and 7 or above are not part of this record's layout. They go to
                        // skipUnknownField and nothing is stored for them.
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // Called with the same end value once the loop has left, that is, once the data
                // position is at or past end.
                ParcelReader.checkEnd(parcel, end);
                // Arguments follow ids 1 to 6, the same order in which writeRecordWithFlags emits
                // them. Absent strings and Uris stay null, and the long stays 0.
                return new UriRecord(stringField1, stringField2, longField3, uriField4, uriField5, uriField6);
            }
            // FlagsRecord holds ten booleans at ids 1 to 10, each false unless its id is present.
            // For example, a parcel carrying only id 7 gives a record whose other nine flags are
            // all false.
            case 1: {
                int end = ParcelReader.readHeader(parcel);
                boolean booleanField1 = false;
                boolean booleanField2 = false;
                boolean booleanField3 = false;
                boolean booleanField4 = false;
                boolean booleanField5 = false;
                boolean booleanField6 = false;
                boolean booleanField7 = false;
                boolean booleanField8 = false;
                boolean booleanField9 = false;
                boolean booleanField10 = false;
                // Every id from 1 to 10 is read with readBoolean and the full header, while id 0
                // and anything above 10 is skipped.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            booleanField1 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 2:
                            booleanField2 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            booleanField3 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            booleanField4 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            booleanField5 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            booleanField6 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            booleanField7 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 8:
                            booleanField8 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            booleanField9 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 10:
                            booleanField10 = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // Each boolean's position in the constructor equals its id, so the first argument
                // is id 1 and the tenth is id 10.
                return new FlagsRecord(booleanField1, booleanField2, booleanField3, booleanField4, booleanField5,
                        booleanField6, booleanField7, booleanField8, booleanField9, booleanField10);
            }
            // ListRecord holds four lists, each null unless its id is present. Only id 2 is read
            // with ShortcutInfo.CREATOR, giving a typed list, while ids 1, 3 and 4 use
            // readArrayList without a creator.
            case 2: {
                int end = ParcelReader.readHeader(parcel);
                ArrayList listField1 = null;
                ArrayList listField2 = null;
                ArrayList listField3 = null;
                ArrayList listField4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            listField1 = ParcelReader.readArrayList(parcel, header);
                            break;
                        case 2:
                            listField2 = ParcelReader.readTypedArrayList(parcel, header, ShortcutInfo.CREATOR);
                            break;
                        case 3:
                            listField3 = ParcelReader.readArrayList(parcel, header);
                            break;
                        case 4:
                            listField4 = ParcelReader.readArrayList(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new shortcuts.ListRecord(listField1, listField2, listField3, listField4);
            }
            // BundleRecord holds a string, a PersistableBundle and two Boolean objects. The
            // Booleans start as null rather than false, so a parcel lacking id 3 or 4 yields null
            // in that slot.
            case 3: {
                int end = ParcelReader.readHeader(parcel);
                String stringField1 = null;
                PersistableBundle bundleField2 = null;
                Boolean booleanField3 = null;
                Boolean booleanField4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The id is taken once as a char, so each comparison in the chain below tests
                    // the same low 16 bits.
                    char field = (char) header;
                    if (field == 1) {
                        stringField1 = ParcelReader.readString(parcel, header);
                    } else if (field == 2) {
                        bundleField2 = ParcelReader.readParcelable(parcel, header, PersistableBundle.CREATOR);
                    } else if (field == 3) {
                        booleanField3 = ParcelReader.readBooleanObject(parcel, header);
                    } else if (field != 4) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        booleanField4 = ParcelReader.readBooleanObject(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new shortcuts.BundleRecord(stringField1, bundleField2, booleanField3, booleanField4);
            }
            // ComponentRecord takes a long at id 1, a string at id 2, an int at id 3, a
            // ComponentName at id 4 and a string at id 5, in that id order. The numbers default to
            // 0 and the objects to null.
            case 4: {
                int end = ParcelReader.readHeader(parcel);
                long longField1 = 0;
                String stringField2 = null;
                int intField3 = 0;
                ComponentName componentField4 = null;
                String stringField5 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        longField1 = ParcelReader.readLong(parcel, header);
                    } else if (field == 2) {
                        stringField2 = ParcelReader.readString(parcel, header);
                    } else if (field == 3) {
                        intField3 = ParcelReader.readInt(parcel, header);
                    } else if (field == 4) {
                        componentField4 = ParcelReader.readParcelable(parcel, header, ComponentName.CREATOR);
                    } else if (field != 5) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        stringField5 = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new shortcuts.ComponentRecord(longField1, stringField2, intField3, componentField4, stringField5);
            }
            // EmptyRecord is returned without reading from the parcel, so the data position is
            // unchanged by this call and no header or end check takes place.
            case 5:
                return new stubs.EmptyRecord();
            // AccountRecord wraps one ItemRecord read from id 1 with ItemRecord.CREATOR. Every
            // other id is skipped, and a parcel without id 1 gives a record holding null.
            case 6: {
                int end = ParcelReader.readHeader(parcel);
                items.ItemRecord itemField1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) == 1) {
                        itemField1 = ParcelReader.readParcelable(parcel, header, items.ItemRecord.CREATOR);
                    } else {
                        ParcelReader.skipUnknownField(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new media.AccountRecord(itemField1);
            }
            // PairRecord takes an ImageRecord from id 1 and an AccountRecord from id 3. Id 2 has
            // no branch and falls to skipUnknownField.
            case 7: {
                int end = ParcelReader.readHeader(parcel);
                media.AccountRecord accountField3 = null;
                ImageRecord imageField1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        imageField1 = ParcelReader.readParcelable(parcel, header, ImageRecord.CREATOR);
                    } else if (field != 3) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        accountField3 = ParcelReader.readParcelable(parcel, header, media.AccountRecord.CREATOR);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // The image is the first constructor argument even though the local for id 3 is
                // declared before it.
                return new media.PairRecord(imageField1, accountField3);
            }
            // MediaRecord takes a string at id 1, nullable Longs at ids 2 and 6, a Uri at id 4 and
            // a BitmapTeleporter at id 5. Id 3 has no branch and is skipped.
            case 8: {
                int end = ParcelReader.readHeader(parcel);
                Long longField2 = null;
                String stringField1 = null;
                Long longField6 = null;
                BitmapTeleporter teleporterField5 = null;
                Uri uriField4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        stringField1 = ParcelReader.readString(parcel, header);
                    } else if (field == 2) {
                        // The local is a boxed Long initialised to null, so a parcel lacking id 2
                        // leaves null rather than 0. Id 6 works the same way.
                        longField2 = ParcelReader.readLongObject(parcel, header);
                    } else if (field == 4) {
                        uriField4 = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                    } else if (field == 5) {
                        teleporterField5 = ParcelReader.readParcelable(parcel, header, BitmapTeleporter.CREATOR);
                    } else if (field != 6) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        longField6 = ParcelReader.readLongObject(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // The constructor order is ids 1, 2, 5, 4, 6, so the teleporter comes before the
                // Uri, unlike their ids. Keep this order when editing either side.
                return new media.MediaRecord(stringField1, longField2, teleporterField5, uriField4, longField6);
            }
            // ImageRecord has fourteen fields at ids 1 to 3 and 5 to 15. These include a
            // GameEntity and a PlayerEntity read through their own CREATOR fields. Id 4 has no
            // case and is skipped.
            case 9: {
                int end = ParcelReader.readHeader(parcel);
                float floatField11 = 0.0f;
                GameEntity gameField1 = null;
                PlayerEntity playerField2 = null;
                String stringField3 = null;
                Uri uriField5 = null;
                String stringField6 = null;
                String stringField7 = null;
                String stringField8 = null;
                String stringField12 = null;
                String stringField15 = null;
                long longField9 = 0;
                boolean booleanField13 = false;
                long longField10 = 0;
                long longField14 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            gameField1 = ParcelReader.readParcelable(parcel, header, GameEntity.CREATOR);
                            break;
                        case 2:
                            playerField2 = ParcelReader.readParcelable(parcel, header, PlayerEntity.CREATOR);
                            break;
                        case 3:
                            stringField3 = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            uriField5 = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 6:
                            stringField6 = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            stringField7 = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            stringField8 = ParcelReader.readString(parcel, header);
                            break;
                        case 9:
                            longField9 = ParcelReader.readLong(parcel, header);
                            break;
                        case 10:
                            longField10 = ParcelReader.readLong(parcel, header);
                            break;
                        case 11:
                            // The float at id 11 is read directly from the parcel. checkFixedSize
                            // is called with 4, the byte width of a float, before readFloat
                            // consumes the value.
                            ParcelReader.checkFixedSize(parcel, header, 4);
                            floatField11 = parcel.readFloat();
                            break;
                        case 12:
                            stringField12 = ParcelReader.readString(parcel, header);
                            break;
                        case 13:
                            booleanField13 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 14:
                            longField14 = ParcelReader.readLong(parcel, header);
                            break;
                        case 15:
                            stringField15 = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // Arguments run in id order 1, 2, 3, then 5 to 15. The missing id 4 shifts the
                // later ones left, so the float from id 11 is the tenth argument.
                return new ImageRecord(gameField1, playerField2, stringField3, uriField5, stringField6, stringField7, stringField8, longField9, longField10, floatField11, stringField12, booleanField13, longField14, stringField15);
            }
            // ToggleRecord holds three booleans at ids 1 to 3 and two boolean arrays at ids 4 and
            // 5. The booleans default to false and the arrays to null.
            case 10: {
                int end = ParcelReader.readHeader(parcel);
                boolean booleanField1 = false;
                boolean booleanField2 = false;
                boolean booleanField3 = false;
                boolean[] arrayField4 = null;
                boolean[] arrayField5 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        booleanField1 = ParcelReader.readBoolean(parcel, header);
                    } else if (field == 2) {
                        booleanField2 = ParcelReader.readBoolean(parcel, header);
                    } else if (field == 3) {
                        booleanField3 = ParcelReader.readBoolean(parcel, header);
                    } else if (field == 4) {
                        // readSize yields the payload length in bytes, since it is later added to
                        // a data position. The position just after the size is saved so the read
                        // can be realigned afterwards.
                        int size = ParcelReader.readSize(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        // A size of 0 gives null without reading any data, so an empty payload and
                        // a missing id both leave the array null.
                        if (size == 0) {
                            arrayField4 = null;
                        } else {
                            // After createBooleanArray, the position is forced to the saved start
                            // plus size, so the next header is read at the field boundary whatever
                            // the array read consumed. For example, with a start of 40 and a size
                            // of 12, the next readInt begins at 52.
                            arrayField4 = parcel.createBooleanArray();
                            parcel.setDataPosition(dataPosition + size);
                        }
                    } else if (field != 5) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        int size = ParcelReader.readSize(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        if (size == 0) {
                            arrayField5 = null;
                        } else {
                            arrayField5 = parcel.createBooleanArray();
                            parcel.setDataPosition(dataPosition + size);
                        }
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // The three booleans come first in id order, followed by the arrays from ids 4 and
                // 5.
                return new toggles.ToggleRecord(booleanField1, booleanField2, booleanField3, arrayField4, arrayField5);
            }
            // IndexRecord holds one int at id 1, which is 0 if missing. Case 13 reads a value of
            // this class nested at id 35 through IndexRecord.CREATOR.
            case 11: {
                int end = ParcelReader.readHeader(parcel);
                int intField1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) == 1) {
                        intField1 = ParcelReader.readInt(parcel, header);
                    } else {
                        ParcelReader.skipUnknownField(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new IndexRecord(intField1);
            }
            // GameEntity has strings, three Uris, booleans and ints at ids 1 to 25 plus id 28. Ids
            // 26 and 27 have no case and are skipped, as is any id above 28.
            case 12: {
                // Touches the shared downgrade lock and version value before reading.
                Object lock = DowngradeableSafeParcel.lock;
                synchronized (lock) {
                }
                int downgradeValue = GamesDowngradeableSafeParcel.downgradeVersion;
                synchronized (lock) {
                }
                // Field reading begins only after the lock and version steps above, which do not
                // read from or move the parcel.
                int end = ParcelReader.readHeader(parcel);
                boolean booleanField10 = false;
                boolean booleanField11 = false;
                int intField13 = 0;
                int intField14 = 0;
                int intField15 = 0;
                boolean booleanField16 = false;
                boolean booleanField17 = false;
                boolean booleanField21 = false;
                boolean booleanField22 = false;
                boolean booleanField23 = false;
                boolean booleanField25 = false;
                boolean booleanField28 = false;
                String stringField1 = null;
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                String stringField6 = null;
                Uri uriField7 = null;
                Uri uriField8 = null;
                Uri uriField9 = null;
                String stringField12 = null;
                String stringField18 = null;
                String stringField19 = null;
                String stringField20 = null;
                String stringField24 = null;
                // Uses the same header loop as the other branches, and each case below writes
                // exactly one local, so a repeated id keeps only its last value.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            stringField1 = ParcelReader.readString(parcel, header);
                            break;
                        case 2:
                            stringField2 = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            stringField3 = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            stringField4 = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            stringField5 = ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            stringField6 = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            uriField7 = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 8:
                            uriField8 = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 9:
                            uriField9 = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 10:
                            booleanField10 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 11:
                            booleanField11 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 12:
                            stringField12 = ParcelReader.readString(parcel, header);
                            break;
                        case 13:
                            intField13 = ParcelReader.readInt(parcel, header);
                            break;
                        case 14:
                            intField14 = ParcelReader.readInt(parcel, header);
                            break;
                        case 15:
                            intField15 = ParcelReader.readInt(parcel, header);
                            break;
                        case 16:
                            booleanField16 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 17:
                            booleanField17 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 18:
                            stringField18 = ParcelReader.readString(parcel, header);
                            break;
                        case 19:
                            stringField19 = ParcelReader.readString(parcel, header);
                            break;
                        case 20:
                            stringField20 = ParcelReader.readString(parcel, header);
                            break;
                        case 21:
                            booleanField21 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 22:
                            booleanField22 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 23:
                            booleanField23 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 24:
                            stringField24 = ParcelReader.readString(parcel, header);
                            break;
                        case 25:
                            booleanField25 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 28:
                            booleanField28 = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // Takes 26 arguments in ascending id order, with the boolean from id 28 last,
                // directly after id 25.
                return new GameEntity(stringField1, stringField2, stringField3, stringField4, stringField5, stringField6,
                        uriField7, uriField8, uriField9, booleanField10, booleanField11, stringField12, intField13,
                        intField14, intField15, booleanField16, booleanField17, stringField18, stringField19,
                        stringField20, booleanField21, booleanField22, booleanField23, stringField24, booleanField25,
                        booleanField28);
            }
            // PlayerEntity has 25 fields at ids 1 to 9, 14 to 16, 18 to 25, 29, 33 and 35 to 37.
            // Ids 10 to 13, 17, 26 to 28, 30 to 32 and 34 have no case and are skipped.
            case 13: {
                // Touches the shared downgrade lock and version value before reading.
                Object lock = DowngradeableSafeParcel.lock;
                synchronized (lock) {
                }
                int downgradeValue = GamesDowngradeableSafeParcel.downgradeVersion;
                synchronized (lock) {
                }
                int end = ParcelReader.readHeader(parcel);
                // Id 29 is the only field here with a non-zero default, so a parcel lacking it
                // gives -1 for that long, while ids 5 and 7 default to 0.
                long longField29 = -1L;
                long longField5 = 0L;
                long longField7 = 0L;
                int intField6 = 0;
                boolean booleanField18 = false;
                boolean booleanField19 = false;
                boolean booleanField36 = false;
                String stringField1 = null;
                String stringField2 = null;
                Uri uriField3 = null;
                Uri uriField4 = null;
                String stringField8 = null;
                String stringField9 = null;
                String stringField14 = null;
                UriRecord uriRecordField15 = null;
                RangeRecord rangeField16 = null;
                String stringField20 = null;
                String stringField21 = null;
                Uri uriField22 = null;
                String stringField23 = null;
                Uri uriField24 = null;
                String stringField25 = null;
                NameRecord nameField33 = null;
                IndexRecord indexField35 = null;
                String stringField37 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            stringField1 = ParcelReader.readString(parcel, header);
                            break;
                        case 2:
                            stringField2 = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            uriField3 = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 4:
                            uriField4 = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 5:
                            longField5 = ParcelReader.readLong(parcel, header);
                            break;
                        case 6:
                            intField6 = ParcelReader.readInt(parcel, header);
                            break;
                        case 7:
                            longField7 = ParcelReader.readLong(parcel, header);
                            break;
                        case 8:
                            stringField8 = ParcelReader.readString(parcel, header);
                            break;
                        case 9:
                            stringField9 = ParcelReader.readString(parcel, header);
                            break;
                        case 14:
                            stringField14 = ParcelReader.readString(parcel, header);
                            break;
                        case 15:
                            // Ids 15, 16, 33 and 35 are nested records read through the UriRecord,
                            // RangeRecord, NameRecord and IndexRecord creators. UriRecord and
                            // NameRecord are the two classes this file also writes, through
                            // writeRecordWithFlags and writeRecord.
                            uriRecordField15 = ParcelReader.readParcelable(parcel, header, UriRecord.CREATOR);
                            break;
                        case 16:
                            rangeField16 = ParcelReader.readParcelable(parcel, header, RangeRecord.CREATOR);
                            break;
                        case 18:
                            booleanField18 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 19:
                            booleanField19 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 20:
                            stringField20 = ParcelReader.readString(parcel, header);
                            break;
                        case 21:
                            stringField21 = ParcelReader.readString(parcel, header);
                            break;
                        case 22:
                            uriField22 = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 23:
                            stringField23 = ParcelReader.readString(parcel, header);
                            break;
                        case 24:
                            uriField24 = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 25:
                            stringField25 = ParcelReader.readString(parcel, header);
                            break;
                        case 29:
                            longField29 = ParcelReader.readLong(parcel, header);
                            break;
                        case 33:
                            nameField33 = ParcelReader.readParcelable(parcel, header, NameRecord.CREATOR);
                            break;
                        case 35:
                            indexField35 = ParcelReader.readParcelable(parcel, header, IndexRecord.CREATOR);
                            break;
                        case 36:
                            booleanField36 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 37:
                            stringField37 = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // Takes 25 arguments in ascending id order, so the long from id 29 sits between
                // the string from id 25 and the NameRecord from id 33.
                return new PlayerEntity(stringField1, stringField2, uriField3, uriField4, longField5, intField6,
                        longField7, stringField8, stringField9, stringField14, uriRecordField15, rangeField16,
                        booleanField18, booleanField19, stringField20, stringField21, uriField22, stringField23,
                        uriField24, stringField25, longField29, nameField33, indexField35, booleanField36,
                        stringField37);
            }
            // TimeRecord holds an int at id 1 and longs at ids 2 and 3, all 0 when absent and
            // passed in id order. Case 15 reads two values of this class at ids 3 and 4.
            case 14: {
                int end = ParcelReader.readHeader(parcel);
                long longField2 = 0L;
                long longField3 = 0L;
                int intField1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        intField1 = ParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        longField2 = ParcelReader.readLong(parcel, header);
                    } else if (field != 3) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        longField3 = ParcelReader.readLong(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new playerinfo.TimeRecord(intField1, longField2, longField3);
            }
            // RangeRecord holds longs at ids 1 and 2 and a TimeRecord at each of ids 3 and 4.
            // Either nested record is null if its id is absent.
            case 15: {
                int end = ParcelReader.readHeader(parcel);
                long longField1 = 0L;
                long longField2 = 0L;
                playerinfo.TimeRecord timeField3 = null;
                playerinfo.TimeRecord timeField4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        longField1 = ParcelReader.readLong(parcel, header);
                    } else if (field == 2) {
                        longField2 = ParcelReader.readLong(parcel, header);
                    } else if (field == 3) {
                        timeField3 = ParcelReader.readParcelable(parcel, header, playerinfo.TimeRecord.CREATOR);
                    } else if (field != 4) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        timeField4 = ParcelReader.readParcelable(parcel, header, playerinfo.TimeRecord.CREATOR);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new RangeRecord(longField1, longField2, timeField3, timeField4);
            }
            // NameRecord reads ids 1 to 4 as an int and three strings, which is the layout
            // writeRecord emits.
            case 16: {
                int end = ParcelReader.readHeader(parcel);
                int intField1 = 0;
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        intField1 = ParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        stringField2 = ParcelReader.readString(parcel, header);
                    } else if (field == 3) {
                        stringField3 = ParcelReader.readString(parcel, header);
                    } else if (field != 4) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        stringField4 = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // The string from id 2 comes first and the int from id 1 second, which is not the
                // id order. Keep this order if either the reader or writeRecord changes.
                return new NameRecord(stringField2, intField1, stringField3, stringField4);
            }
            // BinderRecord takes a Bundle from id 1 via readBundle and an IBinder from id 2 via
            // readBinder, rather than through a creator. Both stay null if absent.
            case 17: {
                int end = ParcelReader.readHeader(parcel);
                Bundle bundleField1 = null;
                IBinder binderField2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        bundleField1 = ParcelReader.readBundle(parcel, header);
                    } else if (field != 2) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        binderField2 = ParcelReader.readBinder(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new intents.BinderRecord(bundleField1, binderField2);
            }
            // SlotRecord takes an int from id 1 and a nested IntentRecord from id 2. The
            // constructor takes the int first, although the record local is declared first.
            case 18: {
                int end = ParcelReader.readHeader(parcel);
                IntentRecord intentRecordField2 = null;
                int intField1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        intField1 = ParcelReader.readInt(parcel, header);
                    } else if (field != 2) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        intentRecordField2 = ParcelReader.readParcelable(parcel, header, IntentRecord.CREATOR);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new SlotRecord(intField1, intentRecordField2);
            }
            // TextRecord holds one string at id 1. Every other id is skipped, and a parcel without
            // id 1 yields a record holding null.
            case 19: {
                int end = ParcelReader.readHeader(parcel);
                String stringField1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) == 1) {
                        stringField1 = ParcelReader.readString(parcel, header);
                    } else {
                        ParcelReader.skipUnknownField(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new TextRecord(stringField1);
            }
            // IntentRecord wraps one Intent read from id 1 through Intent.CREATOR. Case 18 reads a
            // value of this class nested at its id 2.
            case 20: {
                int end = ParcelReader.readHeader(parcel);
                Intent intentField1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) == 1) {
                        intentField1 = ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                    } else {
                        ParcelReader.skipUnknownField(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new IntentRecord(intentField1);
            }
            // DetailRecord uses ids 2 to 12, and id 1 has no case. Id 4 nests a NumberRecord, and
            // ids 8, 10 and 12 each nest an AccountInfo, alternating with longs at ids 9 and 11.
            case 21: {
                int end = ParcelReader.readHeader(parcel);
                String stringField2 = null;
                details.NumberRecord numberField4 = null;
                long longField5 = 0;
                boolean booleanField6 = false;
                String stringField7 = null;
                details.AccountInfo accountField8 = null;
                long longField9 = 0;
                details.AccountInfo accountField10 = null;
                long longField11 = 0;
                details.AccountInfo accountField12 = null;
                String stringField3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            stringField2 = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            stringField3 = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            numberField4 = ParcelReader.readParcelable(parcel, header, details.NumberRecord.CREATOR);
                            break;
                        case 5:
                            longField5 = ParcelReader.readLong(parcel, header);
                            break;
                        case 6:
                            booleanField6 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            stringField7 = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            accountField8 = ParcelReader.readParcelable(parcel, header, details.AccountInfo.CREATOR);
                            break;
                        case 9:
                            longField9 = ParcelReader.readLong(parcel, header);
                            break;
                        case 10:
                            accountField10 = ParcelReader.readParcelable(parcel, header, details.AccountInfo.CREATOR);
                            break;
                        case 11:
                            longField11 = ParcelReader.readLong(parcel, header);
                            break;
                        case 12:
                            accountField12 = ParcelReader.readParcelable(parcel, header, details.AccountInfo.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // Takes eleven arguments in id order 2 to 12, even though the local for id 3 is
                // declared last.
                return new details.DetailRecord(stringField2, stringField3, numberField4, longField5, booleanField6, stringField7, accountField8, longField9, accountField10, longField11, accountField12);
            }
            // BundleHolder takes its Bundle from id 1, while case 23 uses id 2 for its Bundle. A
            // bundle sent under the other id is skipped rather than read.
            case 22: {
                int end = ParcelReader.readHeader(parcel);
                Bundle bundleField1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) == 1) {
                        bundleField1 = ParcelReader.readBundle(parcel, header);
                    } else {
                        ParcelReader.skipUnknownField(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new details.BundleHolder(bundleField1);
            }
            // BundleWrapper reads only id 2, and any other id, including 1, is skipped. Case 24
            // reads a value of this class nested at id 3.
            case 23: {
                int end = ParcelReader.readHeader(parcel);
                Bundle bundleField2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) == 2) {
                        bundleField2 = ParcelReader.readBundle(parcel, header);
                    } else {
                        ParcelReader.skipUnknownField(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new BundleWrapper(bundleField2);
            }
            // AccountInfo takes a string at id 2, a BundleWrapper at id 3, a string at id 4 and a
            // long at id 5, while id 1 is skipped. Case 21 reads three of these records.
            case 24: {
                int end = ParcelReader.readHeader(parcel);
                long longField5 = 0;
                String stringField2 = null;
                BundleWrapper wrapperField3 = null;
                String stringField4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        stringField2 = ParcelReader.readString(parcel, header);
                    } else if (field == 3) {
                        wrapperField3 = ParcelReader.readParcelable(parcel, header, BundleWrapper.CREATOR);
                    } else if (field == 4) {
                        stringField4 = ParcelReader.readString(parcel, header);
                    } else if (field != 5) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        longField5 = ParcelReader.readLong(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // Arguments follow ids 2 to 5 in order, even though the long from id 5 is declared
                // first.
                return new details.AccountInfo(stringField2, wrapperField3, stringField4, longField5);
            }
            // StatusRecord takes a string at id 1, a long at id 2 and an int at id 3, with 0 for
            // absent numbers and null for an absent string.
            case 25: {
                int end = ParcelReader.readHeader(parcel);
                String stringField1 = null;
                long longField2 = 0;
                int intField3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        stringField1 = ParcelReader.readString(parcel, header);
                    } else if (field == 2) {
                        longField2 = ParcelReader.readLong(parcel, header);
                    } else if (field != 3) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        intField3 = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // The constructor takes the int from id 3 before the long from id 2.
                return new StatusRecord(stringField1, intField3, longField2);
            }
            // SettingsRecord has 32 fields spread over ids 2 to 36. Ids 1, 17, 20 and 33 have no
            // case and are skipped.
            case 26: {
                int end = ParcelReader.readHeader(parcel);
                // Four strings start as empty strings instead of null, so a parcel without ids 25,
                // 26, 31 or 36 still gives non-null values there, while the other strings stay
                // null.
                String stringField25 = "";
                String stringField26 = "";
                String stringField31 = "";
                String stringField36 = "";
                // Id 11 defaults to -2147483648, the value of Integer.MIN_VALUE widened to long,
                // rather than 0.
                long longField11 = -2147483648L;
                long longField6 = 0;
                long longField7 = 0;
                long longField13 = 0;
                long longField14 = 0;
                long longField22 = 0;
                long longField29 = 0;
                long longField34 = 0;
                // Id 30 defaults to 100 when absent, unlike the other ints here, which default to
                // 0.
                int intField30 = 100;
                boolean booleanField10 = false;
                int intField15 = 0;
                boolean booleanField18 = false;
                boolean booleanField28 = false;
                int intField32 = 0;
                // Ids 9 and 16 default to true, unlike the other booleans here, so a parcel
                // without id 9 or 16 produces true for that field.
                boolean booleanField9 = true;
                boolean booleanField16 = true;
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                String stringField8 = null;
                String stringField12 = null;
                String stringField19 = null;
                // Id 21 is a Boolean object that stays null when absent, separate from the
                // primitive booleans that default to false or true.
                Boolean booleanField21 = null;
                ArrayList listField23 = null;
                String stringField24 = null;
                String stringField27 = null;
                String stringField35 = null;
                // Repeated ids overwrite each other, so if id 30 appears twice the second int
                // wins, and if it never appears the value stays 100.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            stringField2 = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            stringField3 = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            stringField4 = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            stringField5 = ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            longField6 = ParcelReader.readLong(parcel, header);
                            break;
                        case 7:
                            longField7 = ParcelReader.readLong(parcel, header);
                            break;
                        case 8:
                            stringField8 = ParcelReader.readString(parcel, header);
                            break;
                        case 9:
                            booleanField9 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 10:
                            booleanField10 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 11:
                            longField11 = ParcelReader.readLong(parcel, header);
                            break;
                        case 12:
                            stringField12 = ParcelReader.readString(parcel, header);
                            break;
                        case 13:
                            longField13 = ParcelReader.readLong(parcel, header);
                            break;
                        case 14:
                            longField14 = ParcelReader.readLong(parcel, header);
                            break;
                        case 15:
                            intField15 = ParcelReader.readInt(parcel, header);
                            break;
                        case 16:
                            booleanField16 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 18:
                            booleanField18 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 19:
                            stringField19 = ParcelReader.readString(parcel, header);
                            break;
                        case 21:
                            booleanField21 = ParcelReader.readBooleanObject(parcel, header);
                            break;
                        case 22:
                            longField22 = ParcelReader.readLong(parcel, header);
                            break;
                        case 23:
                            listField23 = ParcelReader.readArrayList(parcel, header);
                            break;
                        case 24:
                            stringField24 = ParcelReader.readString(parcel, header);
                            break;
                        case 25:
                            stringField25 = ParcelReader.readString(parcel, header);
                            break;
                        case 26:
                            stringField26 = ParcelReader.readString(parcel, header);
                            break;
                        case 27:
                            stringField27 = ParcelReader.readString(parcel, header);
                            break;
                        case 28:
                            booleanField28 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 29:
                            longField29 = ParcelReader.readLong(parcel, header);
                            break;
                        case 30:
                            intField30 = ParcelReader.readInt(parcel, header);
                            break;
                        case 31:
                            stringField31 = ParcelReader.readString(parcel, header);
                            break;
                        case 32:
                            intField32 = ParcelReader.readInt(parcel, header);
                            break;
                        case 34:
                            longField34 = ParcelReader.readLong(parcel, header);
                            break;
                        case 35:
                            stringField35 = ParcelReader.readString(parcel, header);
                            break;
                        case 36:
                            stringField36 = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // Takes 32 arguments in ascending id order, from the string at id 2 to the string
                // at id 36.
                return new SettingsRecord(stringField2, stringField3, stringField4, stringField5, longField6, longField7, stringField8, booleanField9, booleanField10, longField11, stringField12, longField13, longField14, intField15, booleanField16, booleanField18, stringField19, booleanField21, longField22, listField23, stringField24, stringField25, stringField26, stringField27, booleanField28, longField29, intField30, stringField31, intField32, longField34, stringField35, stringField36);
            }
            // NumberRecord holds an int at id 1, a string at id 2, a long at id 3, a nullable Long
            // at id 4, a Float at id 5, strings at ids 6 and 7 and a Double at id 8. The boxed
            // fields are null when absent.
            case 27: {
                int end = ParcelReader.readHeader(parcel);
                int intField1 = 0;
                String stringField2 = null;
                long longField3 = 0;
                Long longField4 = null;
                Float floatField5 = null;
                String stringField6 = null;
                String stringField7 = null;
                Double doubleField8 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            stringField2 = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            longField3 = ParcelReader.readLong(parcel, header);
                            break;
                        case 4:
                            longField4 = ParcelReader.readLongObject(parcel, header);
                            break;
                        case 5:
                            // Id 5 is read by hand. readSize gives the payload length, and a
                            // length of 0 leaves the Float null. Otherwise checkSize is called
                            // with 4, the width of a float, before readFloat, so a length of 4
                            // yields a boxed Float.
                            int floatSize = ParcelReader.readSize(parcel, header);
                            // Both branches end with their own break. Removing either would let
                            // control fall into case 6 and overwrite the string for id 6.
                            if (floatSize == 0) {
                                floatField5 = null;
                                break;
                            } else {
                                ParcelReader.checkSize(parcel, floatSize, 4);
                                floatField5 = Float.valueOf(parcel.readFloat());
                                break;
                            }
                        case 6:
                            stringField6 = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            stringField7 = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            // Id 8 follows the same pattern with 8 bytes, the width of a double,
                            // and also needs a break in each branch so that it does not reach the
                            // default skip.
                            int doubleSize = ParcelReader.readSize(parcel, header);
                            if (doubleSize == 0) {
                                doubleField8 = null;
                                break;
                            } else {
                                ParcelReader.checkSize(parcel, doubleSize, 8);
                                doubleField8 = Double.valueOf(parcel.readDouble());
                                break;
                            }
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new NumberRecord(intField1, stringField2, longField3, longField4, floatField5, stringField6, stringField7, doubleField8);
            }
            // ShortcutRecord takes two ints at ids 1 and 2 and an Intent at id 3 through
            // Intent.CREATOR, passed in id order.
            case 28: {
                int end = ParcelReader.readHeader(parcel);
                int intField1 = 0;
                int intField2 = 0;
                Intent intentField3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        intField1 = ParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        intField2 = ParcelReader.readInt(parcel, header);
                    } else if (field != 3) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        intentField3 = ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new results.ShortcutRecord(intField1, intField2, intentField3);
            }
            // Every type outside 0 to 28 lands here, reading a list at id 1 and a string at id 2
            // into a ListTextRecord.
            default: {
                int end = ParcelReader.readHeader(parcel);
                String stringField2 = null;
                ArrayList listField1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        listField1 = ParcelReader.readArrayList(parcel, header);
                    } else if (field != 2) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        stringField2 = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // The string from id 2 is the first constructor argument and the list from id 1
                // the second.
                return new results.ListTextRecord(stringField2, listField1);
            }
        }
    }

    /**
     * Allocates an array of the same class that createFromParcel builds for this type, with every
     * element null. A negative size throws NegativeArraySizeException. Both switches must change
     * together when a type is added, or a creator would read one class but allocate arrays of
     * another.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new UriRecord[size];
            case 1:
                return new FlagsRecord[size];
            case 2:
                return new shortcuts.ListRecord[size];
            case 3:
                return new shortcuts.BundleRecord[size];
            case 4:
                return new shortcuts.ComponentRecord[size];
            case 5:
                return new stubs.EmptyRecord[size];
            case 6:
                return new media.AccountRecord[size];
            case 7:
                return new media.PairRecord[size];
            case 8:
                return new media.MediaRecord[size];
            case 9:
                return new ImageRecord[size];
            case 10:
                return new toggles.ToggleRecord[size];
            case 11:
                return new IndexRecord[size];
            case 12:
                return new GameEntity[size];
            case 13:
                return new PlayerEntity[size];
            case 14:
                return new playerinfo.TimeRecord[size];
            case 15:
                return new RangeRecord[size];
            case 16:
                return new NameRecord[size];
            case 17:
                return new intents.BinderRecord[size];
            case 18:
                return new SlotRecord[size];
            case 19:
                return new TextRecord[size];
            case 20:
                return new IntentRecord[size];
            case 21:
                return new details.DetailRecord[size];
            case 22:
                return new details.BundleHolder[size];
            case 23:
                return new BundleWrapper[size];
            case 24:
                return new details.AccountInfo[size];
            case 25:
                return new StatusRecord[size];
            case 26:
                return new SettingsRecord[size];
            case 27:
                return new NumberRecord[size];
            case 28:
                return new results.ShortcutRecord[size];
            default:
                // Reached for the same type values as the default branch of createFromParcel, so
                // both agree on ListTextRecord.
                return new results.ListTextRecord[size];
        }
    }
}
