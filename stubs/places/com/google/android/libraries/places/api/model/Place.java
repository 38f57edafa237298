// Stand-in for the Google Places SDK autocomplete (com.google.android.libraries.places): the API
// the app calls is not served here in any version. Own code written from the app's callers
// (AddPortfolioActivity, CreateWishlistActivity, SearchFilterActivity, CreateEventFragment).
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/** A chosen place: only the fields that were asked for are filled, the others are null. */
public class Place {

    /** The kinds of place data a caller can ask the autocomplete screen for. */
    public enum Field {
        ID, NAME, ADDRESS, LAT_LNG, ADDRESS_COMPONENTS, PLUS_CODE
    }

    private final String name;
    private final String address;
    private final LatLng latLng;

    public Place(String name, String address, LatLng latLng) {
        this.name = name;
        this.address = address;
        this.latLng = latLng;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    @Override
    public String toString() {
        return "Place{name=" + name + ", address=" + address + ", latLng=" + latLng + "}";
    }
}
