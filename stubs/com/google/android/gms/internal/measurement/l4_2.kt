// Stand-in for coroutine/reflection helpers the obfuscated code inlines (scope building, class lookups).
@file:OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)

package com.google.android.gms.internal.measurement

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.newCoroutineContext

object l4_2 {
    @JvmStatic
    fun a(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun k(scope: CoroutineScope, context: CoroutineContext): CoroutineContext = scope.newCoroutineContext(context)

    @JvmStatic
    fun g(k: x7.c_2): Class<*> = k.a

    @JvmStatic
    fun h(k: x7.c_2): Class<*> = k.a.kotlin.javaObjectType
}
