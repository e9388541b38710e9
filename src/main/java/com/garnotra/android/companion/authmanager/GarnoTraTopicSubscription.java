/*
 * Bindable model of a topic subscription with an id, a name and a subscribed flag. Each setter
 * stores a new value and then notifies the callbacks registered in this instance's
 * PropertyChangeRegistry, keyed by the generated BR id. equals and hashCode cover the same three
 * fields.
 */
package com.garnotra.android.companion.authmanager;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.garnotra.android.companion.BR;
import com.google.common.base.Objects;

import it.beltedex.android.base.abstracts.AbstractBelteDexModelBase;

public class GarnoTraTopicSubscription implements AbstractBelteDexModelBase<GarnoTraTopicSubscription>, Observable {

    private long id;
    private String name;

    private boolean subscribed;

    /**
     * Holds callbacks for this instance only; it takes no part in equals, hashCode or toString.
     */
    private PropertyChangeRegistry pcr = new PropertyChangeRegistry();

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        pcr.add(callback);
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = this == obj;

        if (!result && obj instanceof GarnoTraTopicSubscription) {
            GarnoTraTopicSubscription that = (GarnoTraTopicSubscription) obj;

            // Primitive fields are boxed for Objects.equal, which also treats two null names as
            // equal.
            result = Objects.equal(this.id, that.id) &&
                    Objects.equal(this.name, that.name) &&
                    Objects.equal(this.subscribed, that.subscribed);
        }

        return result;
    }

    @Bindable
    public long getId() {
        return id;
    }

    public void setId(long id) {
        // Setting the current value does nothing, so no callback fires and bound views are not
        // refreshed; for example, setId(5) on an id of 5 is ignored.
        if (!Objects.equal(this.id, id)) {
            this.id = id;
            pcr.notifyChange(this, BR.id);
        }
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        if (!Objects.equal(this.name, name)) {
            this.name = name;
            pcr.notifyChange(this, BR.name);
        }
    }

    @Bindable
    public boolean getSubscribed() {
        return subscribed;
    }

    public void setSubscribed(boolean subscribed) {
        if (!Objects.equal(this.subscribed, subscribed)) {
            this.subscribed = subscribed;
            pcr.notifyChange(this, BR.subscribed);
        }
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal subscriptions always share a
        // hash.
        return Objects.hashCode(id, name, subscribed);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        pcr.remove(callback);
    }

    @Override
    public String toString() {
        // Shows only name and state, e.g. "GarnoTraTopicSubscription: news => SUBSCRIBED".
        StringBuilder sb = new StringBuilder();
        sb.append("GarnoTraTopicSubscription: ");
        sb.append(name);
        sb.append(" => ");
        sb.append(subscribed ? "SUBSCRIBED" : "NOT SUBSCRIBED");
        return sb.toString();
    }
}
