/*
 * Serves two unrelated jobs through the same fields. build() reads them as an old purchase token,
 * replacement and proration modes and an external transaction id, requires exactly one of token
 * and id unless pendingContinuation allows neither, and copies them into UpdateParams. readSamples
 * and readLacingLength cast the same fields to header and byte-buffer types and gather bytes whose
 * lengths come from runs of lacing values. Because the casts differ, one instance can serve only
 * one of the two paths.
 */
package app.billing;

import android.text.TextUtils;

import com.google.android.gms.internal.ads.e4_2;
import com.google.android.gms.internal.ads.fs0;
import com.google.android.gms.internal.ads.g0_2;

import flow.UpdateParams;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

public final class UpdateParamsBuilder {
    public Object packetBuffer;
    public int pendingSize;
    public boolean pendingContinuation;
    public Object outputBuffer;
    public int lacingIndex;

    public final UpdateParams build() {
        // TextUtils.isEmpty(null) is always true, so this tests only packetBuffer. For example,
        // token "abc" with an empty id passes, and setting both throws.
        boolean isEmpty = TextUtils.isEmpty((String) this.packetBuffer) && TextUtils.isEmpty((CharSequence) null);
        if (!TextUtils.isEmpty((String) this.outputBuffer)) {
            if (!isEmpty) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
        } else if (!this.pendingContinuation && isEmpty) {
            throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
        }
        UpdateParams updateParams = new UpdateParams();
        updateParams.oldPurchaseToken = (String) this.packetBuffer;
        updateParams.replacementMode = this.pendingSize;
        updateParams.prorationMode = this.lacingIndex;
        updateParams.externalTransactionId = (String) this.outputBuffer;
        return updateParams;
    }

    public final boolean readSamples(g0_2 input) throws IOException {
        int segmentLength;
        int nextSegment;
        // Left set by the previous successful call; it is cleared, and b(0) is called on the
        // output buffer, before more bytes are gathered.
        if (this.pendingContinuation) {
            this.pendingContinuation = false;
            ((fs0) this.outputBuffer).b(0);
        }
        while (!this.pendingContinuation) {
            int segment = this.pendingSize;
            // A negative index means the header's values are used up, so a new header is read and
            // the skip count starts from its d field.
            if (segment < 0) {
                if (!((e4_2) this.packetBuffer).b(input, -1L) || !((e4_2) this.packetBuffer).a(input, true)) {
                    return false;
                }
                e4_2 pageHeader = (e4_2) this.packetBuffer;
                int skipBytes = pageHeader.d;
                // A continued packet at the start of an empty buffer is skipped
                if ((pageHeader.a & 1) == 1 && ((fs0) this.outputBuffer).c == 0) {
                    skipBytes += readLacingLength(0);
                    segment = this.lacingIndex;
                } else {
                    segment = 0;
                }
                try {
                    ((com.google.android.gms.internal.ads.x_2) input).f(skipBytes);
                } catch (EOFException e) {
                    return false;
                }
                this.pendingSize = segment;
            }
            // Example: values 255 and 100 with c of 2 give a length of 355 and a lacingIndex of 2,
            // so nextSegment is 2.
            segmentLength = readLacingLength(segment);
            nextSegment = this.pendingSize + this.lacingIndex;
            if (segmentLength > 0) {
                int required = ((fs0) this.outputBuffer).c + segmentLength;
                byte[] data = ((fs0) this.outputBuffer).a;
                // Grows the array to exactly the needed size and keeps the bytes already stored.
                if (required > data.length) {
                    ((fs0) this.outputBuffer).a = Arrays.copyOf(data, required);
                }
                try {
                    ((com.google.android.gms.internal.ads.x_2) input).K(((fs0) this.outputBuffer).a, ((fs0) this.outputBuffer).c, segmentLength, false);
                    fs0 buffer = (fs0) this.outputBuffer;
                    buffer.d(buffer.c + segmentLength);
                    // A run ending below 255 completes the data, so the loop stops after this
                    // segment.
                    if (((e4_2) this.packetBuffer).f[nextSegment - 1] != 255) {
                        this.pendingContinuation = true;
                    }
                } catch (EOFException e) {
                    return false;
                }
            }
            // Reaching c resets the index to -1, so the next pass reads a new header. In the
            // example above, pendingSize becomes -1 and the method returns true.
            if (nextSegment == ((e4_2) this.packetBuffer).c) {
                nextSegment = -1;
            }
            this.pendingSize = nextSegment;
        }
        return true;
    }

    /**
     * Sums values from index i while each equals 255, stopping at c, and records in lacingIndex
     * how many were used. For example, 255, 255, 10 gives 520 and 3, while an i at or past c gives
     * 0 and 0.
     */
    public final int readLacingLength(int i) {
        int laceValue;
        this.lacingIndex = 0;
        int total = 0;
        do {
            int index = this.lacingIndex;
            int position = i + index;
            if (position >= ((e4_2) this.packetBuffer).c) {
                break;
            }
            this.lacingIndex = index + 1;
            laceValue = ((e4_2) this.packetBuffer).f[position];
            total += laceValue;
        } while (laceValue == 255);
        return total;
    }
}
