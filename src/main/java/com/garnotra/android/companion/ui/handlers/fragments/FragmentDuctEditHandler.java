/*
 * Links the duct edit form to the working copy held by a DuctEditor. The text-watcher-shaped set
 * methods parse each field and write it straight into the working copy. The focus-loss methods
 * rewrite a field with the working copy's value in a fixed-digit format. The click methods set the
 * duct shape or fill fields with values computed from the working copy, and a seek-bar method
 * stores the turbulence factor. setEditor and setBinding must both be called before any callback
 * fires, since every other method dereferences the editor or the binding.
 */
package com.garnotra.android.companion.ui.handlers.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import com.garnotra.android.companion.bin.models.Duct;
import com.garnotra.android.companion.bin.models.editors.DuctEditor;
import com.garnotra.android.companion.databinding.FragmentDuctEditBinding;
import com.garnotra.android.companion.utils.GarnoTraDataUtils;
import com.garnotra.android.companion.utils.UiUtils;

import it.beltedex.android.base.utils.DataUtils;

public class FragmentDuctEditHandler {

    private DuctEditor editor;
    private FragmentDuctEditBinding binding;

    /**
     * The results go into the nozzle-count and measuring-points fields as text, not directly into
     * the working copy, so they stay editable like any typed value. Byte.toString writes them as
     * plain decimal digits.
     */
    public void onClickComputeDuctEn15259(View v) {
        // compute values
        Duct duct = editor.getWorkingCopy();
        this.binding.ductBocchelli.getEditText().setText(Byte.toString(GarnoTraDataUtils.ductComputeBocchelliEn15259(duct)));
        this.binding.ductPointsMeasure.getEditText().setText(Byte.toString(GarnoTraDataUtils.ductComputePuntiMisuraEn15259(duct)));
    }

    public void onClickComputeDuctRatioO2Co2(View v) {
        Duct duct = editor.getWorkingCopy();
        // Puts the computed air density into the form field, with the 3 digits its consistency check compares.
        this.binding.ductAirDensity.getEditText().setText(UiUtils.formatter_3dig.format(GarnoTraDataUtils.ductComputeAirDensity(duct)));
    }

    /**
     * Only the shape flag on the working copy changes; the dimension values of the other shape are
     * left as they were.
     */
    public void onClickShapeCircular(View v) {
        this.editor.getWorkingCopy().setIsDuctCircular(true);
    }

    public void onClickShapeRectangular(View v) {
        this.editor.getWorkingCopy().setIsDuctCircular(false);
    }

    public void onFocusChangeAirDensity(View v, boolean hasFocus) {
        if (!hasFocus) {
            ((EditText) v).setText(UiUtils.formatter_3dig.format(this.editor.getWorkingCopy().getAirDensity()));
        }
    }

    public void onFocusChangeAirHumidity(View v, boolean hasFocus) {
        if (!hasFocus) {
            ((EditText) v).setText(UiUtils.formatter_3dig.format(this.editor.getWorkingCopy().getAirHumidity()));
        }
    }

    /**
     * Duct diameters and side lengths use two digits, the nozzle diameter one, and air density,
     * air humidity and the Waf value three.
     */
    public void onFocusChangeDiameterDuct(View v, boolean hasFocus) {
        if (!hasFocus) {
            ((EditText) v).setText(UiUtils.formatter_2dig.format(this.editor.getWorkingCopy().getDiameterDuct()));
        }
    }

    public void onFocusChangeDiameterNozzle(View v, boolean hasFocus) {
        if (!hasFocus) {
            ((EditText) v).setText(UiUtils.formatter_1dig.format(this.editor.getWorkingCopy().getDiameterNozzle()));
        }
    }

    public void onFocusChangeLatoAffondamento(View v, boolean hasFocus) {
        if (!hasFocus) {
            ((EditText) v).setText(UiUtils.formatter_2dig.format(this.editor.getWorkingCopy().getLatoAffondamento()));
        }
    }

