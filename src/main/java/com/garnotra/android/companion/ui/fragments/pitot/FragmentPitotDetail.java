/*
 * Shows one pitot and its device as read-only data and opens the pitot's editor.
 * initFragData(Bundle) reads the pitot and device from the bundle and reloads the device when its
 * id does not match the pitot's idDevice. setFragData then binds both, along with a list adapter
 * built on the same pitot. The edit menu action passes the pitot to FragmentPitotEdit under the
 * "pitot" key. A callback on the shared BtDeviceStatusData instance is registered with the view
 * and removed when the view is destroyed, and it shows or hides the send menu item as the
 * Bluetooth connection changes.
 */
package com.garnotra.android.companion.ui.fragments.pitot;

import android.os.Bundle;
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.bin.models.Pitot;
import com.garnotra.android.companion.bin.models.RegisteredDevice;
import com.garnotra.android.companion.databinding.FragmentPitotDetailBinding;
import com.garnotra.android.companion.lib.bt.bin.listeners.BtConnectionPropertyChangeCallback;
import com.garnotra.android.companion.lib.bt.bin.models.BtDeviceStatusData;
import com.garnotra.android.companion.ui.adapters.RVPitotDetailCoefficientSpeedAdapter;

import it.beltedex.android.base.abstracts.AbstractBelteDexActivity;
import it.beltedex.android.base.abstracts.AbstractBelteDexFragment;
import it.beltedex.android.base.utils.DataUtils;

public class FragmentPitotDetail
        extends AbstractBelteDexFragment<FragmentPitotDetailBinding> {

    // <editor-fold defaultstate="collapsed" desc=" FIELDS ">

    private RegisteredDevice device;
    private Pitot pitot;
    private RVPitotDetailCoefficientSpeedAdapter adapter;
    /**
     * Created in initFragEventListeners and registered on the BtDeviceStatusData singleton only
     * between onCreateView and onDestroyView.
     */
    private BluetoothConnectionChangeListener listenerBluetoothConnection;
    /**
     * Stays null until a menu item is assigned to it, so onResume and the Bluetooth callback both
     * check for null before using it.
     */
    private MenuItem mnuSendToDevice = null;

    // </editor-fold>

    /**
     * Default constructor
     */
    public FragmentPitotDetail() {
        super(R.layout.fragment_pitot_detail);
    }

    // <editor-fold defaultstate="collapsed" desc=" METHODS ">

    @Override
    protected FragmentPitotDetailBinding buildFragView(@LayoutRes int fragmentId,
                                                       LayoutInflater layoutInflater,
                                                       @Nullable ViewGroup container,
                                                       @Nullable Bundle savedInstanceState) {
        return DataBindingUtil.inflate(layoutInflater, fragmentId, container, false);
    }

    @Override
    public String getFragTitle() {
        return getString(R.string.frag_pitot_header);
    }

    @Override
    protected void initFragData() {
        // Without saved data the fragment starts from an empty Pitot and RegisteredDevice, and the
        // adapter gets this same pitot instance.
        this.pitot = new Pitot();
        this.device = new RegisteredDevice();
        this.adapter = new RVPitotDetailCoefficientSpeedAdapter(getContext(), this.pitot);
    }

    @Override
    protected void initFragData(@NonNull Bundle savedInstanceState) {
        // saveInstanceState writes only "pitot", and the arguments sent by the other pitot
        // fragments hold only "pitot" too. When "device" is absent it falls back to a new
        // RegisteredDevice.
        this.pitot = DataUtils.getParcelable(savedInstanceState, "pitot", new Pitot());
        this.device = DataUtils.getParcelable(savedInstanceState, "device", new RegisteredDevice());

        // The device is reloaded only when the pitot names a device (idDevice above zero) other
        // than the one held. For example, idDevice 7 with a device whose id is not 7 sets id 7 and
        // calls loadFromDatabase, while idDevice 0 leaves the device as it is.
        if ((this.pitot.getIdDevice() > 0) && (this.pitot.getIdDevice() != this.device.getId())) {
            this.device.setId(this.pitot.getIdDevice());
            this.device.loadFromDatabase(getContext());
        }
        this.adapter = new RVPitotDetailCoefficientSpeedAdapter(getContext(), this.pitot);
    }

    @Override
    protected void initFragEventListeners() {
        this.listenerBluetoothConnection = new BluetoothConnectionChangeListener();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.mnu_pitot_detail, menu);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View result = super.onCreateView(layoutInflater, container, savedInstanceState);
        // The listener must already exist from initFragEventListeners. onDestroyView undoes this
        // registration, so the singleton keeps no listener for a destroyed view.
        BtDeviceStatusData.getInstance().addOnPropertyChangedCallback(this.listenerBluetoothConnection);

        return result;
    }

    @Override
    public void onDestroyView() {
        BtDeviceStatusData.getInstance().removeOnPropertyChangedCallback(this.listenerBluetoothConnection);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The connection can change while the fragment is paused, so visibility is set again from
        // the current state on resume.
        if (this.mnuSendToDevice != null) {
            this.mnuSendToDevice.setVisible(BtDeviceStatusData.getInstance().getDeviceIsConnected());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.mnu_edit: {
                final Bundle args = new Bundle();
                // FragmentPitotEdit.initFragData(Bundle) checks for this "pitot" key to start a
                // fresh editor on this pitot.
                args.putParcelable("pitot", this.pitot);

                final AbstractBelteDexActivity<?> activity = (AbstractBelteDexActivity<?>) getActivity();

                activity.showFragment(FragmentPitotEdit.class,
                                      args,
                                      true,
                        1);
            }
            break;

            default:
                // Let the parent call its onOptionsItemSelected()
                result = false;
                break;
        }

        // A handled item returns true directly, and anything else goes to the superclass handler.
        return (result) ? result : super.onOptionsItemSelected(item);
    }

    @Override
    protected void saveInstanceState(Bundle savedInstanceState) {
        // Only the pitot is stored, because the device can be rebuilt from the pitot's idDevice on
        // restore.
        savedInstanceState.putParcelable("pitot", this.pitot);
    }

    @Override
    protected void setFragData() {
        this.binding.setDevice(this.device);
        this.binding.setPitot(this.pitot);

        this.binding.rvPitotValues.setAdapter(this.adapter);
        this.binding.rvPitotValues.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc=" INNER CLASSES ">

    private class BluetoothConnectionChangeListener
            extends BtConnectionPropertyChangeCallback {

        @Override
        protected void onChangedBtIsConnected(boolean deviceIsConnected) {
            if (FragmentPitotDetail.this.mnuSendToDevice != null) {
                FragmentPitotDetail.this.mnuSendToDevice.setVisible(deviceIsConnected);
            }
        }

    }

    // </editor-fold>

}
