// Stand-in for appcompat's TwilightManager, for its TwilightState (the manager itself is a role of
// app.util.MultiRoleHolder): the holder the twilight role keeps.
package androidx.appcompat.app

class TwilightManager {
    class TwilightState
}
