// Stand-in for merged Kotlin top-level functions (launch with defaults, throwOnFailure): hands on to kotlinx-coroutines and the stdlib.
package d.c.a.c;

import f.i.a.c_2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Coroutine helpers in the form that shrunk code calls them. */
public final class a {

    private a() {
    }

    /** Launches {@code block} in {@code scope}; start and mask stand for the defaults. */
    public static Job D(CoroutineScope scope, CoroutineContext context, int start, c_2 block, int mask, Object unused) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT,
                (s, continuation) -> {
                    block.b(s, null);
                    return Unit.INSTANCE;
                });
    }

    public static void U(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
