// Stands for lifecycle's SavedStateHandle (renamed), passed to view-model factories.
package androidx.lifecycle;

public final class w0_2 {
}
