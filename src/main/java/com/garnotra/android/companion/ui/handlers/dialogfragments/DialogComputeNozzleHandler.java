/*
 * Connects the nozzle-computation dialog's text fields to a DialogComputeNozzleEditor in both
 * directions. Each set method parses the current text into a double and hands it to the editor
 * with false as the second argument, so the editor follows every keystroke. Each onFocusChange
 * method acts only when its field loses focus. It then overwrites the text with the editor's
 * stored value in a fixed-digit format, so half-typed input gives way to the value the editor
 * actually holds. The only state kept is the editor passed to the constructor.
 */
package com.garnotra.android.companion.ui.handlers.dialogfragments;

import android.view.View;
import android.widget.EditText;

import com.garnotra.android.companion.bin.models.editors.DialogComputeNozzleEditor;
import com.garnotra.android.companion.utils.UiUtils;

import it.beltedex.android.base.utils.DataUtils;

public class DialogComputeNozzleHandler {

    private DialogComputeNozzleEditor editor;

    public DialogComputeNozzleHandler(DialogComputeNozzleEditor editor) {
        this.editor = editor;
    }

    /**
     * Humidity is shown with the three-digit formatter, the nozzle diameter with one digit, and
     * all other fields with two.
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

    public void onFocusChangeIsoPumpFlow(View v, boolean hasFocus) {
        if (!hasFocus) {
            ((EditText) v).setText(UiUtils.formatter_2dig.format(editor.getIsoPumpFlow()));
        }
    }

    public void onFocusChangeNozzleDiameter(View v, boolean hasFocus) {
        if (!hasFocus) {
            // A computed diameter takes priority when the field is redisplayed. A result of 0 or
            // less counts as no result, so the stored nozzle diameter is shown instead. A result
            // such as 6.4 replaces whatever the user typed.
            double d = editor.getComputationResult();
            if (d>0) {
                ((EditText) v).setText(UiUtils.formatter_1dig.format(d));
            } else {
                ((EditText) v).setText(UiUtils.formatter_1dig.format(editor.getNozzleDiameter()));
            }
        }
    }

    public void onFocusChangePressureEnvironment(View v, boolean hasFocus) {
        if (!hasFocus) {
            ((EditText) v).setText(UiUtils.formatter_2dig.format(editor.getPressureEnvironment()));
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
     * Text-watcher signature, of which only s is used. Empty or partial text ("-", ".") is stored
     * as 0.
     */
    public void setHumidity(CharSequence s, int start, int before, int count) {
        editor.setHumidity(DataUtils.parseDoubleValue(s, 0), false);
    }

    /**
     * Only s is read; start, before and count are there to match the text-watcher callback shape.
     */
    public void setNozzleDiameter(CharSequence s, int start, int before, int count) {
        editor.setNozzleDiameter(DataUtils.parseDoubleValue(s, 0), false);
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
