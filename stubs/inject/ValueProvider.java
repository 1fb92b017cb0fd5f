// Stands for firebase-components' inject.Provider.
package inject;

public interface ValueProvider {
    Object get();
}
