// Stands for androidx.lifecycle.ViewModelStoreOwner (renamed).
package androidx.lifecycle

typealias x0_2 = ViewModelStoreOwner
