// Stand-in for the Google Places SDK autocomplete (com.google.android.libraries.places): the API
// the app calls is not served here in any version. Own code written from the app's callers
// (AddPortfolioActivity, CreateWishlistActivity, SearchFilterActivity, CreateEventFragment).
package com.google.android.libraries.places.api;

import android.content.Context;

/** Keeps the API key given at start-up; Autocomplete refuses to run before it is set. */
public final class Places {

    private static volatile String apiKey;

    private Places() {
    }

    public static void initialize(Context context, String key) {
        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException("Places API key must not be empty");
        }
        apiKey = key;
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }
}
