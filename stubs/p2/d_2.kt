// Stand-in for the transport runtime's event priority enum.
package p2

enum class d_2 { DEFAULT, VERY_LOW, HIGHEST }
