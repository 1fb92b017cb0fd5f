// Stands for WorkManager's PreferenceDao_Impl (renamed; insertAdapter is its entity insert adapter) and, as PreferenceEntity,
// for androidx.work.impl.model.Preference.
package workstore

import androidx.work.impl.model.Preference
import androidx.work.impl.model.PreferenceDao

typealias PreferenceEntity = Preference

class PreferenceStore(dao: PreferenceDao) {
    val insertAdapter = InsertAdapter<Preference>(dao::insertPreference)
}
