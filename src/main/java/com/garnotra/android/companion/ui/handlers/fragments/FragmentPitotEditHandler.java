/*
 * Writes the pitot edit form's name field into the PitotEditor's working copy as raw text.
 * setEditor must be called before the first change.
 */
package com.garnotra.android.companion.ui.handlers.fragments;

import com.garnotra.android.companion.bin.models.editors.PitotEditor;

public class FragmentPitotEditHandler {

    private PitotEditor editor;

    public void setEditor(PitotEditor editor) {
        this.editor = editor;
    }

    public void setName(CharSequence s, int start, int before, int count) {
        this.editor.getWorkingCopy().setName(s.toString(), false);
    }
}
