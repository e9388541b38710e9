/*
 * Contract for self-typed models that are comparable, observable and parcelable, and that can
 * report or reset to a default value, validate themselves, notify changes and load from a Parcel.
 */
package it.beltedex.android.base.abstracts;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Observable;

public interface AbstractBelteDexModel<T extends AbstractBelteDexModel<T>> extends AbstractBelteDexModelBase<T>, Comparable<T>, Observable, Parcelable {

    boolean isDefaultValue();
    void loadFrom(Parcel src);
    void notifyChanges();
    void resetToDefault();
    boolean validateObject();

}
