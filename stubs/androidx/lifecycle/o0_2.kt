// Stands for lifecycle's SavedStateHandleSupport (renamed; d is getSavedStateHandlesVM). Lifecycle 2.3.1 has none,
// so the view model that keeps each key's SavedStateHandle is kept here.
package androidx.lifecycle

object o0_2 {
    class SavedStateHandlesVM : ViewModel() {
        val handles = LinkedHashMap<String, SavedStateHandle>()
    }

    @JvmStatic
    fun d(owner: x0_2): SavedStateHandlesVM = ViewModelProvider(owner, ViewModelProvider.NewInstanceFactory())
        .get("androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandlesVM::class.java)
}
