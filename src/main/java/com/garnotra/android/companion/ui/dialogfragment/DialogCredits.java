/*
 * Credits dialog that inflates its layout through data binding and opens the privacy page in a
 * browser when the privacy label is tapped. getDialog is overridden, so each call reapplies the
 * cancel rules and the title before returning the dialog.
 */
package com.garnotra.android.companion.ui.dialogfragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.databinding.DialogCreditsBinding;

public class DialogCredits extends DialogFragment {

    private DialogCreditsBinding binding;

    @Override
    public Dialog getDialog() {
        Dialog dialog = super.getDialog();

        // The back key still closes the dialog, but a touch outside it does not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitle(R.string.mnu_credits);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_credits, container, false);
        // The label is the only clickable view this class wires up.
        binding.lblCreditsCompanyPrivacy.setOnClickListener(new OpenWebPageClickListener());

        return binding.getRoot();
    }

    private class OpenWebPageClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // ACTION_VIEW with an http URI hands the page to whichever installed app handles web
            // links.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://companion.example/privacy.htm")));
        }
    }
}
