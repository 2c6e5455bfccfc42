package app.function

interface Transform {
    fun apply(rawName: Any?): Any?
}
