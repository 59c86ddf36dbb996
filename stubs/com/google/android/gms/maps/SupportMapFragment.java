// Stand-in for the Google Maps SDK's SupportMapFragment (play-services-maps is not served here):
// an empty fragment whose map is ready at once.
package com.google.android.gms.maps;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    public void getMapAsync(OnMapReadyCallback callback) {
        callback.onMapReady(map);
    }
}
