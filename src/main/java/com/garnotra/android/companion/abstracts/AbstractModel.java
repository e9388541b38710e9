/*
 * Base for bindable models that can be parcelled; subclasses fill their fields from a Parcel
 * through initFromParcel.
 */
package com.garnotra.android.companion.abstracts;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

@SuppressWarnings("WeakerAccess")
public abstract class AbstractModel extends BaseObservable implements Parcelable {

    protected abstract void initFromParcel(Parcel in);

}
