/*
 * ConfigValue that carries one int id, fixed at construction.
 */
package app.config;

public final class IdHolder implements ConfigValue {
    public final int id;

    public IdHolder(int id) {
        this.id = id;
    }
}
