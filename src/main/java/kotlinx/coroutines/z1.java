/*
 * Static facade in which each method forwards its arguments unchanged and returns whatever it
 * receives. Every method calls one method of b2, except h, which calls a2.a. b, e and f also pass
 * their mask and marker arguments straight through.
 */
package kotlinx.coroutines;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class z1 {
  public static final c0 a(w1 parent) {
    return b2.a(parent);
  }

  public static c0 b(w1 parent, int mask, Object marker) {
    return b2.b(parent, mask, marker);
  }

  public static final void c(CoroutineContext coroutineContext, CancellationException cancellationException) {
    b2.c(coroutineContext, cancellationException);
  }

  public static final void d(w1 job, String message, Throwable throwable) {
    b2.d(job, message, throwable);
  }

  public static void e(CoroutineContext coroutineContext, CancellationException cancellationException, int mask, Object marker) {
    b2.e(coroutineContext, cancellationException, mask, marker);
  }

  public static void f(w1 job, String message, Throwable throwable, int mask, Object marker) {
    b2.f(job, message, throwable, mask, marker);
  }

  public static final Object g(w1 job, Continuation<? super kotlin.t> continuation) {
    return b2.g(job, continuation);
  }

  public static final void h(n<?> continuation, Future<?> future) {
    a2.a(continuation, future);
  }

  /**
   * From i onward the target names are one letter behind: i calls b2.h, j calls b2.i, k calls
   * b2.j, l calls b2.k and m calls b2.l. A method here therefore does not share its name with the
   * b2 method it wraps.
   */
  public static final c1 i(w1 job, c1 handle) {
    return b2.h(job, handle);
  }

  public static final void j(CoroutineContext coroutineContext) {
    b2.i(coroutineContext);
  }

  public static final void k(w1 job) {
    b2.j(job);
  }

  public static final w1 l(CoroutineContext coroutineContext) {
    return b2.k(coroutineContext);
  }

  public static final boolean m(CoroutineContext coroutineContext) {
    return b2.l(coroutineContext);
  }
}
