// Stand-in for Play Games' PlayerEntity: a plain data holder read by TypedParcelCreator type 13.
package com.google.android.gms.games;

import android.net.Uri;
import android.os.Parcelable;
import app.parcel.TypedParcelCreator;
import app.parcel.UriRecord;
import playerinfo.IndexRecord;
import playerinfo.NameRecord;
import playerinfo.RangeRecord;

/**
 * Offers a CREATOR but does not implement Parcelable, unlike Play Games' PlayerEntity, a
 * SafeParcelable read through getters.
 */
public final class PlayerEntity {
    public static final Parcelable.Creator<PlayerEntity> CREATOR = new TypedParcelCreator(13);

    public final String string1;
    public final String string2;
    public final Uri uri3;
    public final Uri uri4;
    public final long long5;
    public final int int6;
    public final long long7;
    public final String string8;
    public final String string9;
    public final String string14;
    public final UriRecord uriRecord15;
    public final RangeRecord range16;
    public final boolean boolean18;
    public final boolean boolean19;
    public final String string20;
    public final String string21;
    public final Uri uri22;
    public final String string23;
    public final Uri uri24;
    public final String string25;
    public final long long29;
    public final NameRecord name33;
    public final IndexRecord index35;
    public final boolean boolean36;
    public final String string37;

    public PlayerEntity(String string1, String string2, Uri uri3, Uri uri4, long long5, int int6, long long7, String string8, String string9, String string14, UriRecord uriRecord15, RangeRecord range16, boolean boolean18, boolean boolean19, String string20, String string21, Uri uri22, String string23, Uri uri24, String string25, long long29, NameRecord name33, IndexRecord index35, boolean boolean36, String string37) {
        this.string1 = string1;
        this.string2 = string2;
        this.uri3 = uri3;
        this.uri4 = uri4;
        this.long5 = long5;
        this.int6 = int6;
        this.long7 = long7;
        this.string8 = string8;
        this.string9 = string9;
        this.string14 = string14;
        this.uriRecord15 = uriRecord15;
        this.range16 = range16;
        this.boolean18 = boolean18;
        this.boolean19 = boolean19;
        this.string20 = string20;
        this.string21 = string21;
        this.uri22 = uri22;
        this.string23 = string23;
        this.uri24 = uri24;
        this.string25 = string25;
        this.long29 = long29;
        this.name33 = name33;
        this.index35 = index35;
        this.boolean36 = boolean36;
        this.string37 = string37;
    }
}
