// Stand-in for material-calendarview 2.x (com.prolificinteractive.materialcalendarview): only
// 1.4.x, with another API, is served here. Own code written from the app's callers (activities
// and fragments with calendars, the databinding classes) and the needs of its decorators.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.threeten.bp.LocalDate;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * A month calendar: a header (previous arrow, "MMMM yyyy" title, next arrow), a week-day row
 * and six week rows of day views. Each day of the shown month is a clickable CheckedTextView
 * whose text is the day number and whose tag is its CalendarDay; a tap selects the day as the
 * selection mode says and tells the OnDateSelectedListener. Weeks start on Sunday.
 *
 * The selection mode starts as SINGLE; a layout may set it with an attribute named
 * mcv_selectionMode ("none", "single", "multiple", "range" or 0..3), read by name.
 */
public class MaterialCalendarView extends LinearLayout {

    public static final int SELECTION_MODE_NONE = 0;
    public static final int SELECTION_MODE_SINGLE = 1;
    public static final int SELECTION_MODE_MULTIPLE = 2;
    public static final int SELECTION_MODE_RANGE = 3;

    private static final String[] MODE_NAMES = {"none", "single", "multiple", "range"};
    private static final int ROWS = 6;

    private final TextView previousView;
    private final TextView nextView;
    private final TextView titleView;
    private final CheckedTextView[] dayViews = new CheckedTextView[ROWS * 7];
    private final int defaultTextColor;
    private final int selectionColor;

