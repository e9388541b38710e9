package com.garnotra.android.companion.ui.fragments.device;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.garnotra.android.companion.BR;
import com.garnotra.android.companion.R;
import com.garnotra.android.companion.databinding.FragmentDeviceDataRtBinding;
import com.garnotra.android.companion.lib.bt.bin.models.BtDeviceOperationData;
import com.garnotra.android.companion.lib.bt.bin.models.BtDeviceStatusData;
import com.garnotra.android.companion.utils.UiUtils;

import it.beltedex.android.base.abstracts.AbstractBelteDexFragment;

/**
 * This class implements the Real-time data UI controller.
 */
public class FragmentDeviceDataRt extends AbstractBelteDexFragment<FragmentDeviceDataRtBinding> {

    /**
     * Created in initFragEventListeners(), added to deviceStatus in onResume() and removed in
     * onPause(), so title updates arrive only while the fragment is resumed.
     */
    private BtDevicePropertyChangeListener listenerPropertyChange;

    private BtDeviceOperationData deviceOperation;
    private BtDeviceStatusData deviceStatus;

    /** This class implements the BT device status properties listener. */
    private class BtDevicePropertyChangeListener extends Observable.OnPropertyChangedCallback {
        /** {@inheritDoc} */
        @Override
        public void onPropertyChanged(Observable observable, int fieldId) {
            ((AppCompatActivity) getActivity()).getSupportActionBar();
            // The jobState property triggers the title refresh.
            if (observable instanceof BtDeviceStatusData && fieldId == BR.jobState) {
                // Only jobState refreshes the title. The title and colors change views,
                // so that work is posted to UiUtils.UI_HANDLER instead of running inside the
                // callback.
                UiUtils.UI_HANDLER.post(new updateUITitleRunnable());
            }
        }
    }

    /** This class implements the runnable to refresh the UI title, subtitle and colors. */
    private class updateUITitleRunnable implements Runnable {

        @Override
        public void run() {
            // The runnable can run after the fragment has left its activity, so titles and colours
            // are set only while an activity is present.
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            if (activity != null) {
                activity.getSupportActionBar().setTitle(getFragTitle());
                activity.getSupportActionBar().setSubtitle(getFragSubtitle());
                // The job type color is a color resource id. Toolbar and status bar get the same id so
                // they always match.
                int colorToolbarId = deviceStatus.getJobTypeColor();
                updateToolbarColor(colorToolbarId);
                updateStatusBarColor(colorToolbarId);
            }
        }
    }

    /** Initialize a newly created fragment expecting da layout resource. */
    public FragmentDeviceDataRt() {
        // The layout id goes to the base class, which passes it back to buildFragView().
        super(R.layout.fragment_device_data_rt);
    }

    /** {@inheritDoc} */
    @Override
    protected FragmentDeviceDataRtBinding buildFragView(@LayoutRes int fragLayoutID,
            LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root to the
        // parent itself.
        return DataBindingUtil.inflate(inflater, fragLayoutID, parent, false);
    }

    /** {@inheritDoc} */
    @Override
    public String getFragTitle() {
        // With no device status the title is an empty string. A job type label id of 0 means there
        // is no label, so the serial number is shown instead.
        String fragTitle = "";
        if (deviceStatus != null) {
            int jobTypeLabelId = deviceStatus.getJobTypeLabel();
            if (jobTypeLabelId != 0) {
                fragTitle = getString(jobTypeLabelId);
            } else {
                fragTitle = deviceStatus.getInfoSerialNumber();
            }
        }
        return fragTitle;
    }

    /** {@inheritDoc} */
    @Override
    public String getFragSubtitle() {
        // The subtitle stays null when there is no status or the state label id is 0. A null
        // subtitle removes it from the action bar.
        String fragSubtitle = null;
        if (deviceStatus != null) {
            int jobStateLabelId = deviceStatus.getJobStateLabel();
            if (jobStateLabelId != 0) {
                fragSubtitle = getString(jobStateLabelId);
            }
        }
        return fragSubtitle;
    }

    /** {@inheritDoc} */
    @Override
    protected void initFragData() {
        // Retrieve singletons.
        deviceOperation = BtDeviceOperationData.getInstance();
        // Both init variants fetch the same singletons. The arguments bundle is not read.
        deviceStatus = BtDeviceStatusData.getInstance();
    }

    /** {@inheritDoc} */
    @Override
    protected void initFragData(@NonNull Bundle argsBundle) {
        // Retrieve singletons.
        deviceOperation = BtDeviceOperationData.getInstance();
        deviceStatus = BtDeviceStatusData.getInstance();
    }

    /** {@inheritDoc} */
    @Override
    protected void initFragEventListeners() {
        listenerPropertyChange = new BtDevicePropertyChangeListener();
    }

    /** {@inheritDoc} */
    @Override
    public void onPause() {
        // The callback is removed before super.onPause(), mirroring onResume() where it is added
        // after super.onResume(). This keeps exactly one registration per resumed period.
        deviceStatus.removeOnPropertyChangedCallback(listenerPropertyChange);
        super.onPause();
    }

    /** {@inheritDoc} */
    @Override
    public void onResume() {
        super.onResume();
        deviceStatus.addOnPropertyChangedCallback(listenerPropertyChange);
    }

    /** {@inheritDoc} */
    @Override
    public void onStop() {
        // The theme primary dark color is restored on stop, so screens shown next do not keep the
        // job type color.
        int colorToolbarId = R.color.theme_color_primary_dark;
        updateStatusBarColor(colorToolbarId);
        updateToolbarColor(colorToolbarId);
        super.onStop();
    }

    /** {@inheritDoc} */
    @Override
    protected void saveInstanceState(Bundle outState) {
    }

    /** {@inheritDoc} */
    @Override
    protected void setFragData() {
        // Only the operation data is bound to the layout. Status data reaches the UI through the
        // property listener.
        binding.setBtDeviceOperation(deviceOperation);
    }

    // ------------------------------------------------------------------------/

    /**
     * Change color to the UI status bar.
     *
     * @param colorId The color resource ID.
     */
    private void updateStatusBarColor(@ColorRes int colorId) {
        // Window.setStatusBarColor exists from API 21. Older versions keep the theme's status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getActivity().getWindow();
            // A status bar color only takes effect when the window draws system bar backgrounds
            // and translucent status is cleared.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(colorId));
        }
    }

    /**
     * Change color to the UI toolbar.
     *
     * @param colorId The color resource ID.
     */
    private void updateToolbarColor(@ColorRes int colorId) {
        // The resource id is resolved to an ARGB int because ColorDrawable takes a color value,
        // not a resource id.
        int color = getResources().getColor(colorId);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(color));
    }
}
