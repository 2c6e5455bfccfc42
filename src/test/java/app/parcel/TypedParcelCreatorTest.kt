/*
 * Tests TypedParcelCreator, which builds a record from a parcel according to the type number given
 * to its constructor, and its static writers writeRecord and writeRecordWithFlags. Test input is
 * written with ed1's field writers. wrap puts a body between a header and a size that is patched
 * in afterwards, so fields can nest to any depth. parcel puts everything inside one outer object
 * with id 20293 and rewinds for reading. Each read test checks the decoded values and also that
 * the read position stops exactly at dataSize, so nothing is left unread or read past the end.
 */
package app.parcel

import android.net.Uri
import android.os.BadParcelableException
import android.os.Parcel
import com.google.android.gms.games.PlayerEntity
import com.google.android.gms.internal.ads.ed1
import details.SettingsRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import playerinfo.NameRecord
import playerinfo.TimeRecord
import results.ListTextRecord

@RunWith(RobolectricTestRunner::class)
class TypedParcelCreatorTest {
    // A variable-size field (or, with id 20293, an object) whose size ed1 patches in after body.
    private fun wrap(p: Parcel, id: Int, body: () -> Unit) {
        // The start position is kept so finishObjectHeader can work out how many bytes body wrote;
        // body must write only into p between these two calls.
        val start = ed1.beginObjectHeader(p, id)
        body()
        ed1.finishObjectHeader(p, start)
    }

    private fun parcel(body: (Parcel) -> Unit): Parcel =
        Parcel.obtain().also { p -> wrap(p, 20293) { body(p) }; p.setDataPosition(0) }

    @Test
    fun writeRecordRoundTripsThroughType16() {
        val p = Parcel.obtain()
        // A null in the last slot must come back as null, not as an empty string, after going
        // through NameRecord.CREATOR.
        TypedParcelCreator.writeRecord(NameRecord("a", 7, "b", null), p)
        p.setDataPosition(0)
        val r = NameRecord.CREATOR.createFromParcel(p)
        assertEquals(listOf("a", 7, "b", null), listOf(r.text, r.number, r.secondText, r.thirdText))
        // Position equal to size shows the writer and the CREATOR agree on the whole layout, with
        // no trailing bytes.
        assertEquals(p.dataSize(), p.dataPosition())
    }

    @Test
    fun writeRecordWithFlagsRoundTripsThroughType0() {
        val p = Parcel.obtain()
        val one = Uri.parse("https://a/1")
        val two = Uri.parse("content://b/2")
        // Nulls in the second and last slots sit between set values, so each field must be found
        // by its own id rather than by its order.
        TypedParcelCreator.writeRecordWithFlags(UriRecord("x", null, 42L, one, two, null), p, 0)
        p.setDataPosition(0)
        val r = UriRecord.CREATOR.createFromParcel(p)
        assertEquals(listOf("x", null, 42L, one, two, null),
            listOf(r.firstText, r.secondText, r.longValue, r.firstUri, r.secondUri, r.thirdUri))
        assertEquals(p.dataSize(), p.dataPosition())
    }

