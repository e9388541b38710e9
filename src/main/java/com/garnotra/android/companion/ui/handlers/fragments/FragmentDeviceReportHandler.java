/*
 * Turns a single integer status into seven mutually exclusive boolean properties for data-bound
 * views of the device report screen, and holds a click listener for the layout. The codes map as
 * -1 waiting, 0 downloading, 1 valid, 2 error, 3 ready, 4 no permission and 5 sampling running.
 * Any other value makes every flag false.
 */
package com.garnotra.android.companion.ui.handlers.fragments;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.garnotra.android.companion.BR;

public class FragmentDeviceReportHandler implements Observable {

    private int status;

    private PropertyChangeRegistry pcr;

    private View.OnClickListener listenerItemsClick;

    /* CONSTRUCTORS */
    public FragmentDeviceReportHandler() {
        this(null);
    }

    public FragmentDeviceReportHandler(View.OnClickListener listenerItemsClick) {
        this.listenerItemsClick = listenerItemsClick;
        this.pcr = new PropertyChangeRegistry();
        // Starting at -1 makes getIsDownloadWaiting the one true flag before any setStatus call.
        this.status = -1;
    }

    /* PUBLIC METHODS */
    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        pcr.add(callback);
    }

    @Bindable
    public boolean getIsDownloading() {
        return (status==0);
    }

    @Bindable
    public boolean getIsDownloadReady() {
        return (status==3);
    }

    @Bindable
    public boolean getIsDownloadWaiting() {
        return (status==-1);
    }

    @Bindable
    public boolean getIsNoPermission() {
        return (status==4);
    }

    @Bindable
    public boolean getIsSamplingRunning() {
        return (status==5);
    }

    @Bindable
    public boolean getIsReportError() {
        return (status==2);
    }

    @Bindable
    public boolean getIsReportValid() {
        return (status==1);
    }

    /* GETTERS / SETTERS */
    public int getStatus() {
        return status;
    }
    public void setStatus(int status) {
        // All seven flags are notified because one change can turn one flag off and another on.
        // For example, going from 0 to 3 flips isDownloading to false and isDownloadReady to true.
        // Notifying only the new flag would leave the old one still showing.
        this.status = status;
        pcr.notifyChange(this, BR.isDownloading);
        pcr.notifyChange(this, BR.isDownloadWaiting);
        pcr.notifyChange(this, BR.isNoPermission);
        pcr.notifyChange(this, BR.isDownloadReady);
        pcr.notifyChange(this, BR.isReportError);
        pcr.notifyChange(this, BR.isReportValid);
        pcr.notifyChange(this, BR.isSamplingRunning);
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
