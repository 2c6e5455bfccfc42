// Stand-in for a Play Games client wrapper (kind 27: games manager, kind 28: snapshots client).
package com.google.android.gms.games.internal

class GamesClientWrapper(@JvmField val delegate: Any?, @JvmField val kind: Int)