    @Test
    fun type13ReadsNestedRecordsSkipsUnknownIdsAndKeepsDefaults() {
        val p = parcel { p ->
            ed1.writeString(p, 1, "player")
            ed1.writeInt(p, 10, 99) // id 10 has no branch in type 13
            // Id 16 holds a nested object with a long at id 1 and, at id 3, another object with an
            // int at id 1 and a long at id 3; these fill range16 and its time3.
            wrap(p, 16) {
                wrap(p, 20293) {
                    ed1.writeLong(p, 1, 5L)
                    wrap(p, 3) { wrap(p, 20293) { ed1.writeInt(p, 1, 2); ed1.writeLong(p, 3, 9L) } }
                }
            }
            wrap(p, 33) { TypedParcelCreator.writeRecord(NameRecord("n", 1, null, "z"), p) }
        }
        val r = TypedParcelCreator(13).createFromParcel(p) as PlayerEntity
        assertEquals("player", r.string1)
        val range = r.range16
        // long2 is 0 because nothing was written for it, so the field keeps its default.
        assertEquals(listOf(5L, 0L), listOf(range.long1, range.long2))
        val t: TimeRecord = range.time3
        // The int 2 and the long 9 come from the innermost object, and the unwritten long2 stays
        // 0.
        assertEquals(listOf(2L, 0L, 9L), listOf(t.int1.toLong(), t.long2, t.long3))
        assertNull(range.time4)
        assertEquals(listOf("n", 1, null, "z"), listOf(r.name33.text, r.name33.number, r.name33.secondText, r.name33.thirdText))
        // Ids never written keep their defaults: long29 stays -1, and index35 and uriRecord15 stay
        // null.
        assertEquals(-1L, r.long29)
        assertNull(r.index35)
        assertNull(r.uriRecord15)
        assertEquals(p.dataSize(), p.dataPosition())
    }

    @Test
    fun type26KeepsItsDefaultsForAbsentIds() {
        val p = parcel { p ->
            ed1.writeString(p, 17, "skipped") // id 17 is not read by type 26
            ed1.writeString(p, 2, "two")
            ed1.writeInt(p, 30, 7)
        }
        val r = TypedParcelCreator(26).createFromParcel(p) as SettingsRecord
        assertEquals("two", r.string2)
        assertEquals(7, r.int30)
        // Absent long11 keeps Int.MIN_VALUE widened to a long, booleans 9 and 16 default to true
        // and 10 to false, four strings default to "", and the remaining three fields stay null.
        assertEquals(Int.MIN_VALUE.toLong(), r.long11)
        assertTrue(r.boolean9 && r.boolean16 && !r.boolean10)
        assertEquals(listOf("", "", "", ""), listOf(r.string25, r.string26, r.string31, r.string36))
        assertEquals(listOf(null, null, null), listOf(r.string3, r.boolean21, r.list23))
    }

    @Test
    fun wrongFixedSizeAndOverreadThrow() {
        // Type 11 reads id 1 as an int (size 4); a long field has size 8.
        val wrongSize = parcel { p -> ed1.writeLong(p, 1, 1L) }
        assertThrows(BadParcelableException::class.java) { TypedParcelCreator(11).createFromParcel(wrongSize) }
        // The object claims 4 bytes but its long field takes 12, so reading passes the end.
        val overread = Parcel.obtain()
        // This header is written by hand rather than through wrap, so its size word can be set to
        // 4 while the body that follows takes 12 bytes.
        overread.writeInt(0xFFFF0000.toInt() or 20293)
        overread.writeInt(4)
        ed1.writeLong(overread, 3, 1L)
        overread.setDataPosition(0)
        assertThrows(BadParcelableException::class.java) { TimeRecord.CREATOR.createFromParcel(overread) }
    }

    @Test
    fun everyTypeReadsTheClassNewArrayAllocatesAndOthersFallBackToListText() {
        // The range starts at -1 and runs to 29, so it covers types that have no branch of their
        // own; each must still return a record of the class its newArray allocates.
        for (type in -1..29) {
            val creator = TypedParcelCreator(type)
            // An empty object leaves every field at its default, which checks only the class and
            // the read length.
            val p = parcel { }
            val record = creator.createFromParcel(p)!!
            assertEquals(creator.newArray(2).javaClass.componentType, record.javaClass)
            // Type 5 reads nothing; every other type reads the whole empty object.
            assertEquals(if (type == 5) 0 else p.dataSize(), p.dataPosition())
        }
        val p = parcel { p ->
            wrap(p, 1) { p.writeList(listOf("x", 3)) }
            ed1.writeString(p, 2, "text")
        }
        val r = TypedParcelCreator(29).createFromParcel(p) as ListTextRecord
        assertEquals("text", r.string2)
        assertEquals(listOf("x", 3), r.list1)
    }
}
