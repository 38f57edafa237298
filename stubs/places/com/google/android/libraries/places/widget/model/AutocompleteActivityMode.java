// Stand-in for the Google Places SDK autocomplete (com.google.android.libraries.places): the API
// the app calls is not served here in any version. Own code written from the app's callers
// (AddPortfolioActivity, CreateWishlistActivity, SearchFilterActivity, CreateEventFragment).
package com.google.android.libraries.places.widget.model;

/** How the autocomplete screen is shown. */
public enum AutocompleteActivityMode {
    FULLSCREEN
}
