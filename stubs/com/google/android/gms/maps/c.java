// Stand-in for the Google Maps SDK's map under the short name some callers use
// (play-services-maps is not served here); GoogleMap is this class.
package com.google.android.gms.maps;

public class c {
}
