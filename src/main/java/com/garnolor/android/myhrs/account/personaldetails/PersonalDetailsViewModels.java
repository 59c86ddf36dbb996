/*
 * Static helpers that fetch activity-scoped view models through ViewModelProviders, using the
 * injected MapViewModelFactory to create them when absent.
 */
package com.garnolor.android.myhrs.account.personaldetails;

import androidx.lifecycle.ViewModelProviders;

import com.garnolor.android.common.viewmodel.di.MapViewModelFactory;
import com.garnolor.android.myhrs.account.personaldetails.shared.SharedPersonalDetailsViewModel;

public abstract class PersonalDetailsViewModels {

    /**
     * ViewModelProviders keys the instance by class inside the activity's ViewModelStore. Repeated
     * calls for the same activity therefore return one object, which also survives configuration
     * changes.
     */
    public static PersonalDetailsActivityViewModel createActivityViewModel(PersonalDetailsActivity activity,
                                                                           MapViewModelFactory modelFactory) {
        return ViewModelProviders.of(activity, modelFactory).get(PersonalDetailsActivityViewModel.class);
    }
    /**
     * Because this is scoped to the activity, every caller that passes the same activity gets the
     * same shared instance.
     */
    public static SharedPersonalDetailsViewModel createSharedViewModel(PersonalDetailsActivity activity,
                                                                       MapViewModelFactory modelFactory) {
        return ViewModelProviders.of(activity, modelFactory).get(SharedPersonalDetailsViewModel.class);
    }

}
