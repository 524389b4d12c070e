/*
 * Carries state for the engine's loadLocation. On resume it saves the value in result, marks
 * label, and calls loadLocation on the engine given at construction, passing five nulls and this
 * object.
 */
package app.flow;

import app.coroutines.Resumable;
import app.coroutines.impl.BaseContinuation;
import app.fetch.FetchResult;
import app.fetch.FetchSource;
import app.loader.LoaderParams;
import app.loader.LoaderRequest;

// Coroutine continuation used for resumable execution.
// Preserves suspension state and coroutine execution context.
public final class LocationContinuation extends BaseContinuation {
  public ForecastEngine L$0;
  public FetchSource L$1;
  public LoaderRequest L$2;
  public Object L$3;
  public LoaderParams L$4;
  public FetchResult L$5;
  public int I$0;
  public Object result;
  public int label;
  public final ForecastEngine this$0;

  public LocationContinuation(ForecastEngine to, Resumable cont) {
    super(cont);
    this.this$0 = to;
  }

  @Override
  public final Object resumeSuspended(Object $result) {
    this.result = $result;
    // Setting bit 31 makes label negative but leaves its lower 31 bits as they were.
    this.label |= 1 << 31;
    return this.this$0.loadLocation(null, null, null, null, null, this);
  }
}
