package app.coroutines.context

import kotlin.coroutines.CoroutineContext

/** A unique marker value. */
internal class Symbol(@JvmField val symbol: String)

/** The saved values of a context's thread context elements, in fold order. */
internal class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField
    val values = arrayOfNulls<Any>(n)

    @JvmField
    var index = 0
}
