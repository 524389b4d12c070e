/*
 * Static, so every instance of the screen shares the one flag; it starts false.
 */
package tabs;

/**
 * The compass-type screen's tab flag, cleared on every tab selection.
 */
public final class TabState {
    public static boolean isChanging;
}
