/*
 * Extends u0 with two boolean methods: c0 takes a T and c takes a Throwable.
 */
package kotlinx.coroutines;

public interface z<T>
extends u0<T> {
  public boolean c0(T value);

  public boolean c(Throwable exception);
}
