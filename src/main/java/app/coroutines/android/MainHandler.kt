/*
 * Creates Handlers for a Looper, optionally async, so that their messages are not held back by
 * synchronization barriers. The init block builds a HandlerDispatcher on the main looper, and
 * runCatching swallows any failure.
 */
package app.coroutines.android

import android.os.Build
import android.os.Handler
import android.os.Looper
import java.lang.reflect.Constructor

object MainHandler {
    init {
        runCatching {
            HandlerDispatcher(createHandler(Looper.getMainLooper(),true), null, false)
        }.getOrNull()
    }
    @JvmStatic
    fun createHandler(looper:Looper,async:Boolean):Handler{
        if (async) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // createAsync is static, so it is invoked with a null receiver.
                val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                return method.invoke(null,looper) as Handler
            }
            val constructor:Constructor<Handler>
            try {
                // The constructor is looked up reflectively; if it is absent, a plain synchronous
                // Handler is returned.
                constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (ignored:NoSuchMethodException) {
                return Handler(looper)
            }
            // Passes a null callback and true for async.
            return constructor.newInstance(looper,null,true)
        }
        return Handler(looper)
    }
}
