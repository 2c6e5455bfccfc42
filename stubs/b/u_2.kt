// Stand-in for androidx EdgeToEdge's default scrim colours (light a, dark b).
package b

class u_2 {
    companion object {
        @JvmField
        val a: Int = 0xE6FFFFFF.toInt()

        @JvmField
        val b: Int = 0x801B1B1B.toInt()
    }
}
