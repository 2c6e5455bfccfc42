// Stand-in for the Play Games sign-in options (no options are used).
package com.google.android.gms.games.internal;

public final class GamesSignInOptions {
}
