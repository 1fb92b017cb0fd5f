// Stands for androidx.fragment's FragmentManager.LaunchedFragmentInfo: who started a request and its code.
package fragment;

public final class PendingRequest {
    public final String fragmentTag;
    public final int requestCode;

    public PendingRequest(String fragmentTag, int requestCode) {
        this.fragmentTag = fragmentTag;
        this.requestCode = requestCode;
    }
}
