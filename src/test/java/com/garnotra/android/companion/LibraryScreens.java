package com.garnotra.android.companion;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.garnotra.android.companion.ui.activities.MainActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDisplay;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What a user does on the screens of the app, for the library and calculator tests: start the
 * app, pick from the main menu, tap, type, close the soft keyboard, wait for the screen.
 */
final class LibraryScreens {

    private LibraryScreens() {}

    static AppCompatActivity start() {
        AppCompatActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Lets the main thread run what is due, and the loaders' background queries finish. */
    static void idle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    static void waitUntil(String what, BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) idle();
        assertTrue(what, condition.getAsBoolean());
    }

    /** Picks an item of the main screen's options menu. */
    static void menu(Activity activity, int itemId) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(itemId, 0));
        idle();
    }

    /** Taps an action shown in the tool bar or in the action-mode bar. */
    static void action(Activity activity, int itemId) {
        for (ActionMenuItemView v : find(activity.getWindow().getDecorView(), ActionMenuItemView.class)) {
            if (v.getItemData().getItemId() == itemId && v.isShown()) {
                tap(v);
                return;
            }
        }
        throw new AssertionError("no action " + activity.getResources().getResourceEntryName(itemId) + " on screen");
    }

    /** A user can tap only a button that is shown and enabled. */
    static void tap(View view) {
        assertTrue("tapped view is not shown", view.isShown());
        assertTrue("tapped view is disabled", view.isEnabled());
        view.performClick();
        idle();
    }

    static void longTap(View view) {
        assertTrue(view.isShown());
        view.performLongClick();
        idle();
    }

    static void type(TextInputLayout field, String text) {
        field.getEditText().setText(text);
        idle();
    }

    /**
     * The soft keyboard comes up over half the window and goes away again: the window's visible
     * frame (the display's size under Robolectric) shrinks and grows back, each time followed by a
     * layout pass, which is what the keyboard watcher looks at.
     */
    static void closeKeyboard(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        ShadowDisplay display = shadowOf(ShadowDisplay.getDefaultDisplay());
        int height = ShadowDisplay.getDefaultDisplay().getHeight();
        display.setHeight(height / 2);
        decor.getViewTreeObserver().dispatchOnGlobalLayout();
        display.setHeight(height);
        decor.getViewTreeObserver().dispatchOnGlobalLayout();
        idle();
    }

    static Fragment current(AppCompatActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frag_container);
    }

    static <T extends Fragment> T current(AppCompatActivity activity, Class<T> cls) {
        waitUntil("screen " + cls.getSimpleName(), () -> cls.isInstance(current(activity)) && current(activity).isResumed());
        return cls.cast(current(activity));
    }

    /** The field whose hint is the given text. */
    static TextInputLayout field(View root, String hint) {
        for (TextInputLayout til : find(root, TextInputLayout.class)) {
            if (til.getHint() != null && hint.equals(til.getHint().toString())) return til;
        }
        throw new AssertionError("no field " + hint);
    }

    static String error(TextInputLayout field) {
        return field.getError() == null ? null : field.getError().toString();
    }

    /** Every text shown under root, one per line. */
    static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        for (TextView tv : find(root, TextView.class)) {
            if (tv.isShown()) sb.append(tv.getText()).append('\n');
        }
        return sb.toString();
    }

    static <T extends View> T findOne(View root, Class<T> cls) {
        List<T> all = find(root, cls);
        assertNotNull(cls.getSimpleName(), all.isEmpty() ? null : all.get(0));
        return all.get(0);
    }

    static <T extends View> List<T> find(View root, Class<T> cls) {
        List<T> found = new ArrayList<>();
        collect(root, cls, found);
        return found;
    }

    private static <T extends View> void collect(View v, Class<T> cls, List<T> found) {
        if (cls.isInstance(v)) found.add(cls.cast(v));
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), cls, found);
        }
    }
}
