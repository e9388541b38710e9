/*
 * Binds the nozzle-computation fragment's fields to a NozzleComputeNozzleEditor. Each text change
 * is parsed to a double and pushed to the editor with false as the second argument. Each field
 * that loses focus is rewritten from the editor's value in a fixed-digit format. It covers
 * humidity, pressure, environment pressure, iso pump flow, velocity and temperature, and unlike
 * DialogComputeNozzleHandler it has no nozzle-diameter field.
 */
package com.garnotra.android.companion.ui.handlers.fragments;

import android.view.View;
import android.widget.EditText;

import com.garnotra.android.companion.bin.models.editors.NozzleComputeNozzleEditor;
import com.garnotra.android.companion.utils.UiUtils;

import it.beltedex.android.base.utils.DataUtils;

public class FragmentNozzleComputeNozzleHandler {

    private NozzleComputeNozzleEditor editor;

    public FragmentNozzleComputeNozzleHandler(NozzleComputeNozzleEditor editor) {
        this.editor = editor;
    }

    /**
     * Humidity alone uses three digits; the other fields use two. Rewriting on focus loss replaces
     * a partially typed value with the editor's current value once the user moves on.
     */
    public void onFocusChangeHumidity(View v, boolean hasFocus) {
        if (!hasFocus) {
            ((EditText) v).setText(UiUtils.formatter_3dig.format(editor.getHumidity()));
        }
    }

    public void onFocusChangePressure(View v, boolean hasFocus) {
            if (!hasFocus) {
                ((EditText) v).setText(UiUtils.formatter_2dig.format(editor.getPressure()));
            }
    }

    public void onFocusChangePressureEnvironment(View v, boolean hasFocus) {
        if (!hasFocus) {
            ((EditText) v).setText(UiUtils.formatter_2dig.format(editor.getPressureEnvironment()));
        }
    }

    public void onFocusChangeIsoPumpFlow(View v, boolean hasFocus) {
        if (!hasFocus) {
            ((EditText) v).setText(UiUtils.formatter_2dig.format(editor.getIsoPumpFlow()));
        }
    }

    public void onFocusChangeVelocity(View v, boolean hasFocus) {
        if (!hasFocus) {
            ((EditText) v).setText(UiUtils.formatter_2dig.format(editor.getVelocity()));
        }
    }

    public void onFocusChangeTemperature(View v, boolean hasFocus) {
        if (!hasFocus) {
            ((EditText) v).setText(UiUtils.formatter_2dig.format(editor.getTemperature()));
        }
    }

    /**
     * Only s is read; start, before and count exist to match the text-watcher callback shape, and
     * 0 is the fallback value for the parse.
     */
    public void setHumidity(CharSequence s, int start, int before, int count) {
        editor.setHumidity(DataUtils.parseDoubleValue(s, 0), false);
    }

    public void setPressure(CharSequence s, int start, int before, int count) {
        editor.setPressure(DataUtils.parseDoubleValue(s, 0), false);
    }

    public void setPressureEnvironment(CharSequence s, int start, int before, int count) {
        editor.setPressureEnvironment(DataUtils.parseDoubleValue(s, 0), false);
    }

    public void setIsoPumpFlow(CharSequence s, int start, int before, int count) {
        editor.setIsoPumpFlow(DataUtils.parseDoubleValue(s, 0), false);
    }

    public void setVelocity(CharSequence s, int start, int before, int count) {
        editor.setVelocity(DataUtils.parseDoubleValue(s, 0), false);
    }

    public void setTemperature(CharSequence s, int start, int before, int count) {
        editor.setTemperature(DataUtils.parseDoubleValue(s, 0), false);
    }

}
