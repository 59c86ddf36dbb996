/*
 * Holds state shared by the personal-details screens: the section registry it is given, and the
 * profile fetched once through the fetch use case and exposed as LiveData, with a flag derived
 * from that profile.
 */
package com.garnolor.android.myhrs.account.personaldetails.shared

import androidx.lifecycle.LiveData
import com.garnolor.android.common.model.MyHrsProfile
import com.garnolor.android.common.myhrs.MyHrsProfileFetchUseCase
import com.garnolor.android.common.viewmodel.TaskViewModel
import com.garnolor.android.common.viewmodel.livedata.mapLiveData
import com.garnolor.android.common.viewmodel.tasks.toOneTimeTask

class SharedPersonalDetailsViewModel(
    val myHrsAccountEditorComposite: PersonalDetailsSectionRegistry,
    getMyHrsProfileUseCase: MyHrsProfileFetchUseCase
) : TaskViewModel() {

    val profile: LiveData<MyHrsProfile?> = getMyHrsProfileUseCase.toOneTimeTask().toLiveData()
    /**
     * Emits false whenever profile holds null and true for any non-null profile.
     */
    val initialStatus: LiveData<Boolean> = profile.mapLiveData { it != null }
}
