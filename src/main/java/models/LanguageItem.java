/*
 * Immutable value with public final fields, set once in the constructor.
 */
package models;

/**
 * One row of the language list: the language's name and its locale code.
 */
public final class LanguageItem {
    public final String name;
    public final String language_key;

    public LanguageItem(String name, String language_key) {
        this.name = name;
        this.language_key = language_key;
    }
}
