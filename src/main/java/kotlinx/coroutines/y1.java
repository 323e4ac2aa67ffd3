/*
 * JobSupport subclass whose constructor attaches to the parent through p0 and then caches one flag
 * in b. The flag records whether a walk from its own k0() state through successive u nodes reaches
 * a job whose h0() is true. Both b() and c(throwable) complete through w0, and i0 always returns
 * true.
 */
package kotlinx.coroutines;

public class y1
extends JobSupport
implements c0 {
  private final boolean b;

  public y1(w1 parent) {
    super(true);
    this.p0(parent);
    // W0 runs once, after p0, so h0 keeps returning that first answer for the life of the object.
    this.b = this.W0();
  }

  private final boolean W0() {
    t state = this.k0();
    c2 node = state instanceof u ? (u)state : null;
    if (node == null) {
      return false;
    }
    JobSupport jobSupport = node.R();
    // The walk ends with false at the first state that is not a u, and with true at the first job
    // whose h0() is true.
    while (!jobSupport.h0()) {
      state = jobSupport.k0();
      node = state instanceof u ? (u)state : null;
      if (node == null) return false;
      jobSupport = node.R();
    }
    return true;
  }

  @Override
  public boolean b() {
    return this.w0(kotlin.t.a);
  }

  @Override
  public boolean c(Throwable throwable) {
    e0 completion = new e0(throwable, false, 2, null);
    return this.w0(completion);
  }

  @Override
  public boolean i0() {
    return true;
  }

  @Override
  public boolean h0() {
    return this.b;
  }
}
