/*
 * Info dialog that shows a static layout with no behaviour of its own. Each getDialog call
 * reapplies the cancel rules and the title.
 */
package com.garnotra.android.companion.ui.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garnotra.android.companion.R;

public class DialogInfo extends DialogFragment {

    @Override
    public Dialog getDialog() {
        Dialog dialog = super.getDialog();

        // The back key closes it; a touch outside does not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitle(R.string.mnu_info);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_info, container, false);
    }
}
