/*
 * Shows a screen whose button drops the current Bluetooth link and then opens
 * FragmentDeviceConnect. The button is wired from the binding kept in a field, since buildFragView
 * hands the base class only the root view. Clearing goes through the shared BtServiceConnection,
 * which holds the service and its device; this fragment keeps no device state of its own.
 */
package com.garnotra.android.companion.ui.fragments.device;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.abstracts.AbstractGarnoTraFragment;
import com.garnotra.android.companion.databinding.FragmentDeviceDisconnectBinding;
import com.garnotra.android.companion.lib.bt.BtServiceConnection;
import com.garnotra.android.companion.lib.bt.ConstantsLibBT;
import com.garnotra.android.companion.lib.bt.services.BtCommService;

import it.beltedex.android.base.abstracts.AbstractBelteDexActivity;

/**
 * This class implements the Device APP disconnect UI controller.
 */
public class FragmentDeviceDisconnect extends AbstractGarnoTraFragment {

    /**
     * Null until buildFragView inflates the layout; initFragEventListeners dereferences it to
     * reach the disconnect button.
     */
    private FragmentDeviceDisconnectBinding binding;

    /** Initialize a newly created fragment expecting da layout resource. */
    public FragmentDeviceDisconnect() {
        super(R.layout.fragment_device_disconnect);
    }

    /** {@inheritDoc} */
    @Override
    protected View buildFragView(@LayoutRes int fragLayoutID,
            LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        // Passing false keeps the inflated tree out of parent, which only supplies layout
        // parameters; the caller attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, fragLayoutID, parent, false);
        return binding.getRoot();
    }

    /** {@inheritDoc} */
    @Override
    public String getFragTitle() {
        return getString(R.string.frag_device_disconnect_title);
    }

    /** {@inheritDoc} */
    @Override
    protected void initFragData() {

    }

    /** {@inheritDoc} */
    @Override
    protected void initFragData(@NonNull Bundle argsBundle) {

    }

    /** {@inheritDoc} */
    @Override
    protected void initFragEventListeners() {
        // The connected device's kind, known by its name, picks the way it is disconnected; with
        // no device on the service there is nothing to disconnect.
        binding.btnDeviceDisconnect.setOnClickListener(v -> {
            // Read on each click rather than cached, so the tap acts on whatever service is
            // current at that moment.
            BtCommService service = BtServiceConnection.getInstance().getService();
            if (service != null && service.getBtDevice() != null) {
                // A name matching neither constant falls through the switch, so nothing is
                // cleared, yet the screen still switches to the connect fragment.
                switch (ConstantsLibBT.whichGarnotraDeviceByName(service.getBtDevice().getName())) {
                    case ConstantsLibBT.GARNOTRA_BT2:
                        BtServiceConnection.getInstance().setBtDevice(null);
                        break;
                    case ConstantsLibBT.GARNOTRA_BLE:
                        // Unlike the BT2 path, clearing a BLE device also takes the fragment's
                        // Context.
                        BtServiceConnection.getInstance().setBLEDevice(getContext(), null);
                        break;
                }
            }
            ((AbstractBelteDexActivity) getActivity()).showFragment(FragmentDeviceConnect.class, null, false, 0);
        });
    }

    /** {@inheritDoc} */
    @Override
    protected void saveInstanceState(Bundle outState) {

    }

}