    private final Set<CalendarDay> selected = new HashSet<>();
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private final DayViewFacade facade = new DayViewFacade();
    private int selectionMode = SELECTION_MODE_SINGLE;
    /** The first selected day of a range still waiting for its other end. */
    private CalendarDay rangeStart;
    /** The first day of the shown month. */
    private CalendarDay currentMonth;
    private CalendarDay minimumDate;
    private OnDateSelectedListener dateListener;
    private OnMonthChangedListener monthListener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        selectionColor = themeColor(context, android.R.attr.colorAccent, Color.rgb(0, 150, 136));
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("mcv_selectionMode".equals(attrs.getAttributeName(i))) {
                    selectionMode = parseMode(attrs.getAttributeValue(i), selectionMode);
                }
            }
        }

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        previousView = headerText(context, "\u2039", 24);
        previousView.setContentDescription("Previous month");
        // Months change here only through the two arrows and setCurrentDate; the library also lets
        // the user swipe between months.
        previousView.setOnClickListener(v -> showMonth(currentMonth.getDate().minusMonths(1)));
        titleView = headerText(context, "", 16);
        nextView = headerText(context, "\u203A", 24);
        nextView.setContentDescription("Next month");
        nextView.setOnClickListener(v -> showMonth(currentMonth.getDate().plusMonths(1)));
        header.addView(previousView, cell(1f));
        header.addView(titleView, cell(5f));
        header.addView(nextView, cell(1f));
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        LinearLayout weekDays = new LinearLayout(context);
        String[] names = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        for (int d = 1; d <= 7; d++) {
            TextView name = new TextView(context);
            name.setText(names[d]);
            name.setGravity(Gravity.CENTER);
            weekDays.addView(name, cell(1f));
        }
        addView(weekDays, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(32)));

        for (int r = 0; r < ROWS; r++) {
            LinearLayout week = new LinearLayout(context);
            for (int c = 0; c < 7; c++) {
                CheckedTextView day = new CheckedTextView(context);
                day.setGravity(Gravity.CENTER);
                day.setOnClickListener(v -> onDayClicked((CalendarDay) v.getTag()));
                dayViews[r * 7 + c] = day;
                week.addView(day, cell(1f));
            }
            addView(week, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(40)));
        }
        defaultTextColor = dayViews[0].getCurrentTextColor();

        CalendarDay today = CalendarDay.today();
        currentMonth = CalendarDay.from(today.getYear(), today.getMonth(), 1);
        refresh();
    }

    // ---- selection ----

    public int getSelectionMode() {
        return selectionMode;
    }

    /** Changing the mode clears the selection. */
    public void setSelectionMode(int mode) {
        if (mode < SELECTION_MODE_NONE || mode > SELECTION_MODE_RANGE) {
            mode = SELECTION_MODE_NONE;
        }
        if (mode != selectionMode) {
            selectionMode = mode;
            clearSelection();
        }
    }

    /** The selected days, earliest first. */
    public List<CalendarDay> getSelectedDates() {
        List<CalendarDay> list = new ArrayList<>(selected);
        Collections.sort(list, (a, b) -> a.getDate().compareTo(b.getDate()));
        return list;
    }

    /** Marks or unmarks a day, whatever the selection mode; no listener is told. */
    public void setDateSelected(CalendarDay day, boolean select) {
        if (day == null) {
            return;
        }
        if (select) {
            selected.add(day);
        } else {
            selected.remove(day);
        }
        rangeStart = null;
        refresh();
    }

    public void clearSelection() {
        selected.clear();
        rangeStart = null;
        refresh();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateListener = listener;
    }

    private void onDayClicked(CalendarDay day) {
        if (day == null || selectionMode == SELECTION_MODE_NONE || isDisabled(day)) {
            return;
        }
        boolean nowSelected = true;
        switch (selectionMode) {
            case SELECTION_MODE_MULTIPLE:
                nowSelected = !selected.contains(day);
                if (nowSelected) {
                    selected.add(day);
                } else {
                    selected.remove(day);
                }
                break;
            case SELECTION_MODE_RANGE:
                if (rangeStart != null && selected.size() == 1 && selected.contains(rangeStart)) {
                    LocalDate from = rangeStart.getDate();
                    LocalDate to = day.getDate();
                    if (to.isBefore(from)) {
                        LocalDate swap = from;
                        from = to;
                        to = swap;
                    }
                    for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
                        selected.add(CalendarDay.from(d));
                    }
                    rangeStart = null;
                } else {
                    selected.clear();
                    selected.add(day);
                    rangeStart = day;
                }
                break;
            default:
                selected.clear();
                selected.add(day);
                break;
        }
        refresh();
        if (dateListener != null) {
            dateListener.onDateSelected(this, day, nowSelected);
        }
    }

    // ---- month shown ----

    /** The first day of the shown month. */
    public CalendarDay getCurrentDate() {
        return currentMonth;
    }

    /** Shows the month of the given day. */
    public void setCurrentDate(CalendarDay day) {
        if (day != null) {
            showMonth(day.getDate());
        }
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        monthListener = listener;
    }

    private void showMonth(LocalDate anyDayOfMonth) {
        CalendarDay month = CalendarDay.from(anyDayOfMonth.getYear(), anyDayOfMonth.getMonthValue(), 1);
        if (minimumDate != null && month.getDate().isBefore(firstOfMonth(minimumDate))) {
            month = CalendarDay.from(firstOfMonth(minimumDate));
        }
        if (month.equals(currentMonth)) {
            return;
        }
        currentMonth = month;
        refresh();
        if (monthListener != null) {
            monthListener.onMonthChanged(this, currentMonth);
        }
    }

    private static LocalDate firstOfMonth(CalendarDay day) {
        return day.getDate().withDayOfMonth(1);
    }

    // ---- limits ----

    public State state() {
        return new State();
    }

    /** The calendar's settings; edit() changes them. */
    public class State {

        public StateBuilder edit() {
            return new StateBuilder(minimumDate);
        }
    }

    /** New settings, applied by commit(). */
    public class StateBuilder {

        /**
         * Only the minimum date is kept in this stub; the library's StateBuilder also sets a
         * maximum date, the first day of the week and the month or week display mode.
         */
        private CalendarDay minimum;

        StateBuilder(CalendarDay minimum) {
            this.minimum = minimum;
        }

        /** Days before this one cannot be tapped, nor months before its month shown. */
        public StateBuilder setMinimumDate(CalendarDay day) {
            minimum = day;
            return this;
        }

        public void commit() {
            minimumDate = minimum;
            LocalDate shown = currentMonth.getDate();
            refresh();
            showMonth(shown);
        }
    }

    // ---- decorators ----

    public void addDecorators(DayViewDecorator... added) {
        Collections.addAll(decorators, added);
        refresh();
    }

    /** Asks every decorator again, e.g. after one of them changed its days. */
    public void invalidateDecorators() {
        refresh();
    }

    // ---- drawing the month ----

    private boolean isDisabled(CalendarDay day) {
        if (minimumDate != null && day.isBefore(minimumDate)) {
            return true;
        }
        decorate(day);
        return facade.daysDisabled;
    }

    private void decorate(CalendarDay day) {
        facade.reset();
        for (DayViewDecorator decorator : decorators) {
            if (decorator.shouldDecorate(day)) {
                decorator.decorate(facade);
            }
        }
    }

    private void refresh() {
        LocalDate first = currentMonth.getDate();
        titleView.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(
                new GregorianCalendar(first.getYear(), first.getMonthValue() - 1, 1).getTime()));
        boolean canGoBack = minimumDate == null || first.isAfter(firstOfMonth(minimumDate));
        previousView.setEnabled(canGoBack);
        previousView.setAlpha(canGoBack ? 1f : 0.3f);

        // The library instead starts weeks on the locale's first day of the week unless
        // StateBuilder.setFirstDayOfWeek says otherwise.
        int offset = first.getDayOfWeek().getValue() % 7; // Sunday first
        int length = first.lengthOfMonth();
        for (int i = 0; i < dayViews.length; i++) {
            CheckedTextView view = dayViews[i];
            int dayOfMonth = i - offset + 1;
            // Days of the neighbouring months are always left blank in this stub; the library can
            // show them through setShowOtherDates.
            if (dayOfMonth < 1 || dayOfMonth > length) {
                view.setTag(null);
                view.setText("");
                view.setChecked(false);
                view.setBackground(null);
                view.setClickable(false);
                view.setEnabled(false);
                continue;
            }
            CalendarDay day = CalendarDay.from(first.withDayOfMonth(dayOfMonth));
            boolean disabled = minimumDate != null && day.isBefore(minimumDate);
            decorate(day);
            disabled |= facade.daysDisabled;
            boolean isSelected = selected.contains(day);

            SpannableString text = new SpannableString(String.valueOf(dayOfMonth));
            for (Object span : facade.spans) {
                text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            view.setTag(day);
            view.setText(text);
            view.setTextColor(disabled ? Color.LTGRAY : defaultTextColor);
            view.setEnabled(!disabled);
            view.setClickable(true);
            view.setChecked(isSelected);
            Drawable selection = copy(facade.selectionDrawable);
            Drawable background = copy(facade.backgroundDrawable);
            if (isSelected) {
                view.setBackground(selection != null ? selection : defaultSelection());
            } else if (background != null) {
                view.setBackground(background);
            } else {
                // a selector follows the checked state, so it may stay behind an unselected day
                view.setBackground(selection != null && selection.isStateful() ? selection : null);
            }
        }
    }

    private static Drawable copy(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        Drawable.ConstantState state = drawable.getConstantState();
        return state != null ? state.newDrawable().mutate() : drawable;
    }

    private Drawable defaultSelection() {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(selectionColor);
        return circle;
    }

    // ---- helpers ----

    private static int parseMode(String value, int fallback) {
        if (value == null) {
            return fallback;
        }
        for (int i = 0; i < MODE_NAMES.length; i++) {
            if (MODE_NAMES[i].equalsIgnoreCase(value.trim())) {
                return i;
            }
        }
        try {
            int mode = Integer.decode(value.trim());
            return mode >= SELECTION_MODE_NONE && mode <= SELECTION_MODE_RANGE ? mode : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static int themeColor(Context context, int attr, int fallback) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return fallback;
    }

    private static TextView headerText(Context context, String text, int sizeSp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return view;
    }

    private static LayoutParams cell(float weight) {
        return new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, weight);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
