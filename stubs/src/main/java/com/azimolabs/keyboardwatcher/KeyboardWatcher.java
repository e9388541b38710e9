/*
 * STAND-IN for com.azimolabs.keyboardwatcher:keyboardwatcher (Azimo's KeyboardWatcher), which no
 * registry serves. Only the members the app calls are here: it watches the window's global layout
 * changes and tells its listener when the soft keyboard shows (with its height) or hides.
 */
package com.azimolabs.keyboardwatcher;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardWatcher {

    public interface OnKeyboardToggleListener {
        void onKeyboardShown(int keyboardSize);

        void onKeyboardClosed();
    }

    private final View rootView;
    private final OnKeyboardToggleListener listener;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private boolean keyboardShown;

    private KeyboardWatcher(Activity activity, View rootView, OnKeyboardToggleListener listener) {
        this.rootView = rootView;
        this.listener = listener;
        final View decorView = activity.getWindow().getDecorView();
        this.layoutListener = () -> {
            // The keyboard covers the bottom of the window: what the visible frame loses compared
            // with the window's height is its height. A loss above a quarter of the height counts
            // as a keyboard (smaller ones are system bars).
            Rect visible = new Rect();
            decorView.getWindowVisibleDisplayFrame(visible);
            int height = decorView.getRootView().getHeight();
            int covered = height - visible.bottom;
            if (covered > height / 4) {
                if (!keyboardShown) {
                    keyboardShown = true;
                    this.listener.onKeyboardShown(covered);
                }
            } else if (keyboardShown) {
                keyboardShown = false;
                this.listener.onKeyboardClosed();
            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public static KeyboardWatcher createKeyboardWatcher(Activity activity, View rootView, OnKeyboardToggleListener listener) {
        return new KeyboardWatcher(activity, rootView, listener);
    }

    public void destroy() {
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }
}
