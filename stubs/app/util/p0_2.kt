// Stand-in for appcompat's TwilightManager.TwilightState: the holder the twilight role keeps.
package app.util

class p0_2
