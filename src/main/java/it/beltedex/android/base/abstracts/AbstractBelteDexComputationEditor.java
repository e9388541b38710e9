/*
 * Base for observable, parcelable editors that expose whether a computation can run and its result
 * of type RESULT_TYPE. Property change callbacks are kept in pcr, so subclasses can notify bound
 * views through it. The Parcel constructor delegates to loadFrom, which must read values in the
 * order the subclass's writeToParcel writes them.
 */
package it.beltedex.android.base.abstracts;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public abstract class AbstractBelteDexComputationEditor<RESULT_TYPE> implements  Observable, Parcelable {

    protected PropertyChangeRegistry pcr = new PropertyChangeRegistry();


    public AbstractBelteDexComputationEditor() {
    }

    protected AbstractBelteDexComputationEditor(Parcel in) {
        this();
        // loadFrom runs inside the superclass constructor, so subclass field initializers run
        // afterwards and overwrite any field they also set.
        loadFrom(in);
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        pcr.add(callback);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Bindable
    public abstract boolean getCanCompute();

    @Bindable
    public abstract RESULT_TYPE getComputationResult();

    protected abstract void loadFrom(Parcel in);

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        pcr.remove(callback);
    }
}
