/*
 * Builds a key from a File's path and, when includeLastModified is set, appends ":" and its
 * lastModified time, so a rewritten file gets a new key; a missing file yields ":0".
 */
package app.cache.key;

import java.io.File;

import p4.o_2;

public final class FileCacheKeyFactory implements CacheKeyFactory {
    public final boolean includeLastModified;

    public FileCacheKeyFactory(boolean includeLastModified) {
        this.includeLastModified = includeLastModified;
    }

    @Override
    public final String makeKey(Object data, o_2 params) {
        var file = (File) data;
        if (includeLastModified) {
            return file.getPath() + ':' + file.lastModified();
        } else {
            return file.getPath();
        }
    }
}
