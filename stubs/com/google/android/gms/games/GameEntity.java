// Stand-in for Play Games' GameEntity: a plain data holder read by TypedParcelCreator type 12.
package com.google.android.gms.games;

import android.net.Uri;
import android.os.Parcelable;
import app.parcel.TypedParcelCreator;

/**
 * Offers a CREATOR but does not implement Parcelable, unlike Play Games' GameEntity, a
 * SafeParcelable read through getters.
 */
public final class GameEntity {
    public static final Parcelable.Creator<GameEntity> CREATOR = new TypedParcelCreator(12);

    public final String string1;
    public final String string2;
    public final String string3;
    public final String string4;
    public final String string5;
    public final String string6;
    public final Uri uri7;
    public final Uri uri8;
    public final Uri uri9;
    public final boolean boolean10;
    public final boolean boolean11;
    public final String string12;
    public final int int13;
    public final int int14;
    public final int int15;
    public final boolean boolean16;
    public final boolean boolean17;
    public final String string18;
    public final String string19;
    public final String string20;
    public final boolean boolean21;
    public final boolean boolean22;
    public final boolean boolean23;
    public final String string24;
    public final boolean boolean25;
    public final boolean boolean28;

    public GameEntity(String string1, String string2, String string3, String string4, String string5, String string6, Uri uri7, Uri uri8, Uri uri9, boolean boolean10, boolean boolean11, String string12, int int13, int int14, int int15, boolean boolean16, boolean boolean17, String string18, String string19, String string20, boolean boolean21, boolean boolean22, boolean boolean23, String string24, boolean boolean25, boolean boolean28) {
        this.string1 = string1;
        this.string2 = string2;
        this.string3 = string3;
        this.string4 = string4;
        this.string5 = string5;
        this.string6 = string6;
        this.uri7 = uri7;
        this.uri8 = uri8;
        this.uri9 = uri9;
        this.boolean10 = boolean10;
        this.boolean11 = boolean11;
        this.string12 = string12;
        this.int13 = int13;
        this.int14 = int14;
        this.int15 = int15;
        this.boolean16 = boolean16;
        this.boolean17 = boolean17;
        this.string18 = string18;
        this.string19 = string19;
        this.string20 = string20;
        this.boolean21 = boolean21;
        this.boolean22 = boolean22;
        this.boolean23 = boolean23;
        this.string24 = string24;
        this.boolean25 = boolean25;
        this.boolean28 = boolean28;
    }
}
