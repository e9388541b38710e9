/*
 * Fragment that shows live data from a connected Bluetooth device and lets the user drive the
 * device's job: start, pause, next, resume and stop, plus uploading duct or pitot settings picked
 * in chooser activities. The layout is data-bound to a view model created in onCreate, which is
 * also handed to BtServiceConnection, and to the shared BLEDeviceOperationData singleton. The
 * shared BtDeviceStatusData singleton is watched only between onResume and onPause. When its
 * watched property changes, the toolbar title, subtitle and bar colours are refreshed on the UI
 * handler. onStop puts the theme colours back.
 */
package com.garnotra.android.companion.ui.fragments.device;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProviders;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.bin.models.Duct;
import com.garnotra.android.companion.bin.models.Pitot;
import com.garnotra.android.companion.databinding.FragmentBledataRtBinding;
import com.garnotra.android.companion.lib.ble.BLEDeviceOperationData;
import com.garnotra.android.companion.lib.ble.exchange.ExcDuct;
import com.garnotra.android.companion.lib.ble.exchange.ExcPitot;
import com.garnotra.android.companion.lib.bt.BtServiceConnection;
import com.garnotra.android.companion.lib.bt.bin.models.BtDeviceStatusData;
import com.garnotra.android.companion.ui.activities.ChooserDuctResultActivity;
import com.garnotra.android.companion.ui.activities.ChooserPitotResultActivity;
import com.garnotra.android.companion.ui.viewmodels.ble.BLEDeviceRTViewModel;
import com.garnotra.android.companion.utils.UiUtils;

import it.beltedex.android.base.abstracts.AbstractBelteDexFragment;

public class FragmentBLEDataRt extends AbstractBelteDexFragment<FragmentBledataRtBinding> {
    /**
     * Request codes tell onActivityResult which chooser returned, so the two values must stay
     * different from each other.
     */
    private static final int REQ_CODE_ACT_CHOOSER_DUCT = 2100;
    private static final int REQ_CODE_ACT_CHOOSER_PITOT = 2101;

    private BLEDeviceRTViewModel viewModel;
    private BLEDeviceOperationData deviceOperation;
    private BtDeviceStatusData deviceStatus;

    /**
     * Created in initFragEventListeners, added to deviceStatus in onResume and removed in onPause,
     * so it never fires while the fragment is paused.
     */
    private BtDevicePropertyChangeListener listenerPropertyChange;
    private FragmentBLEDataRt.ListenerViewClick listenerViewClick = new FragmentBLEDataRt.ListenerViewClick();

    public FragmentBLEDataRt() {
        super(R.layout.fragment_bledata_rt);
    }

