/*
 * Singleton coroutine context element that is its own key: getKey returns this, and the private
 * constructor leaves a_4 as the only instance. fold, get, minusKey and plus each forward to the
 * matching method of CoroutineContext.a.a_2, passing this element.
 */
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;

final class y2
implements CoroutineContext.a,
CoroutineContext.b<y2> {
  public static final y2 a_4 = new y2();

  private y2() {
  }

  @Override
  public <R> R fold(R initial, kotlin.jvm.functions.p<? super R, ? super CoroutineContext.a, ? extends R> operation) {
    return CoroutineContext.a.a_2.a(this, initial, operation);
  }

  @Override
  public <E extends CoroutineContext.a> E get(CoroutineContext.b<E> key) {
    return CoroutineContext.a.a_2.b(this, key);
  }

  @Override
  public CoroutineContext.b<?> getKey() {
    return this;
  }

  @Override
  public CoroutineContext minusKey(CoroutineContext.b<?> key) {
    return CoroutineContext.a.a_2.c(this, key);
  }

  @Override
  public CoroutineContext plus(CoroutineContext coroutineContext) {
    return CoroutineContext.a.a_2.d(this, coroutineContext);
  }
}
