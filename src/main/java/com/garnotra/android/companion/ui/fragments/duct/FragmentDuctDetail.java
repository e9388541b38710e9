/*
 * Displays one duct and the device it belongs to, and offers an edit action. The duct and device
 * arrive as parcelables under "duct" and "device". They are saved back under the same keys and
 * bound to the layout along with labels built from localized format strings and rendered as HTML.
 * When the passed device does not match the duct's device id, the device is reloaded from the
 * database by that id. A Bluetooth status callback is registered with the shared
 * BtDeviceStatusData instance while the view exists, so the send-to-device menu item's visibility
 * follows the connection state.
 */
package com.garnotra.android.companion.ui.fragments.duct;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.bin.models.Duct;
import com.garnotra.android.companion.bin.models.RegisteredDevice;
import com.garnotra.android.companion.databinding.FragmentDuctDetailBinding;
import com.garnotra.android.companion.lib.bt.bin.listeners.BtConnectionPropertyChangeCallback;
import com.garnotra.android.companion.lib.bt.bin.models.BtDeviceStatusData;
import com.garnotra.android.companion.utils.UiUtils;

import it.beltedex.android.base.abstracts.AbstractBelteDexActivity;
import it.beltedex.android.base.abstracts.AbstractBelteDexFragment;
import it.beltedex.android.base.utils.DataUtils;

public class FragmentDuctDetail extends AbstractBelteDexFragment<FragmentDuctDetailBinding> {
    private Duct duct;
    private RegisteredDevice device;
    /**
     * Visibility of this item follows the Bluetooth connection state, and every use checks it for
     * null first.
     */
    private MenuItem mnuSendToDevice = null;
    /**
     * Created in initFragEventListeners, then registered in onCreateView and removed in
     * onDestroyView.
     */
    private BluetoothConnectionChangeListener listenerBluetoothConnection;

    public FragmentDuctDetail() {
        super(R.layout.fragment_duct_detail);
    }

    @Override
    protected FragmentDuctDetailBinding buildFragView(@LayoutRes int layoutResId, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because a fragment's returned view is added to the container by
        // the fragment machinery, not here.
        return DataBindingUtil.inflate(inflater, layoutResId, container, false);
    }

    @Override
    public String getFragTitle() {
        // The detail screen is titled with the duct's name.
        return duct.getName();
    }

    @Override
    protected void initFragData(@NonNull Bundle args) {
        // A fresh Duct and RegisteredDevice are passed as defaults, used when the bundle lacks
        // these keys.
        duct = DataUtils.getParcelable(args, "duct", new Duct());
        device = DataUtils.getParcelable(args, "device", new RegisteredDevice());
        //se il device che è stato passato non era quello relativo al duct, carico il device con l'id del duct
        if (duct.getIdDevice() > 0 && !(duct.getIdDevice() == device.getId())) {
            // Only a device id greater than zero triggers the reload. For example,
            // duct.getIdDevice() 7 with a passed device id 3 sets the id to 7 and loads that row,
            // while an id of 0 keeps the passed device as it is.
            device.setId(duct.getIdDevice());
            device.loadFromDatabase(getContext());
        }
        getActivity().setTitle(duct.getName());
    }

    @Override
    protected void initFragData() {
        //nulla da implementare
    }

    @Override
    protected void initFragEventListeners() {
        listenerBluetoothConnection = new BluetoothConnectionChangeListener();
    }

    @Override
    protected void setFragData() {
        // Both models go to the binding first, while the labels below are set as plain text and
        // are not driven by the binding.
        binding.setDevice(device);
        binding.setDuct(duct);
        final Context ctx = getContext();
        //set formatted TextView texts that contain parameters values
        binding.lblBocchelli.setText(Html.fromHtml(UiUtils.formatInEnglish(ctx, R.string.duct_view_bocchelli, duct.getBocchelli(), duct.getPointsMeasure())));
        binding.lblWaf2.setText(Html.fromHtml(UiUtils.formatInEnglish(ctx, R.string.duct_view_waf, duct.getWaf())));
        binding.lblDiameterNozzle.setText(Html.fromHtml(UiUtils.formatInEnglish(ctx, R.string.duct_view_diameter_nozzle, duct.getDiameterNozzle())));
        binding.lblAirDensity.setText(Html.fromHtml(UiUtils.formatInEnglish(ctx, R.string.duct_view_air_density, duct.getAirDensity())));
        binding.lblAirHumidity.setText(Html.fromHtml(UiUtils.formatInEnglish(ctx, R.string.duct_view_air_humidity, duct.getAirHumidity())));
        binding.lblPercO2.setText(Html.fromHtml(UiUtils.formatInEnglish(ctx, R.string.duct_view_perc_o2, duct.getPercO2())));
        binding.lblPercCo2.setText(Html.fromHtml(UiUtils.formatInEnglish(ctx, R.string.duct_view_perc_co2, duct.getPercCo2())));
        String lblSizeText;
        // Circular ducts show a single diameter; otherwise the two side lengths fill the
        // rectangular format string.
        if (duct.getIsDuctCircular()) {
            lblSizeText = UiUtils.formatInEnglish(ctx, R.string.duct_view_size_circular, duct.getDiameterDuct());
        } else {
            lblSizeText = UiUtils.formatInEnglish(ctx, R.string.duct_view_size_rectangular, duct.getLatoAffondamento(), duct.getLatoBocchelli());
        }
        binding.lblSize.setText(Html.fromHtml(lblSizeText));
    }

    @Override
    protected void saveInstanceState(Bundle outState) {
        // These keys match the ones read in initFragData(Bundle). The saved device already carries
        // the duct's id whenever that id was above zero, so a restore does not reload it.
        outState.putParcelable("duct", duct);
        outState.putParcelable("device", device);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.mnu_duct_detail, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean hasBeenHandled = false;

        switch (item.getItemId()) {
            case R.id.mnu_edit:
                Bundle b = new Bundle();
                b.putParcelable("duct", duct);
                ((AbstractBelteDexActivity) getActivity()).showFragment(FragmentDuctEdit.class, b, true, 1);
                hasBeenHandled = true;
                break;
        }
        // Items not handled in the switch fall through to the superclass.
        hasBeenHandled = hasBeenHandled ? hasBeenHandled : super.onOptionsItemSelected(item);
        return hasBeenHandled;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Syncs the item with the current connection state each time the screen resumes.
        if (mnuSendToDevice != null)
            mnuSendToDevice.setVisible(BtDeviceStatusData.getInstance().getDeviceIsConnected());
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View result = super.onCreateView(inflater, container, savedInstanceState);
        // Registration is tied to the view's lifetime and paired with removal in onDestroyView, so
        // the singleton keeps no callback for a destroyed view.
        BtDeviceStatusData.getInstance().addOnPropertyChangedCallback(listenerBluetoothConnection);
        return result;
    }

    @Override
    public void onDestroyView() {
        // The callback is removed before the superclass tears the view down.
        BtDeviceStatusData.getInstance().removeOnPropertyChangedCallback(listenerBluetoothConnection);
        super.onDestroyView();
    }

    /**
     * Receives connected-state changes from BtDeviceStatusData and copies the new value onto the
     * menu item's visibility.
     */
    private class BluetoothConnectionChangeListener extends BtConnectionPropertyChangeCallback {

        @Override
        protected void onChangedBtIsConnected(boolean value) {
            if (mnuSendToDevice != null) mnuSendToDevice.setVisible(value);
        }
    }
}
