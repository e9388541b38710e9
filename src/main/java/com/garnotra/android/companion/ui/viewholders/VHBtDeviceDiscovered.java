package com.garnotra.android.companion.ui.viewholders;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.databinding.ItemBtDeviceDiscoveredBinding;
import com.garnotra.android.companion.utils.GarnoTraDataUtils;

import it.beltedex.android.base.abstracts.AbstractRVViewHolder;

/**
 * Row for one discovered Bluetooth device: its label, whether it is bonded, and whether a password
 * is stored for its name, which is its serial number.
 */
public class VHBtDeviceDiscovered extends AbstractRVViewHolder<BluetoothDevice, ItemBtDeviceDiscoveredBinding>
{
	private             View.OnClickListener onClickListener;

	public VHBtDeviceDiscovered(ItemBtDeviceDiscoveredBinding binding) {
		super(binding);
		PackageManager packageManager = binding.getRoot().getContext().getPackageManager();
		// Camera availability does not change while the app runs, so it is read once per holder
		// rather than on every bind.
		binding.setIsCameraAvailable(packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY));
	}

	@Override
	public void onBind(@NonNull Context context, @NonNull BluetoothDevice item)
	{
		// getName() can return null, for example for an unnamed device. The hardware address is
		// shown instead.
		String 	        deviceName  = (null != item.getName() ? item.getName() : item.getAddress());

		String          password  = GarnoTraDataUtils.queryDevicePasswordFromKnowns(context, item.getName());
		binding.setIsPaired(BluetoothDevice.BOND_BONDED == item.getBondState());
		// Both a null and an empty password count as unknown.
		binding.setIsKnownPassword(!TextUtils.isEmpty(password));

		// The tag lets the shared click listener tell which device the row and its paired icon
		// belong to.
		binding.imgDevicePaired.setTag(R.id.vh_item, item);
		binding.getRoot().setTag(R.id.vh_item, item);
		binding.lblDeviceName.setText(
				Html.fromHtml(context.getString(R.string.bt_device_list_name, deviceName, item.getAddress()))
		);
	}

	public void setOnClickListener(View.OnClickListener onClickListener)
	{
		this.onClickListener = onClickListener;

		// Handle clicks on the item and on the paired icon
		binding.getRoot().setOnClickListener(onClickListener);
		binding.imgDevicePaired.setOnClickListener(onClickListener);
	}
}
