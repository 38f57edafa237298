// Stand-in for the Google Places SDK autocomplete (com.google.android.libraries.places): the API
// the app calls is not served here in any version. Own code written from the app's callers
// (AddPortfolioActivity, CreateWishlistActivity, SearchFilterActivity, CreateEventFragment).
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The place search screen: the user types a place and presses Select. The text becomes the
 * place's name and address; text of the form "lat,lng" also gives its coordinates, any other
 * text gives 0.0,0.0. Back returns RESULT_CANCELED; without Places.initialize it returns
 * RESULT_ERROR with a Status.
 */
public class AutocompleteActivity extends Activity {

    public static final int RESULT_ERROR = 2;

    private static final Pattern LAT_LNG =
            Pattern.compile("\\s*(-?\\d+(?:\\.\\d+)?)\\s*,\\s*(-?\\d+(?:\\.\\d+)?)\\s*");

    private EditText query;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!Places.isInitialized()) {
            setResult(RESULT_ERROR, new Intent().putExtra(Autocomplete.EXTRA_STATUS,
                    new Status(CommonStatusCodes.DEVELOPER_ERROR, "Places must be initialized first.")));
            finish();
            return;
        }
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        query = new EditText(this);
        query.setHint("Search a place, or lat,lng");
        query.setInputType(InputType.TYPE_CLASS_TEXT);
        query.setSingleLine(true);
        root.addView(query, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Button select = new Button(this);
        select.setText("Select");
        select.setOnClickListener(v -> select());
        root.addView(select, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private void select() {
        String text = query.getText().toString().trim();
        if (text.isEmpty()) {
            query.setError("Type a place");
            return;
        }
        ArrayList<String> fields = getIntent().getStringArrayListExtra(Autocomplete.EXTRA_FIELDS);
        Intent data = new Intent();
        if (wants(fields, Place.Field.NAME)) {
            data.putExtra(Autocomplete.EXTRA_NAME, text);
        }
        if (wants(fields, Place.Field.ADDRESS)) {
            data.putExtra(Autocomplete.EXTRA_ADDRESS, text);
        }
        if (wants(fields, Place.Field.LAT_LNG)) {
            double lat = 0.0;
            double lng = 0.0;
            Matcher m = LAT_LNG.matcher(text);
            if (m.matches()) {
                double a = Double.parseDouble(m.group(1));
                double b = Double.parseDouble(m.group(2));
                if (Math.abs(a) <= 90 && Math.abs(b) <= 180) {
                    lat = a;
                    lng = b;
                }
            }
            data.putExtra(Autocomplete.EXTRA_LAT, lat);
            data.putExtra(Autocomplete.EXTRA_LNG, lng);
        }
        setResult(RESULT_OK, data);
        finish();
    }

    private static boolean wants(ArrayList<String> fields, Place.Field field) {
        return fields == null || fields.contains(field.name());
    }
}
