/*
 * Offers the goals in GOALS as a single-choice AlertDialog with the kept goal pre-checked. A pick
 * is written to a private SharedPreferences file, closes the dialog and is reported to the
 * listener. defaultGoal reads the same store, so any screen that asks later sees the new goal.
 */
package gu.dong.water.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import gu.dong.water.App;

/**
 * Picks the daily goal in ml from GOALS, keeps it across starts and reports it to the listener.
 */
public class GoalPickerDialog {

    public interface OnGoalSelectedListener {
        void onGoalSelected(int ml);
    }

    private static final int[] GOALS = {1000, 1500, 2000, 2500, 3000, 3500, 4000};
    private static final int DEFAULT_GOAL = 2000;
    private static final String PREFS = "water_goal";
    private static final String KEY_GOAL = "goal";

    private final Context context;
    private OnGoalSelectedListener listener;

    public GoalPickerDialog(Context context) {
        this.context = context;
    }

    /**
     * The kept goal, or 2000 ml until one is picked.
     */
    public static int defaultGoal() {
        return prefs().getInt(KEY_GOAL, DEFAULT_GOAL);
    }

    public void setOnGoalSelectedListener(OnGoalSelectedListener listener) {
        this.listener = listener;
    }

    public void show() {
        String[] labels = new String[GOALS.length];
        // Stays at -1, meaning no item is checked, when the kept goal is not one of GOALS.
        int checked = -1;
        for (int i = 0; i < GOALS.length; i++) {
            labels[i] = GOALS[i] + "ml";
            // A kept goal of 2500 checks index 3. defaultGoal reads the preferences again on each
            // pass.
            if (GOALS[i] == defaultGoal()) checked = i;
        }
        new AlertDialog.Builder(context)
                .setTitle("每日目标")
                .setSingleChoiceItems(labels, checked, (dialog, which) -> {
                    // Saved before the dialog closes and before the listener runs, so a listener
                    // calling defaultGoal already sees the new value.
                    prefs().edit().putInt(KEY_GOAL, GOALS[which]).apply();
                    dialog.dismiss();
                    // The listener is optional; without one the pick is only stored.
                    if (listener != null) listener.onGoalSelected(GOALS[which]);
                })
                .show();
    }

    private static SharedPreferences prefs() {
        return App.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
