// Stand-in for es.dmoral.toasty.Toasty (GrenderG/Toasty), which no registry here serves.
// Own code written from the app's callers (BaseFragment: success/error/info/warning with a
// context, a message and a Toast duration, then show()).
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;
import android.widget.Toast;

/** Toasts of four kinds; each kind is a coloured rounded box holding the message. */
public final class Toasty {

    private static final int SUCCESS_COLOR = Color.rgb(56, 142, 60);
    private static final int ERROR_COLOR = Color.rgb(211, 47, 47);
    private static final int INFO_COLOR = Color.rgb(63, 81, 181);
    private static final int WARNING_COLOR = Color.rgb(255, 160, 0);

    private Toasty() {
    }

    public static Toast success(Context context, CharSequence message, int duration) {
        return make(context, message, duration, SUCCESS_COLOR);
    }

    public static Toast error(Context context, CharSequence message, int duration) {
        return make(context, message, duration, ERROR_COLOR);
    }

    public static Toast info(Context context, CharSequence message, int duration) {
        return make(context, message, duration, INFO_COLOR);
    }

    public static Toast warning(Context context, CharSequence message, int duration) {
        return make(context, message, duration, WARNING_COLOR);
    }

    /** A toast with the given text whose view is a rounded box in the kind's colour. */
    @SuppressWarnings("deprecation")
    private static Toast make(Context context, CharSequence message, int duration, int color) {
        Toast toast = Toast.makeText(context, message, duration);
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable box = new GradientDrawable();
        box.setColor(color);
        box.setCornerRadius(24 * density);
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setBackground(box);
        int padH = Math.round(16 * density);
        int padV = Math.round(10 * density);
        text.setPadding(padH, padV, padH, padV);
        toast.setView(text);
        return toast;
    }
}
