/*
 * Editor that keeps an original model and a working copy, and exposes bindable flags for whether
 * they are equal and whether the edit can be saved. Subclasses create empty models, build the
 * working copy in resetWorkingCopy and persist it in performSave. The parcel holds the original
 * first and the working copy second.
 */
package it.beltedex.android.base.abstracts;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.google.common.base.Objects;

import it.beltedex.android.base.utils.DataUtils;

public abstract class AbstractBelteDexModelEditor<MODEL extends AbstractBelteDexModel> implements Observable, Parcelable {

    protected PropertyChangeRegistry pcr = new PropertyChangeRegistry();
    protected MODEL original;
    protected MODEL workingCopy;


    public AbstractBelteDexModelEditor(MODEL m) {
        // A null model is replaced by a new one. resetWorkingCopy runs inside this constructor,
        // before subclass field initializers.
        original = m != null ? m : createNewModel();
        resetWorkingCopy();
    }

    protected AbstractBelteDexModelEditor(Parcel in) {
        // No resetWorkingCopy here: both copies come straight from the parcel.
        loadFrom(in);
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        pcr.add(callback);
    }

    protected abstract MODEL createNewModel();

    @Override
    public int describeContents() {
        return 0;
    }

    @Bindable
    public boolean getAreEquals() {
        // The comparison is null-safe and uses the model's own equals.
        return Objects.equal(original, workingCopy);
    }

    @Bindable
    public boolean getCanBeSaved() {
        // When nothing changed, saving is allowed only if the working copy holds the default
        // value; once it differs from the original, validateObject decides.
        return getAreEquals() ? workingCopy.isDefaultValue() :  workingCopy.validateObject();
    }

    @Bindable
    public MODEL getOriginal() {
        return original;
    }

    @Bindable
    public MODEL getWorkingCopy() {
        return workingCopy;
    }

    protected void loadFrom(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // Reads in the order writeToParcel writes, original before working copy.
        original = (MODEL)DataUtils.getParcelable(in, loader, createNewModel());
        workingCopy = (MODEL)DataUtils.getParcelable(in, loader, createNewModel());
    }

    public abstract boolean performSave(Context c);

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        pcr.remove(callback);
    }

    protected abstract void resetWorkingCopy();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(original, flags);
        dest.writeParcelable(workingCopy, flags);
    }

}
