/*
 * Answers capture-info queries from an optional delegate CaptureInfo, with fixed fallbacks when
 * the delegate is null. AF, AE and AWB states fall back to UNKNOWN, and the timestamp falls back
 * to the stored value. The TagBundle comes from the stored one, whether or not there is a
 * delegate.
 */
package camera.capture;

import android.hardware.camera2.CaptureResult;

import impl.TagBundle;
import impl.AfState;
import impl.AeState;
import impl.AwbState;
import impl.CaptureInfo;

import results.Captures;

public final class FallbackCaptureInfo implements CaptureInfo
{
    public final CaptureInfo delegate;
    public final TagBundle requestInfo;
    public final long timestampNanos;

    public FallbackCaptureInfo(final CaptureInfo delegate, final TagBundle requestInfo, final long timestampNanos)
    {
        this.delegate = delegate;
        this.requestInfo = requestInfo;
        this.timestampNanos = timestampNanos;
    }

    @Override
    public final AfState getAfState() {
        if (delegate != null) {
            return delegate.getAfState();
        }
        return AfState.UNKNOWN;
    }

    @Override
    public final AwbState getAwbState() {
        if (delegate != null) {
            return delegate.getAwbState();
        }
        return AwbState.UNKNOWN;
    }

    @Override
    public final CaptureResult getCaptureResult() {
        // Returns an empty result even when a delegate exists.
        return Captures.empty();
    }

    @Override
    public final AeState getAeState() {
        if (delegate != null) {
            return delegate.getAeState();
        }
        return AeState.UNKNOWN;
    }

    @Override
    public final long getTimestamp()
    {
        if (delegate != null) {
            return delegate.getTimestamp();
        }
        // -1 marks a missing timestamp. For example, with a null delegate, 5000 is returned as is,
        // while -1 throws.
        if (timestampNanos != -1L) {
            return timestampNanos;
        }
        throw new IllegalStateException("No timestamp is available.");
    }

    @Override
    public final TagBundle getTagBundle()
    {
        return requestInfo;
    }
}
