/*
 * Carries state for ForecastEngine.syncForecast. On resume it saves the value in result, marks
 * label, and calls the static syncForecast again with the stored engine, four nulls and this
 * object.
 */
package app.flow;

import app.coroutines.Resumable;
import app.coroutines.impl.BaseContinuation;
import app.loader.LoaderRequest;
import app.refs.ValueRef;

// Coroutine continuation used for resumable execution.
// Preserves suspension state and coroutine execution context.
public final class ForecastSyncContinuation extends BaseContinuation {
  public ForecastEngine L$0;
  public LoaderRequest L$1;
  public Object L$2;
  public Object L$3;
  public ValueRef L$4;
  public ValueRef L$5;
  public ValueRef L$6;
  public ValueRef L$7;
  public Object result;
  public int label;
  public final ForecastEngine this$0;

  public ForecastSyncContinuation(ForecastEngine to, Resumable cont) {
    super(cont);
    this.this$0 = to;
  }

  @Override
  public final Object resumeSuspended(Object $result) {
    this.result = $result;
    // Only the top bit is set; the lower 31 bits of label are left unchanged and the int becomes
    // negative.
    this.label |= 1 << 31;
    return ForecastEngine.syncForecast(this.this$0, null, null, null, null, this);
  }
}
