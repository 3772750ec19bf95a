// Stand-in for Kotlin's SuspendLambda under its shrunk name: the two members a body overrides.
package f.g.j.a;

import f.g.d_2;

/**
 * A coroutine body: {@code e} creates a fresh copy, {@code g} runs it. The continuation type is raw
 * so that bodies can cast {@code e}'s result back to their own class.
 */
@SuppressWarnings("rawtypes")
public abstract class h_2 implements d_2 {

    protected h_2(int arity, d_2<Object> completion) {
    }

    /** Runs the body with the given result (invokeSuspend). */
    protected abstract Object g(Object result);

    /** Creates a copy bound to the given continuation (create). */
    public abstract d_2<f.e_2> e(Object value, d_2<?> completion);
}
