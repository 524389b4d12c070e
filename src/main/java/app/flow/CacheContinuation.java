package app.flow;

import app.coroutines.Resumable;
import app.coroutines.impl.BaseContinuation;

// Coroutine continuation used for resumable execution.
// Preserves suspension state and coroutine execution context.
public final class CacheContinuation extends BaseContinuation {
  public ForecastChain L$0;
  public ChainStep L$1;
  public Object result;
  public int label;
  public final ForecastChain this$0;

  public CacheContinuation(ForecastChain to, Resumable cont) {
    super(cont);
    this.this$0 = to;
  }

  @Override
  public final Object resumeSuspended(Object $result) {
    this.result = $result;
    // Sets the top bit of label without touching the lower bits, then re-enters loadCached on the
    // captured chain with this continuation.
    this.label |= 1 << 31;
    return this.this$0.loadCached(null, this);
  }
}
