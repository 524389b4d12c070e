/*
 * Value type keyed only by name. equals and hashCode both go through Objects on name, so two null
 * names are equal and hash to 0, and the model works as a set or map key.
 */
package app.style;

import java.util.Objects;

/**
 * One entry of the dial or background lists: the name of its drawable, resolved with
 * CompassUi.getDrawableId. Two entries with the same name are equal.
 */
public final class CompassStyleModel {
    public final String name;

    public CompassStyleModel(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompassStyleModel && Objects.equals(name, ((CompassStyleModel) other).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }
}
