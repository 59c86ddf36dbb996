/*
 * Receives the name of a property whose value has changed.
 */
package com.garnolor.android.common.presentationmodel;

public interface PropertyListener {

	void onPropertyChanged(String name);
}
