/*
 * Provides a static cancel() whose body does nothing, so callers may invoke it at any time.
 */
package app.language;

/**
 * The language list's selection listener. The chosen row itself is handled by the row's click
 * listener; cancel() has nothing to stop once the Remote Config wait is over.
 */
public final class LanguageSelectListener {
    public static void cancel() {
    }
}
