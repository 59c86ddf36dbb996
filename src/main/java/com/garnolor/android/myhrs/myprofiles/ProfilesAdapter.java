/*
 * Shows each profile of a ProfilesViewModel as a card in a RecyclerView. The adapter reads the
 * count and the card texts from the view model when they are needed. Card clicks go back to the
 * view model through onEditProfile, so the view model supplies both the data and the edit
 * handling. Until setProfiles is called the count is zero and no card is bound.
 */
package com.garnolor.android.myhrs.myprofiles;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnolor.android.common.util.SingleClickListenerKt;
import com.garnolor.enterprise.R;

public class ProfilesAdapter extends RecyclerView.Adapter<ProfilesAdapter.ProfileViewHolder> {

    /**
     * Stays null until setProfiles is called. getItemCount returns zero while it is null, so
     * onBindViewHolder never reads it then.
     */
    public ProfilesViewModel profiles;

    @Override
    public ProfileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_profile_overview_card, parent, false);
        return new ProfileViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ProfileViewHolder holder, final int position) {
        // The card is filled from the bound position; the click listener below reads the holder's
        // current position at click time, so a click edits the profile the card now shows.
        final int p = position;

        holder.profileNameView.setText(profiles.getProfileLabel(p));
        holder.guestNameView.setText(profiles.getProfileSubtitle(p));
        holder.emailView.setText(profiles.getProfileName(p));
        holder.phoneView.setText(profiles.getProfileDetail(p));
        holder.cardView.setOnClickListener(SingleClickListenerKt.toSingleClickListener(v -> {
            int current = holder.getAdapterPosition();
            // NO_POSITION means the item was removed or the data reset before the click arrived,
            // so the click is dropped.
            if (current != RecyclerView.NO_POSITION) {
                onProfileClicked(current, v);
            }
        }));
    }

    private void onProfileClicked(int itemPosition, View view) {
        profiles.onEditProfile(itemPosition);
    }

    @Override
    public int getItemCount() {
        return profiles != null ? profiles.getProfileCount() : 0;
    }

    public void setProfiles(ProfilesViewModel profiles) {
        this.profiles = profiles;
        // Rebinds every visible card and re-reads the count, because the whole model is replaced
        // at once.
        notifyDataSetChanged();
    }

    /**
     * Looks up the five views once per inflated card, so binding does not search the layout again.
     */
    public static class ProfileViewHolder extends RecyclerView.ViewHolder {
        public final TextView profileNameView;
        public final TextView guestNameView;
        public final TextView emailView;
        public final TextView phoneView;
        public final View cardView;

        public ProfileViewHolder(View itemView) {
            super(itemView);
            this.profileNameView = itemView.findViewById(R.id.profile_name);
            this.guestNameView = itemView.findViewById(R.id.guest_name);
            this.emailView = itemView.findViewById(R.id.email);
            this.phoneView = itemView.findViewById(R.id.phone);
            this.cardView = itemView.findViewById(R.id.cardView);
        }
    }
}
