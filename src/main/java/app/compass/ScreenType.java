/*
 * Four fixed screen identifiers with no extra data, each known by name and ordinal.
 */
package app.compass;

public enum ScreenType {
    MAIN_SCREEN,
    COMPASS_FULL_SCREEN,
    FLASH_LIGHT_SCREEN,
    QIBLA_NEW_SCREEN
}
