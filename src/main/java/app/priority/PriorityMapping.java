/*
 * Two-way lookup between TransportPriority constants and the integers 0, 1 and 2, built once in
 * the static initializer. priorityToValue is the source, and valueToPriority is filled from it, so
 * a constant added to that map gets both directions.
 */
package app.priority;

import android.util.SparseArray;

import app.transport.TransportPriority;

import com.google.android.gms.internal.ads.q91;

import java.util.HashMap;
import java.util.Iterator;

public abstract class PriorityMapping {
    public static final SparseArray<TransportPriority> valueToPriority;
    public static final HashMap<TransportPriority, Integer> priorityToValue;

    static {
        valueToPriority = new SparseArray();
        priorityToValue = new HashMap();
        priorityToValue.put(TransportPriority.DEFAULT, 0);
        priorityToValue.put(TransportPriority.VERY_LOW, 1);
        priorityToValue.put(TransportPriority.HIGHEST, 2);
        Iterator<TransportPriority> keys = priorityToValue.keySet().iterator();

        while(keys.hasNext()) {
            TransportPriority p = (TransportPriority)keys.next();
            // HashMap iteration order is unspecified; SparseArray.append falls back to a sorted
            // insert when a key is smaller than the last one, so lookups still work.
            valueToPriority.append((Integer)priorityToValue.get(p), p);
        }
    }

    public static int getValue(TransportPriority p) {
        Integer v = (Integer)priorityToValue.get(p);
        if (v == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + p);
        } else {
            return v;
        }
    }

    /**
     * For example, fromValue(1) returns VERY_LOW, while 3 or -1 throws IllegalArgumentException.
     */
    public static TransportPriority fromValue(int v) {
        TransportPriority p = (TransportPriority)valueToPriority.get(v);
        if (p == null) {
            throw new IllegalArgumentException(q91.m("Unknown Priority for value ", v));
        } else {
            return p;
        }
    }
}
