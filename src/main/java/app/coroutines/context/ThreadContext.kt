/*
 * Installs a coroutine context's ThreadContextElement values on the current thread and later puts
 * back what was there. The state returned by updateThreadContext depends on how many such elements
 * there are. With none it is ZERO, with one it is that element's own previous value, and with two
 * or more it is a ThreadState recording each element's previous value in fold order.
 * restoreThreadContext takes that state with the same context and undoes it by the matching shape.
 */
package app.coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object ThreadContext {

    @JvmField
    val ZERO = Symbol("ZERO")

    @JvmStatic
    public fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
        // ZERO means nothing was installed, so there is nothing to restore.
        if (oldState === ZERO) return
        if (oldState is ThreadState) {
            // The update pass advanced index to the element count; restoring reads the values back
            // from the start in the same fold order.
            oldState.index = 0
            context.fold(oldState, ContextFolder.RESTORER)
        } else {
            (context.fold(null, ElementFinder) as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
        }
    }

    /**
     * Updates context of current thread.
     */
    @JvmStatic
    public fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
        @Suppress("NAME_SHADOWING")
        val oldState = oldState ?: context.fold(0, ThreadCounter)!!
        return when {
            oldState == 0 -> ZERO
            oldState is Int -> context.fold(ThreadState(context, oldState), ContextFolder.UPDATER)
            else -> (oldState as ThreadContextElement<Any?>).updateThreadContext(context)
        }
    }
}

private object ThreadCounter : Function2<Any?, CoroutineContext.Element, Any?> {
    /**
     * Starting from 0, the first element yields the element itself, the second yields 2 and the
     * third yields 3. So the fold ends at 0 for none, the element for exactly one, and the count
     * for two or more.
     */
    override fun invoke(countOrElement: Any?, element: CoroutineContext.Element): Any? {
        if (element is ThreadContextElement<*>) {
            val count = countOrElement as? Int ?: 1
            return if (count == 0) element else count + 1
        }
        return countOrElement
    }
}

private object ElementFinder : Function2<Any?, CoroutineContext.Element, Any?> {
   override fun invoke(previous: Any?, element: CoroutineContext.Element): Any? {
       // Keeps the first ThreadContextElement found and ignores later ones.
       if (previous != null) return previous
       return element as? ThreadContextElement<*>
   }
}

private class ContextFolder(
    private val mode: Int
) : Function2<Any?, CoroutineContext.Element, Any> {
   @Suppress("UNCHECKED_CAST")
   override fun invoke(state: Any?, element: CoroutineContext.Element): Any {
       state as ThreadState
       // mode 0 is shared by RESTORER and 1 by UPDATER; the instances hold no state, since
       // progress lives in the ThreadState's index.
       if (mode == 0) { // Restore state
           if (element is ThreadContextElement<*>) {
               // Reads the value saved by the update pass for the element at the same position.
               val prevState = state.values[state.index++]
               (element as ThreadContextElement<Any?>).restoreThreadContext(state.context, prevState)
           }
       } else { // Update state
           if (element is ThreadContextElement<*>) {
               state.values[state.index++] = element.updateThreadContext(state.context)
           }
       }
       return state
   }

    companion object {
        val RESTORER = ContextFolder(0)
        val UPDATER = ContextFolder(1)
    }
}
