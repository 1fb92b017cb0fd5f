// Stands for WorkManager's PreferenceDao_Impl (renamed; insertAdapter is its entity insert adapter).
package workstore

import androidx.room.EntityInsertAdapter
import androidx.work.impl.model.Preference
import androidx.work.impl.model.PreferenceDao

class PreferenceStore(dao: PreferenceDao) {
    val insertAdapter = EntityInsertAdapter<Preference>(dao::insertPreference)
}
