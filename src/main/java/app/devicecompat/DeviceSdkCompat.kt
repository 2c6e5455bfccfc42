package app.devicecompat

// SDK_INT of the running Android build, or null when it can't be read or isn't positive.
internal object DeviceSdkCompat {
    @JvmField
    val sdkInt: Int? =
        try {
            // Read by reflection, so the lookup also runs where the Android Build class is absent.
            val versionClass = Class.forName("android.os.Build\$VERSION")
            val sdkIntField = versionClass.getField("SDK_INT")
            val rawValue = sdkIntField.get(null)

            when (rawValue) {
                is Int -> rawValue
                else -> null
            }
        } catch (t: Throwable) {
            // Any failure becomes null, and takeIf also turns zero or negative values into null.
            null
        }.takeIf { sdkValue -> sdkValue != null && sdkValue > 0 }
}
