/*
 * Holds one shared Registry in INSTANCE; its keys start as EmptySet.INSTANCE and its entries as an
 * empty insertion-ordered map.
 */
package app.tasks;

import java.util.LinkedHashMap;
import java.util.Set;

import collections.EmptySet;

public final class Registry
{
    public static final Registry INSTANCE = new Registry();
    public final Set keys;
    public final LinkedHashMap entries;

    public Registry() {
        final EmptySet emptySet = EmptySet.INSTANCE;
        keys = emptySet;
        entries = new LinkedHashMap<>();
    }
}
