// Stands for a library failure listener (library unidentified).
package listener;

public interface FailureListener {
    void onFailure(Throwable error);
}
