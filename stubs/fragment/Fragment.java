// Stands for androidx.fragment's Fragment under the package name the app's fragments import.
package fragment;

public class Fragment extends androidx.fragment.app.Fragment {
}
