// Stands for androidx.activity's ActivityResultCallback.
package tracker;

public interface ResultHandler {
    void onActivityResult(Object result);
}
