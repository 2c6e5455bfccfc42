// Stand-in for the transport runtime's event priority enum.
package com.google.android.datatransport

enum class Priority { DEFAULT, VERY_LOW, HIGHEST }
