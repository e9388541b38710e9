/*
 * Exposes firmware-update state to data-bound views as an Observable. Version strings and update
 * flags are read through from whichever BtDeviceStatusData was last bound, and are null or false
 * while none is bound. That data's property changes are re-sent through this handler's own
 * registry. The uploading flag comes instead from a local status code that setStatus changes, and
 * a click listener is held for the layout.
 */
package com.garnotra.android.companion.ui.handlers.fragments;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.garnotra.android.companion.BR;
import com.garnotra.android.companion.lib.bt.bin.models.BtDeviceStatusData;

public class FragmentDeviceFirmwareUpdateHandler implements Observable {

    private int status;

    private PropertyChangeRegistry pcr;

    private BtDeviceStatusData deviceStatusData;

    private View.OnClickListener listenerItemsClick;

    /* CONSTRUCTORS */
    public FragmentDeviceFirmwareUpdateHandler() {
        this(null);
    }

    public FragmentDeviceFirmwareUpdateHandler(View.OnClickListener listenerItemsClick) {
        this.listenerItemsClick = listenerItemsClick;
        this.pcr = new PropertyChangeRegistry();
        // With -1 as the starting status, getIsFwUploading reports false until setStatus(0) is
        // called.
        this.status = -1;
    }

    /* PUBLIC METHODS */
    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        pcr.add(callback);
    }

    /**
     * Stores the data and passes its property changes on, so bound views follow the versions.
     */
    public void bindDeviceStatusData(BtDeviceStatusData deviceStatusData) {
        // The callback must be removed from the previous data before switching, or the old object
        // would keep pushing its changes through this handler. Because deviceStatusCallback is a
        // single final instance, this remove matches the earlier add.
        if (this.deviceStatusData != null) this.deviceStatusData.removeOnPropertyChangedCallback(deviceStatusCallback);
        this.deviceStatusData = deviceStatusData;
        if (deviceStatusData != null) deviceStatusData.addOnPropertyChangedCallback(deviceStatusCallback);
        // BR._all tells listeners that every property may have changed, since every read-through
        // getter now answers from the new data, or with null or false.
        pcr.notifyChange(this, BR._all);
    }

    private final OnPropertyChangedCallback deviceStatusCallback = new OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // The property id is forwarded unchanged, with this handler as the sender.
            pcr.notifyChange(FragmentDeviceFirmwareUpdateHandler.this, propertyId);
        }
    };

    @Bindable
    public String getFwVersionAvailable() {
        return this.deviceStatusData!=null ? this.deviceStatusData.getFwVersionAvailable() : null;
    }

    @Bindable
    public String getFwVersionCurrent() {
        return this.deviceStatusData!=null ? this.deviceStatusData.getFwVersionCurrent() : null;
    }

    @Bindable
    public boolean getIsUpdateAvailable() {
        return this.deviceStatusData!=null ? this.deviceStatusData.getIsUpdateAvailable() : false;
    }

    @Bindable
    public boolean getIsUpdateCurrent() {
        return this.deviceStatusData!=null ? this.deviceStatusData.getIsUpdateCurrent() : false;
    }

    @Bindable
    public boolean getIsFwUploading() {
        return (status==0);
    }

    /* GETTERS / SETTERS */
    public int getStatus() {
        return status;
    }
    public void setStatus(int status) {
        this.status = status;
        // Only isFwUploading is notified, because it is the one bindable getter derived from
        // status.
        pcr.notifyChange(this, BR.isFwUploading);
    }

    @Bindable
    public View.OnClickListener getListenerItemsClick() {
        return listenerItemsClick;
    }
    public void setListenerItemsClick(View.OnClickListener listenerItemsClick) {
        this.listenerItemsClick = listenerItemsClick;
        pcr.notifyChange(this, BR.listenerItemsClick);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        pcr.remove(callback);
    }
}
