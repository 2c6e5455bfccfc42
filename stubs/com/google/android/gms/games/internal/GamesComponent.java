// Stand-in for the Play Games component the games factory builds from its three parts.
package com.google.android.gms.games.internal;

public final class GamesComponent {
    public final GamesComponentFirst first;
    public final GamesComponentSecond second;
    public final GamesComponentThird third;

    public GamesComponent(GamesComponentFirst first, GamesComponentSecond second, GamesComponentThird third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