    /**
     * attachToRoot is false because the fragment machinery adds the returned view to the container
     * itself.
     */
    @Override
    protected FragmentBledataRtBinding buildFragView(@LayoutRes int layoutResourceID, @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, layoutResourceID, container, false);
    }

    /**
     * Returns an empty string when there is no status yet; a label id of 0 means no job-type
     * label, so the device serial number is used instead.
     */
    @Override
    public String getFragTitle() {
        String fragTitle = "";

        if (null != deviceStatus) {
            int lblId = deviceStatus.getJobTypeLabel();
            if (lblId != 0) {
                fragTitle = getString(lblId);
            } else {
                fragTitle = deviceStatus.getInfoSerialNumber();
            }
        }

        return fragTitle;
    }

    /**
     * Stays null when there is no status or the job-state label id is 0, which leaves the toolbar
     * without a subtitle.
     */
    @Override
    public String getFragSubtitle() {
        String fragSubtitle = null;

        if (null != deviceStatus) {
            int lblId = deviceStatus.getJobStateLabel();
            if (lblId != 0) {
                fragSubtitle = getString(lblId);
            }
        }

        return fragSubtitle;
    }

    /**
     * Both initFragData overloads take the same singletons, so a restored fragment reads the same
     * shared state as a new one.
     */
    @Override
    protected void initFragData() {
        deviceOperation = BLEDeviceOperationData.INSTANCE;
        deviceStatus = BtDeviceStatusData.getInstance();

    }

    @Override
    protected void initFragData(@NonNull Bundle savedInstanceState) {
        deviceOperation = BLEDeviceOperationData.INSTANCE;
        deviceStatus = BtDeviceStatusData.getInstance();
    }

    @Override
    protected void initFragEventListeners() {
        listenerPropertyChange = new BtDevicePropertyChangeListener();
    }

    @Override
    protected void saveInstanceState(Bundle outState) {

    }

    /**
     * Only a RESULT_OK with a non-null parcelable extra ("duct" or "pitot") sends anything to the
     * device; a cancelled chooser or missing data does nothing.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        Pitot pitot = null;
        Duct duct = null;

        switch (requestCode) {
            case REQ_CODE_ACT_CHOOSER_DUCT:
                if (data != null) {
                    duct = data.getParcelableExtra("duct");
                }

                if (resultCode == Activity.RESULT_OK && duct != null) {
                    // An empty or null name is sent as "NO-NAME"; double fields are narrowed to
                    // float for the exchange object, and the same fallback is used for pitots
                    // below.
                    String deviceName = duct.getName();

                    BtServiceConnection.getInstance()
                            .askForUpdateSt2Duct(
                                    new ExcDuct(
                                            (TextUtils.isEmpty(deviceName) ? "NO-NAME" : deviceName),
                                            duct.getBocchelli(),
                                            (float) duct.getDiameterDuct(),
                                            (float) duct.getDiameterNozzle(),
                                            (float) duct.getAirDensity(),
                                            duct.getPointsMeasure(),
                                            (float) duct.getAirHumidity(),
                                            (float) duct.getLatoAffondamento(),
                                            (float) duct.getLatoBocchelli(),
                                            (float) duct.getPercCo2(),
                                            duct.getFactorTurbolence(),
                                            (float) duct.getPercO2(),
                                            (float) duct.getWaf()));
                }

            break;

            case REQ_CODE_ACT_CHOOSER_PITOT:

                if (data != null) {
                    pitot = data.getParcelableExtra("pitot");
                }

                if (resultCode == Activity.RESULT_OK && pitot != null) {
                    // Indices 0 to 4 of both the coefficient and Vam arrays are read, so each
                    // array must hold at least five values or an ArrayIndexOutOfBoundsException is
                    // thrown.
                    String deviceName = pitot.getName();

                    BtServiceConnection.getInstance()
                            .askForUpdateSt2Pitot(
                                    new ExcPitot(
                                            (TextUtils.isEmpty(deviceName) ? "NO-NAME" : deviceName),
                                            pitot.getMaxIndexSize(),

                                            (float)pitot.getPitotCoefficient()[0],
                                            (float)pitot.getPitotCoefficient()[1],
                                            (float)pitot.getPitotCoefficient()[2],
                                            (float)pitot.getPitotCoefficient()[3],
                                            (float)pitot.getPitotCoefficient()[4],

                                            (float)pitot.getPitotVam()[0],
                                            (float)pitot.getPitotVam()[1],
                                            (float)pitot.getPitotVam()[2],
                                            (float)pitot.getPitotVam()[3],
                                            (float)pitot.getPitotVam()[4]));
                }

            break;

            default:

                // Any other request code goes to the base class unchanged.
                super.onActivityResult(requestCode, resultCode, data);

            break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model is scoped to this fragment and registered with BtServiceConnection; this
        // must happen before onCreateView, which binds it to the layout.
        viewModel = ViewModelProviders.of(this)
                .get(BLEDeviceRTViewModel.class);

        BtServiceConnection.setViewModelBleRt(viewModel);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View viewFrag = super.onCreateView(inflater, container, savedInstanceState);

        // binding is filled by the super call through buildFragView, so it can only be used after
        // that call returns.
        binding.setViewModel(viewModel);

        return viewFrag;
    }

    @Override
    public void onDestroy() {
        // Clears the registration made in onCreate so BtServiceConnection keeps no view model from
        // a destroyed fragment.
        BtServiceConnection.setViewModelBleRt(null);
        this.viewModel = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        deviceStatus.removeOnPropertyChangedCallback(listenerPropertyChange);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        deviceStatus.addOnPropertyChangedCallback(listenerPropertyChange);
    }

    @Override
    public void onStop() {
        // Restores the theme's dark primary colour, undoing the job-type colours set by
        // updateUITitleRunnable once the fragment is no longer visible.
        updateStatusBarColor(R.color.theme_color_primary_dark);
        updateToolbarColor(R.color.theme_color_primary_dark);

        super.onStop();
    }

    @Override
    protected void setFragData() {
        // Gives the layout the operation singleton and the click listener; the button click
        // handling for the layout lives in ListenerViewClick.
        binding.setBtDeviceOperation(deviceOperation);
        binding.setListenerViewClick(listenerViewClick);
    }


    private void updateStatusBarColor(@ColorRes int colorRes) {
        // Status bar colouring needs API 21; the window must draw system bar backgrounds and not
        // be translucent, or setStatusBarColor has no visible effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(colorRes));
        }
    }

    private void updateToolbarColor(@ColorRes int colorRes) {
        // Assumes the host is an AppCompatActivity with a support action bar.
        ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(colorRes));
        ((AppCompatActivity)getActivity()).getSupportActionBar().setBackgroundDrawable(colorDrawable);
    }

    /**
     * Handles clicks by view id; the upload buttons open choosers whose results come back to
     * onActivityResult, while the job buttons send commands through BtServiceConnection and show a
     * short toast.
     */
    private class ListenerViewClick implements View.OnClickListener {
        @Override
        public void onClick(final View view) {

            switch (view.getId()) {
                case R.id.btn_upload_duct:

                    Intent intentChooseDuct = new Intent(getContext(), ChooserDuctResultActivity.class);
                    // The result arrives in onActivityResult under REQ_CODE_ACT_CHOOSER_DUCT,
                    // which sends the chosen duct to the device.
                    startActivityForResult(intentChooseDuct, REQ_CODE_ACT_CHOOSER_DUCT);

                break;

                case R.id.btn_upload_pitot:

                    Intent intentChoosePitot = new Intent(getContext(), ChooserPitotResultActivity.class);
                    // Its result is matched in onActivityResult under REQ_CODE_ACT_CHOOSER_PITOT.
                    startActivityForResult(intentChoosePitot, REQ_CODE_ACT_CHOOSER_PITOT);

                break;

                case R.id.btn_job_start:
                    // Start uses performStart, while the other job buttons use askFor...St2
                    // requests.
                    BtServiceConnection.getInstance().performStart();
                    Toast.makeText(view.getContext(), "START", Toast.LENGTH_SHORT).show();
                break;

                case R.id.btn_job_pause:
                    BtServiceConnection.getInstance().askForJobPauseSt2();
                    Toast.makeText(view.getContext(), "PAUSE", Toast.LENGTH_SHORT).show();
                break;

                case R.id.btn_job_next:
                    BtServiceConnection.getInstance().askForJobNextSt2();
                    Toast.makeText(view.getContext(), "NEXT", Toast.LENGTH_SHORT).show();
                break;

                case R.id.btn_job_unpause:
                    BtServiceConnection.getInstance().askForJobResumeSt2();
                    Toast.makeText(view.getContext(), "RESUME", Toast.LENGTH_SHORT).show();
                break;

                case R.id.btn_job_stop:
                    BtServiceConnection.getInstance().askForJobStopSt2();
                    Toast.makeText(view.getContext(), "STOP", Toast.LENGTH_SHORT).show();
                break;
            }

        }
    }

    /**
     * Runs whenever a bound property of deviceStatus changes; only changes from BtDeviceStatusData
     * with the matching property id trigger a refresh.
     */
    private class BtDevicePropertyChangeListener extends Observable.OnPropertyChangedCallback {
        @Override
        public void onPropertyChanged(Observable observable, final int propertyId) {
            AppCompatActivity currentActivity = ((AppCompatActivity) getActivity());
            currentActivity.getSupportActionBar();

            if (observable instanceof BtDeviceStatusData) {

                // data binding property id that triggers a title refresh
                switch (propertyId) {

                    case 56:
                        // The refresh is posted to the UI handler rather than run here, so the
                        // callback may arrive on any thread.
                        UiUtils.UI_HANDLER.post(new updateUITitleRunnable());
                    break;
                }
            }
        }
    }

    /**
     * Rebuilds title, subtitle and bar colours from the current deviceStatus when it runs, not
     * from the values seen at posting time.
     */
    private class updateUITitleRunnable implements Runnable {

        @Override
        public void run() {

            AppCompatActivity currentActivity = ((AppCompatActivity) getActivity());

            // getActivity() returns null once the fragment is detached, which can happen between
            // posting and running, so the update is skipped then.
            if (currentActivity != null) {
                currentActivity.getSupportActionBar().setTitle(getFragTitle());
                currentActivity.getSupportActionBar().setSubtitle(getFragSubtitle());

                // The job-type colour is passed on as a colour resource id, since both update
                // methods resolve it with getColor.
                int nColor = deviceStatus.getJobTypeColor();

                updateToolbarColor(nColor);
                updateStatusBarColor(nColor);
            }

        }
    }
}
