/*
 * Connects the pump-flow computation fragment to a NozzleComputePumpflowEditor. The current nozzle
 * diameter lives on the editor itself. Humidity, pressures, temperatures and velocity are read and
 * written on the object returned by editor.getNozzle(), so each call acts on whatever nozzle the
 * editor returns at that moment. Set methods parse text into doubles, focus-loss methods rewrite
 * the field with the stored value, and a radio-button callback chooses where the nozzle data comes
 * from.
 */
package com.garnotra.android.companion.ui.handlers.fragments;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.bin.models.editors.NozzleComputePumpflowEditor;
import com.garnotra.android.companion.utils.UiUtils;

import it.beltedex.android.base.utils.DataUtils;

public class FragmentNozzleComputePumpflowHandler {

    private NozzleComputePumpflowEditor editor;

    public FragmentNozzleComputePumpflowHandler(NozzleComputePumpflowEditor editor) {
        this.editor = editor;
    }

    /**
     * The nozzle diameter uses one digit, humidity three, and every other field two.
     */
    public void onFocusChangeCurrentDiameterNozzle(View v, boolean hasFocus) {
        if (!hasFocus) {
            ((EditText) v).setText(UiUtils.formatter_1dig.format(editor.getCurrentDiameterNozzle()));
        }
    }

    public void onFocusChangeHumidity(View v, boolean hasFocus) {
        if (!hasFocus) {
            ((EditText) v).setText(UiUtils.formatter_3dig.format(editor.getNozzle().getHumidity()));
        }
    }

    public void onFocusChangePressure(View v, boolean hasFocus) {
            if (!hasFocus) {
                ((EditText) v).setText(UiUtils.formatter_2dig.format(editor.getNozzle().getPressure()));
            }
    }

    public void onFocusChangePressureEnvironment(View v, boolean hasFocus) {
        if (!hasFocus) {
            ((EditText) v).setText(UiUtils.formatter_2dig.format(editor.getNozzle().getPressureEnvironment()));
        }
    }

    public void onFocusChangeTemperature(View v, boolean hasFocus) {
        if (!hasFocus) {
            ((EditText) v).setText(UiUtils.formatter_2dig.format(editor.getNozzle().getTemperature()));
        }
    }

    public void onFocusChangeTemperatureEnvironment(View v, boolean hasFocus) {
        if (!hasFocus) {
            ((EditText) v).setText(UiUtils.formatter_2dig.format(editor.getNozzle().getTemperatureEnvironment()));
        }
    }

    public void onFocusChangeVelocity(View v, boolean hasFocus) {
        if (!hasFocus) {
            ((EditText) v).setText(UiUtils.formatter_2dig.format(editor.getNozzle().getVelocity()));
        }
    }

    /**
     * A radio group reports both the newly checked and the newly unchecked button, so only the
     * checked event is acted on; otherwise the unchecked call could overwrite the choice. The
     * saved-duct button sets true, and any other checked button sets false.
     */
    public void selectNozzleSource(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            boolean isFromSaved = buttonView.getId()==R.id.rdb_saved_duct;
            editor.setFromSaved(isFromSaved);
        }
    }

    /**
     * The current diameter is set on the editor, not on the nozzle, matching where
     * onFocusChangeCurrentDiameterNozzle reads it.
     */
    public void setCurrentDiameterNozzle(CharSequence s, int start, int before, int count) {
        editor.setCurrentDiameterNozzle(DataUtils.parseDoubleValue(s, 0), false);
    }

    /**
     * Goes through getNozzle() on every call instead of keeping a reference, so a nozzle the
     * editor replaces is never written stale.
     */
    public void setHumidity(CharSequence s, int start, int before, int count) {
        editor.getNozzle().setHumidity(DataUtils.parseDoubleValue(s, 0), false);
    }

    public void setPressure(CharSequence s, int start, int before, int count) {
        editor.getNozzle().setPressure(DataUtils.parseDoubleValue(s, 0), false);
    }

    public void setPressureEnvironment(CharSequence s, int start, int before, int count) {
        editor.getNozzle().setPressureEnvironment(DataUtils.parseDoubleValue(s, 0), false);
    }

    public void setTemperature(CharSequence s, int start, int before, int count) {
        editor.getNozzle().setTemperature(DataUtils.parseDoubleValue(s, 0), false);
    }

    public void setTemperatureEnvironment(CharSequence s, int start, int before, int count) {
        editor.getNozzle().setTemperatureEnvironment(DataUtils.parseDoubleValue(s, 0), false);
    }

    public void setVelocity(CharSequence s, int start, int before, int count) {
        editor.getNozzle().setVelocity(DataUtils.parseDoubleValue(s, 0), false);
    }

}
