package app.binder

interface BinderAdapter {
    fun toCreator(o: Any?): Any?
}