    public void onFocusChangeLatoBocchelli(View v, boolean hasFocus) {
        if (!hasFocus) {
            ((EditText) v).setText(UiUtils.formatter_2dig.format(this.editor.getWorkingCopy().getLatoBocchelli()));
        }
    }

    public void onFocusChangePercCo2(View v, boolean hasFocus) {
        if (!hasFocus) {
            ((EditText) v).setText(UiUtils.formatter_2dig.format(this.editor.getWorkingCopy().getPercCo2()));
        }
    }

    public void onFocusChangePercO2(View v, boolean hasFocus) {
        if (!hasFocus) {
            ((EditText) v).setText(UiUtils.formatter_2dig.format(this.editor.getWorkingCopy().getPercO2()));
        }
    }

    public void onFocusChangeWaf(View v, boolean hasFocus) {
        if (!hasFocus) {
            ((EditText) v).setText(UiUtils.formatter_3dig.format(this.editor.getWorkingCopy().getWaf()));
        }
    }

    public void setAirDensity(CharSequence s, int start, int before, int count) {
        this.editor.getWorkingCopy().setAirDensity(DataUtils.parseDoubleValue(s, 0), false);
    }

    public void setAirHumidity(CharSequence s, int start, int before, int count) {
        this.editor.getWorkingCopy().setAirHumidity(DataUtils.parseDoubleValue(s, 0), false);
    }

    public void setBinding(FragmentDuctEditBinding binding) {
        this.binding = binding;
    }

    /**
     * Counts are parsed as bytes with (byte) 0 as the fallback, the byte counterpart of the 0 used
     * by the decimal fields.
     */
    public void setBocchelli(CharSequence s, int start, int before, int count) {
        this.editor.getWorkingCopy().setBocchelli(DataUtils.parseByteValue(s, (byte) 0), false);
    }

    public void setDiameterDuct(CharSequence s, int start, int before, int count) {
        this.editor.getWorkingCopy().setDiameterDuct(DataUtils.parseDoubleValue(s, 0), false);
    }

    public void setDiameterNozzle(CharSequence s, int start, int before, int count) {
        this.editor.getWorkingCopy().setDiameterNozzle(DataUtils.parseDoubleValue(s, 0), false);
    }

    public void setEditor(DuctEditor editor) {
        this.editor = editor;
    }

    /**
     * The seek bar counts from 0 but the factor from 1, so progress 0 stores 1 and progress 4
     * stores 5. Unlike the text setters, this one passes the bar's fromUser flag through instead
     * of false. The byte cast keeps values exact up to progress 126; higher progress wraps to
     * negative.
     */
    public void setFactorTurbolence(SeekBar seekBar, int progress, boolean fromUser) {
        this.editor.getWorkingCopy().setFactorTurbolence((byte) (progress + 1), fromUser);
    }

    public void setLatoAffondamento(CharSequence s, int start, int before, int count) {
        this.editor.getWorkingCopy().setLatoAffondamento(DataUtils.parseDoubleValue(s, 0), false);
    }

    public void setLatoBocchelli(CharSequence s, int start, int before, int count) {
        this.editor.getWorkingCopy().setLatoBocchelli(DataUtils.parseDoubleValue(s, 0), false);
    }

    /**
     * The name is stored as raw text with no parsing or trimming.
     */
    public void setName(CharSequence s, int start, int before, int count) {
        this.editor.getWorkingCopy().setName(s.toString(), false);
    }

    public void setPercCo2(CharSequence s, int start, int before, int count) {
        this.editor.getWorkingCopy().setPercCo2(DataUtils.parseDoubleValue(s, 0), false);
    }

    public void setPercO2(CharSequence s, int start, int before, int count) {
        this.editor.getWorkingCopy().setPercO2(DataUtils.parseDoubleValue(s, 0), false);
    }

    public void setPointsMeasure(CharSequence s, int start, int before, int count) {
        this.editor.getWorkingCopy().setPointsMeasure(DataUtils.parseByteValue(s, (byte) 0), false);
    }

    public void setWaf(CharSequence s, int start, int before, int count) {
        this.editor.getWorkingCopy().setWaf(DataUtils.parseDoubleValue(s, 0), false);
    }
}
