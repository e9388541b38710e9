/*
 * Holds the data of the login response as a value: equality and hash both come from the
 * subscription list and the user, and the fields are filled through the setters after creation.
 */
package com.garnotra.android.companion.bin.network.payloads;

import com.garnotra.android.companion.authmanager.GarnoTraTopicSubscription;
import com.garnotra.android.companion.authmanager.GarnoTraUser;
import com.google.common.base.Objects;

import it.beltedex.android.base.abstracts.AbstractBelteDexModelBase;

import java.util.List;

/**
 * Data of the login response: the logged user and one subscription per registration entry.
 */
public class UserLoginPayload implements AbstractBelteDexModelBase<UserLoginPayload> {

    private List<GarnoTraTopicSubscription> subscriptions;
    private GarnoTraUser user;

    @Override
    public boolean equals(Object other) {
        boolean eq = this == other;
        if (!eq && other instanceof UserLoginPayload) {
            final UserLoginPayload o = (UserLoginPayload)other;
            // Objects.equal treats two nulls as equal, and lists compare element by element in
            // order, so a payload with subscriptions [a, b] does not equal one with [b, a] even
            // for the same user.
            eq = Objects.equal(this.subscriptions, o.subscriptions) && Objects.equal(this.user, o.user);
        }
        return eq;
    }

    public GarnoTraUser getUser() {
        return user;
    }

    @Override
    public int hashCode() {
        // Hashes both fields together, nulls allowed, so payloads that are equal by equals give
        // the same hash.
        return Objects.hashCode(this.subscriptions, this.user);
    }

    public void setSubscriptions(List<GarnoTraTopicSubscription> subscriptions) {
        this.subscriptions = subscriptions;
    }

    public void setUser(GarnoTraUser user) {
        this.user = user;
    }

}
