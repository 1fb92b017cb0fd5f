// Stands for a counter callback (a merged library interface): counts one more.
package tracker;

public interface TaskCallback {
    void increment();
}
