package factories

/**
 * Builds the app's components.
 */
class ComponentFactory {
    /** Creates a component factory. */
    class Creator
}
