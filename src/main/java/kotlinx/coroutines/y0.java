/*
 * Resumes a task's continuation with the task's result, either through the continuation's
 * CoroutineDispatcher or on the calling thread. a picks the route from the resume mode and the
 * continuation's type. d builds the Result and calls resumeWith. e runs d between F0(true) and
 * A0(true) on the object that t2.a.b() returns.
 */
package kotlinx.coroutines;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.ThreadContextKt;

public final class y0 {
  public static final <T> void a(x0<? super T> dispatchedTask, int resumeMode) {
    // The assertion runs only when q0.a() is true, and it then rejects mode -1 with
    // AssertionError.
    if (q0.a()) {
      boolean validMode = resumeMode != -1;
      if (!validMode) throw new AssertionError();
    }
    // mode 4 resumes the task in place instead of going through the dispatcher
    boolean undispatched = resumeMode == 4;
    Continuation<? super T> continuation = dispatchedTask.b();
    // The dispatcher route needs three things: the mode is not 4, the continuation is an
    // internal.i, and b gives the same answer for resumeMode and the task's c field. For example,
    // modes 1 and 2 both give true, so that pair takes this route. Modes 0 and 1 differ, so d is
    // called directly with undispatched false.
    if (!(undispatched || !(continuation instanceof kotlinx.coroutines.internal.i) || y0.b(resumeMode) != y0.b(dispatchedTask.c))) {
      CoroutineDispatcher coroutineDispatcher = ((kotlinx.coroutines.internal.i)continuation).d;
      CoroutineContext coroutineContext = continuation.getContext();
      // When z0 returns false, the task skips x0 and runs through e on this thread.
      if (coroutineDispatcher.z0(coroutineContext)) {
        coroutineDispatcher.x0(coroutineContext, dispatchedTask);
        return;
      }
      y0.e(dispatchedTask);
      return;
    }
    y0.d(dispatchedTask, continuation, undispatched);
  }

  public static final boolean b(int mode) {
    // Only modes 1 and 2 give true, so 0, 3, 4 and any other value give false.
    boolean cancellable = mode == 1 || mode == 2;
    return cancellable;
  }

  public static final boolean c(int mode) {
    // Only mode 2 gives true, so c(1) is false even though b(1) is true.
    boolean reusable = mode == 2;
    return reusable;
  }

  public static final <T> void d(x0<? super T> dispatchedTask, Continuation<? super T> continuation, boolean undispatched) {
    Object state = dispatchedTask.f();
    // A non-null throwable from c(state) is used instead of d(state), so exactly one of the two
    // feeds the Result.
    Throwable exception = dispatchedTask.c(state);
    Object value = exception != null ? kotlin.i.a(exception) : dispatchedTask.d(state);
    Object result = Result.constructor_impl(value);
    if (undispatched) {
      // A caller that passes undispatched true must supply an internal.i, or this cast throws
      // ClassCastException.
      kotlinx.coroutines.internal.i dispatchedContinuation = (kotlinx.coroutines.internal.i)continuation;
      Continuation delegate = dispatchedContinuation.e;
      Object countOrElement = dispatchedContinuation.g;
      CoroutineContext coroutineContext = delegate.getContext();
      Object oldValue = ThreadContextKt.c(coroutineContext, countOrElement);
      x2 undispatchedCompletion = null;
      // The value returned by ThreadContextKt.c is compared by identity with ThreadContextKt.a.
      // j0.e is asked for a completion object only when the two differ.
      if (oldValue != ThreadContextKt.a) {
        undispatchedCompletion = j0.e(delegate, coroutineContext, oldValue);
      }
      try {
        dispatchedContinuation.e.resumeWith(result);
      }
      finally {
        // restore the thread context unless the completion keeps it
        if (undispatchedCompletion == null || undispatchedCompletion.b1()) {
          ThreadContextKt.a(coroutineContext, oldValue);
        }
      }
      return;
    }
    continuation.resumeWith(result);
  }

  private static final void e(x0<?> dispatchedTask) {
    // When H0() is true, the task is only handed to D0 and nothing runs now.
    g1 eventLoop = t2.a.b();
    if (eventLoop.H0()) {
      eventLoop.D0(dispatchedTask);
      return;
    }
    // Every path after F0(true) calls A0(true): the normal path, the path where the task's e
    // handles the throwable, and the path that rethrows.
    eventLoop.F0(true);
    try {
      y0.d(dispatchedTask, dispatchedTask.b(), true);
      // drain the unconfined queue
      while (eventLoop.K0()) {
      }
    }
    catch (Throwable throwable) {
      try {
        // A throwable from d or from the K0 loop goes to the task's e with null as the second
        // argument. If that call also throws, A0(true) runs before the rethrow.
        dispatchedTask.e(throwable, null);
      }
      catch (Throwable throwable2) {
        eventLoop.A0(true);
        throw throwable2;
      }
    }
    eventLoop.A0(true);
  }
}
