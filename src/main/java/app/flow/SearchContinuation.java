package app.flow;

import app.coroutines.Resumable;
import app.coroutines.impl.BaseContinuation;

// Coroutine continuation used for resumable execution.
// Preserves suspension state and coroutine execution context.
public final class SearchContinuation extends BaseContinuation {
  public ForecastEngine L$0;
  public ForecastChain L$1;
  public Object result;
  public int label;
  public final ForecastEngine this$0;

  public SearchContinuation(ForecastEngine to, Resumable cont) {
    super(cont);
    this.this$0 = to;
  }

  @Override
  public final Object resumeSuspended(Object $result) {
    this.result = $result;
    // Sets the top bit of label without touching the lower bits, then re-enters search with a null
    // argument and this continuation.
    this.label |= 1 << 31;
    return this.this$0.search(null, this);
  }
}
