// Stand-in for Play services' OnSuccessListener (play-services-tasks is not served by Maven Central).
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
