// Stand-in for androidx EdgeToEdge's default scrim colours (light DefaultLightScrim, dark DefaultDarkScrim).
package androidx.activity

class EdgeToEdge {
    companion object {
        @JvmField
        val DefaultLightScrim: Int = 0xE6FFFFFF.toInt()

        @JvmField
        val DefaultDarkScrim: Int = 0x801B1B1B.toInt()
    }
}
