// Stands for lifecycle's SavedStateHandleSupport (getSavedStateHandlesVM). Lifecycle 2.3.1 has none,
// so the view model that keeps each key's SavedStateHandle is kept here.
package androidx.lifecycle

object SavedStateHandleSupport {
    class SavedStateHandlesVM : ViewModel() {
        val handles = LinkedHashMap<String, SavedStateHandle>()
    }

    @JvmStatic
    fun getSavedStateHandlesVM(owner: ViewModelStoreOwner): SavedStateHandlesVM = ViewModelProvider(owner, ViewModelProvider.NewInstanceFactory())
        .get("androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandlesVM::class.java)
}
