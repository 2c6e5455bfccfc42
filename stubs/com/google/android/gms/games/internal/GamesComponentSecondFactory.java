// Stand-in for the Play services factory provider: a new GamesComponentSecond on each call.
package com.google.android.gms.games.internal;

public final class GamesComponentSecondFactory implements ComponentProvider {
    @Override
    public GamesComponentSecond provide() {
        return new GamesComponentSecond();
    }
}
