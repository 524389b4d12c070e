/*
 * Maps a data object and o_2 parameters to a string key.
 */
package app.cache.key;

import p4.o_2;

public interface CacheKeyFactory {
    String makeKey(Object data, o_2 params);
}
