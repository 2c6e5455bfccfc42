package app.device

// SDK_INT of the running Android build, or null when it can't be read or isn't positive.
internal object DeviceSdk {

    @JvmField
    val sdkInt: Int? = try {
        // Read by reflection so a missing Android Build class yields null instead of an error.
        val versionClass = Class.forName("android.os.Build\$VERSION")
        val field = versionClass.getField("SDK_INT")
        val value = field.get(null)
        if (value is Int) value else null
    } catch (e: Throwable) {
        // Any failure, including linkage errors, becomes null.
        null
    }.let { sdk ->
        if (sdk != null && sdk > 0) sdk else null
    }
}
