/*
 * Holds presentation state for the profile list. It reads rows from a ProfileData source, forwards
 * navigation and sync actions to ProfileNavigator and ProfilesView, and reports changes by
 * property name to one optional PropertyListener. setProfiles must run before the count or row
 * getters, which use profiles without a null check.
 */
package com.garnolor.android.myhrs.myprofiles;

import com.garnolor.android.common.presentationmodel.PropertyListener;

public class ProfilesViewModel {
	public final ProfilesView view;
	public final ProfileNavigator navigator;
	/**
	 * Null until setProfiles is called.
	 */
	public ProfileData profiles;
	public PropertyListener listener;
	public boolean syncing;

	public ProfilesViewModel(final ProfilesView view, final ProfileNavigator navigator) {
		this.view = view;
		this.navigator = navigator;
	}

	public void onCreateProfile() {
		// -1 for both id and position marks a new profile, where onEditProfile passes a real id
		// and list position.
		navigator.launchEdit(-1, -1);
	}

	public void onEditProfile(final int position) {
		navigator.launchEdit(profiles.getProfileId(position), position);
	}

	public interface ProfileNavigator {
		void launchEdit(int profileId, int pos);
	}

	public int getProfileCount() {
		return profiles.getCount();
	}

	public String getProfileName(final int position) {
		return profiles.getProfileName(position);
	}

	public String getProfileSubtitle(final int position) {
		return profiles.getProfileSubtitle(position);
	}

	public String getProfileDetail(final int position) {
		return profiles.getProfileDetail(position);
	}

	public String getProfileLabel(final int position) {
		return profiles.getProfileLabel(position);
	}

	public boolean isEmpty() {
		return profiles.getCount() == 0;
	}

	public boolean isNotEmpty() {
		return profiles.getCount() != 0;
	}

	public final void notifyPropertyChanged(final String field) {
		// With no listener set, the change is dropped, not queued.
		if (listener != null) listener.onPropertyChanged(field);
	}

	public void refresh() {
		// The sync indicator is shown before the view is asked to sync; setSyncing(false) hides it
		// again.
		setSyncing(true);
		view.startSync();
	}

	public void logout() {
		view.closeProfilesActivityForLogout();
	}

	public void setListener(final PropertyListener listener) {
		this.listener = listener;
	}

	public void setProfiles(final ProfileData profiles) {
		this.profiles = profiles;
		notifyPropertyChanged("data");
		// emptyViewVisible is notified as well, because isEmpty and isNotEmpty depend on the new
		// data's count.
		notifyPropertyChanged("emptyViewVisible");
	}

	public void setSyncing(final boolean syncing) {
		// Setting the current value again does nothing, so the view gets no duplicate indicator
		// calls and no extra syncState notification.
		if (this.syncing == syncing) return;
		if (syncing) {
			view.showSyncIndicator();
		} else {
			view.hideSyncIndicator();
		}
		this.syncing = syncing;
		notifyPropertyChanged("syncState");
	}


	public interface ProfilesView {
		void startSync();

		void showSyncIndicator();

		void hideSyncIndicator();

		void closeProfilesActivityForLogout();
	}

	public interface ProfileData {
		String getProfileName(int pos);

		String getProfileSubtitle(int pos);

		String getProfileDetail(int pos);

		String getProfileLabel(int pos);

		int getProfileId(int pos);

		int getCount();
	}
}
