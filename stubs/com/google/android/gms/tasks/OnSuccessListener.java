// Stand-in for Play services' OnSuccessListener (play-services-tasks; see Task for why the library
// is not used).
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
