/*
 * Drives a RecyclerView of discovered Bluetooth devices. The devices are held in an ArrayList that
 * initData creates, and each row is bound through a VHBtDeviceDiscovered holder inflated from
 * item_bt_device_discovered. Both add overloads screen devices before handing them to the base
 * adapter. One click listener, which may be null, is attached to every holder on each bind.
 */
package com.garnotra.android.companion.ui.adapters;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.databinding.ItemBtDeviceDiscoveredBinding;
import com.garnotra.android.companion.lib.bt.ConstantsLibBT;
import com.garnotra.android.companion.ui.viewholders.VHBtDeviceDiscovered;

import it.beltedex.android.base.abstracts.AbstractRVListAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * Lists discovered Bluetooth devices. Only devices whose name passes
 * ConstantsLibBT.isGarnotraDeviceByName are kept; the rest are dropped silently on add.
 */
public class RVBluetoothDeviceDiscoveredAdapter extends AbstractRVListAdapter<BluetoothDevice, ArrayList<BluetoothDevice>, ItemBtDeviceDiscoveredBinding, VHBtDeviceDiscovered> {

	private View.OnClickListener listenerItemClick;

	/**
	 * The shorter constructors pass null for the missing list and listener.
	 */
	public RVBluetoothDeviceDiscoveredAdapter(@NonNull Context context) {
		this(context, null, null);
	}

	public RVBluetoothDeviceDiscoveredAdapter(@NonNull Context context, @Nullable ArrayList<BluetoothDevice> results) {
		this(context, results, null);
	}

	public RVBluetoothDeviceDiscoveredAdapter(@NonNull Context context, @Nullable ArrayList<BluetoothDevice> results, @Nullable View.OnClickListener listenerItemClick) {
		super(context, results);
		this.listenerItemClick = listenerItemClick;
	}

	@Override
	public void add(BluetoothDevice result) {
		// A null device is ignored before its name is read.
		if (result != null && ConstantsLibBT.isGarnotraDeviceByName(result.getName())) {
			super.add(result);
		}
	}

	@Override
	public void add(Collection<BluetoothDevice> results) {
		if (results != null) {
			List<BluetoothDevice> filtered = new LinkedList<>();
			// Matches are gathered first and passed in one super.add call. That call is skipped
			// when none match, so a batch that is filtered out entirely leaves the base data
			// untouched.
			for (BluetoothDevice result : results) {
				if (ConstantsLibBT.isGarnotraDeviceByName(result.getName())) {
					filtered.add(result);
				}
			}
			if (filtered.size() > 0) {
				super.add(filtered);
			}
		}
	}

	@Override
	protected void initData() {
		// Gives the base adapter an empty ArrayList as its data store.
		data = new ArrayList<>();
	}

	@Override
	public void onBindViewHolder(VHBtDeviceDiscovered holder, int position) {
		super.onBindViewHolder(holder, position);
		// Set on every bind, so a holder always carries the listener that is current when it is
		// bound.
		holder.setOnClickListener(listenerItemClick);
	}

	@Override
	public VHBtDeviceDiscovered onCreateViewHolder(ViewGroup parent, int viewType) {
		return new VHBtDeviceDiscovered((ItemBtDeviceDiscoveredBinding) DataBindingUtil.inflate(inflater, R.layout.item_bt_device_discovered, parent, false));
	}

	public void setListenerItemClick(View.OnClickListener listener) {
		this.listenerItemClick = listener;
		// Rebinds every row so that holders already on screen pick up the new listener.
		notifyDataSetChanged();
	}

}
