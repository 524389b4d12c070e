/*
 * Lets injection code ask any holder for its component without knowing the holder's concrete type.
 */
package components;

/**
 * An object that builds and holds the component its injection reads.
 */
public interface GeneratedComponentManager {
    Object generatedComponent();
}
