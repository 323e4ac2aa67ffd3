/*
 * Executor that forwards each runnable to field a's x0 with EmptyCoroutineContext, and reports a's
 * toString as its own.
 */
package kotlinx.coroutines;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;

final class z0
implements Executor {
  public CoroutineDispatcher a;

  @Override
  public void execute(Runnable runnable) {
    // Field a must be assigned before the first execute call, or this throws NullPointerException.
    this.a.x0(EmptyCoroutineContext.INSTANCE, runnable);
  }

  @Override
  public String toString() {
    return this.a.toString();
  }
}
