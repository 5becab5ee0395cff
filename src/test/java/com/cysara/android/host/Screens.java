package com.cysara.android.host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cysara.android.ui.activities.FlowControlActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** What the launcher and the activity manager do for the app's screens, and what they show. */
public final class Screens {
    private static final Map<Activity, ActivityController<? extends Activity>> sShown = new LinkedHashMap<>();

    private Screens() {
    }

    /** Launches the app as the launcher does. */
    public static Activity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), FlowControlActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return show(FlowControlActivity.class, intent);
    }

    /** Whether the activity has started another one that is not yet shown. */
    public static boolean hasNext(Activity activity) {
        return shadowOf(activity).peekNextStartedActivity() != null;
    }

    /** Shows the activity that the given one started, as the activity manager does. */
    @SuppressWarnings("unchecked")
    public static Activity next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(activity.getClass().getSimpleName() + " started no activity");
        }
        try {
            Class<? extends Activity> target = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return show(target, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Shows the activity as started directly, e.g. from inside the app. */
    public static <T extends Activity> T start(Class<T> type) {
        return show(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Starts and shows the activity with the intent; closeAll ends it. */
    public static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        sShown.put(controller.get(), controller);
        return controller;
    }

    private static <T extends Activity> T show(Class<T> type, Intent intent) {
        return open(type, intent).get();
    }

    /** Follows the started activities until one stays, ending each finished one as Android does. */
    public static Activity follow(Activity activity) {
        return follow(activity, null);
    }

    /**
     * Follows the started activities as far as the first of the type, even if that one has finished
     * already (a short initial sync may end its screen while the screen is being set up).
     */
    public static <T extends Activity> T followTo(Activity activity, Class<T> type) {
        Activity reached = follow(activity, type);
        if (!type.isInstance(reached)) {
            throw new AssertionError(reached.getClass().getSimpleName() + " is shown, not " + type.getSimpleName());
        }
        return type.cast(reached);
    }

    private static Activity follow(Activity activity, Class<? extends Activity> stopAt) {
        while ((stopAt == null || !stopAt.isInstance(activity)) && activity.isFinishing() && hasNext(activity)) {
            Activity next = next(activity);
            close(activity);
            activity = next;
        }
        return activity;
    }

    /** Pauses, stops and destroys the activity, as Android does once it finished or its task went. */
    public static void close(Activity activity) {
        ActivityController<? extends Activity> controller = sShown.remove(activity);
        if (controller != null && !activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    /** A new process has no screens: those of the former one are forgotten, not closed. */
    static void forgetAll() {
        sShown.clear();
    }

    /** Closes every activity shown so far; for the end of a test. */
    public static void closeAll() {
        for (Activity activity : new ArrayList<>(sShown.keySet())) {
            close(activity);
        }
    }

    /** The texts of the shown text views of the activity, in layout order. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static List<String> texts(Dialog dialog) {
        return texts(dialog.getWindow().getDecorView());
    }

    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The first shown view of the type under the root, or null. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (root.isShown() && type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
