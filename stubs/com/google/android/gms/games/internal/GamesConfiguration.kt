// Stand-in for a games configuration holder: the Application and the sign-in options.
package com.google.android.gms.games.internal

class GamesConfiguration(@JvmField val application: Any?, @JvmField val signInOptions: Any?)
