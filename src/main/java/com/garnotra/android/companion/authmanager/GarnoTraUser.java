/*
 * Bindable, parcelable model of a user: admin and confirmed flags, email, first and last names,
 * subscription date and token. Each setter updates its field only when the value changes and then
 * notifies the callbacks in this instance's PropertyChangeRegistry with the matching BR id. The
 * parcel methods write and read the fields in one fixed order. CREATOR rebuilds an instance
 * through the private Parcel constructor, and registered callbacks are not carried across.
 */
package com.garnotra.android.companion.authmanager;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.garnotra.android.companion.BR;
import com.google.common.base.Objects;

import it.beltedex.android.base.abstracts.AbstractBelteDexModelBase;
import it.beltedex.android.base.utils.DatetimeUtils;

import java.util.Calendar;

public class GarnoTraUser implements AbstractBelteDexModelBase<GarnoTraUser>, Observable, Parcelable {

    private boolean admin;
    private boolean confirmed;
    private String email;
    private String firstName;
    private String lastName;
    private Calendar subscribeDate;
    private String token;

    /**
     * Callback list for this instance only; it is not compared, hashed or parcelled, so a copy
     * made from a Parcel starts with no callbacks.
     */
    private PropertyChangeRegistry pcr = new PropertyChangeRegistry();

    /**
     * Leaves every field at its default: false for the flags and null for the strings and the
     * date.
     */
    public GarnoTraUser() {
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
        pcr.add(onPropertyChangedCallback);
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = (this == obj);

        if (!result && obj instanceof GarnoTraUser) {
            GarnoTraUser that = (GarnoTraUser) obj;

            // All seven fields must match, and Objects.equal treats two nulls as equal.
            // Calendar.equals also compares settings such as the time zone, so the same instant
            // held in two different zones is not equal.
            result = Objects.equal(this.admin, that.admin) &&
                    Objects.equal(this.confirmed, that.confirmed) &&
                    Objects.equal(this.email, that.email) &&
                    Objects.equal(this.firstName, that.firstName) &&
                    Objects.equal(this.lastName, that.lastName) &&
                    Objects.equal(this.subscribeDate, that.subscribeDate) &&
                    Objects.equal(this.token, that.token);
        }

        return result;
    }

    @Bindable
    public boolean getAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        // An unchanged value returns early with no callback; calling setAdmin(true) twice notifies
        // only once.
        if (!Objects.equal(this.admin, admin)) {
            this.admin = admin;
            pcr.notifyChange(this, BR.admin);
        }
    }

    @Bindable
    public boolean getConfirmed() {
        return confirmed;
    }

    public void setConfirmed(boolean confirmed) {
        if (!Objects.equal(this.confirmed, confirmed)) {
            this.confirmed = confirmed;
            pcr.notifyChange(this, BR.confirmed);
        }
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        if (!Objects.equal(this.email, email)) {
            this.email = email;
            pcr.notifyChange(this, BR.email);
        }
    }

    @Bindable
    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        if (!Objects.equal(this.firstName, firstName)) {
            this.firstName = firstName;
            pcr.notifyChange(this, BR.firstName);
        }
    }

    @Bindable
    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        if (!Objects.equal(this.lastName, lastName)) {
            this.lastName = lastName;
            pcr.notifyChange(this, BR.lastName);
        }
    }

    @Bindable
    public Calendar getSubscribeDate() {
        return subscribeDate;
    }

    public void setSubscribeDate(Calendar subscribeDate) {
        if (!Objects.equal(this.subscribeDate, subscribeDate)) {
            this.subscribeDate = subscribeDate;
            pcr.notifyChange(this, BR.subscribeDate);
        }
    }

    public void setSubscribeDate(String serializedDate) {
        // Parses the text and goes through the Calendar setter, so a notification still happens
        // only when the parsed date differs.
        setSubscribeDate(DatetimeUtils.parseDateTime(serializedDate));
    }

    @Bindable
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        if (!Objects.equal(this.token, token)) {
            this.token = token;
            pcr.notifyChange(this, BR.token);
        }
    }

    @Override
    public int hashCode() {
        // Leaves out admin and confirmed but stays consistent with equals: users who differ only
        // in those flags are unequal yet share a hash.
        return Objects.hashCode(email, firstName, lastName, subscribeDate, token);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
        pcr.remove(onPropertyChangedCallback);
    }

    @Override
    public String toString() {
        // Shows only the email, so the token and names do not appear in this text.
        return "GarnoTraUser: " + email;
    }

    /// PARCELABLE IMPLEMENTATION

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans are written as 1 or 0 ints and read back as "== 1". The write order here must
        // match the read order in the Parcel constructor exactly.
        dest.writeInt(admin ? 1 : 0);
        dest.writeInt(confirmed ? 1 : 0);
        dest.writeString(email);
        dest.writeString(firstName);
        dest.writeString(lastName);
        // The Calendar is written whole (it may be null), so the copy keeps its time zone.
        dest.writeSerializable(subscribeDate);
        dest.writeString(token);
    }

    private GarnoTraUser(Parcel in) {
        this();
        // Reads in the same order that writeToParcel wrote; reordering either side shifts every
        // later field.
        this.admin = (in.readInt() == 1);
        this.confirmed = (in.readInt() == 1);
        this.email = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        // readSerializable yields a Calendar or null, mirroring a write that may be null.
        this.subscribeDate = (Calendar) in.readSerializable();
        this.token = in.readString();
    }

    public static final Parcelable.Creator<GarnoTraUser> CREATOR = new Parcelable.Creator<GarnoTraUser>() {
        @Override
        public GarnoTraUser createFromParcel(Parcel source) {
            return new GarnoTraUser(source);
        }

        @Override
        public GarnoTraUser[] newArray(int size) {
            // Parcelable requires this for typed arrays; every slot starts out null.
            return new GarnoTraUser[size];
        }
    };

}
