// Stand-in for a Play Games component the games factory assembles (type only).
package com.google.android.gms.games.internal;

public class GamesComponentSecond {
}
