/*
 * Holds the state that ForecastEngine.loadForecast works with across a suspension. resumeSuspended
 * stores the resumed value in result, flags label, then re-enters the static loadForecast with the
 * engine given at construction, six null arguments and this object.
 */
package app.flow;

import app.camera.CameraFragment;
import app.coroutines.Resumable;
import app.coroutines.impl.BaseContinuation;
import app.fetch.FetchResult;
import app.fetch.FetchSource;
import app.loader.LoaderParams;
import app.loader.LoaderRequest;

// Coroutine continuation used for resumable execution.
// Preserves suspension state and coroutine execution context.
public final class ForecastContinuation extends BaseContinuation {
  public ForecastEngine L$0;
  public CameraFragment L$1;
  public FetchSource L$2;
  public LoaderRequest L$3;
  public Object L$4;
  public LoaderParams L$5;
  public FetchResult L$6;
  public int I$0;
  public Object result;
  public int label;
  public final ForecastEngine this$0;

  public ForecastContinuation(ForecastEngine to, Resumable cont) {
    super(cont);
    this.this$0 = to;
  }

  @Override
  public final Object resumeSuspended(Object $result) {
    this.result = $result;
    // OR-ing 1 << 31 sets only the sign bit, so label turns negative while its lower 31 bits keep
    // their value.
    this.label |= 1 << 31;
    return ForecastEngine.loadForecast(this.this$0, null, null, null, null, null, null, this);
  }
}
