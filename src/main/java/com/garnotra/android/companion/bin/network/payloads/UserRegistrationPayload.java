/*
 * Holds the data of the registration response as a value, with equality and hash taken from both
 * the message and the user.
 */
package com.garnotra.android.companion.bin.network.payloads;

import com.garnotra.android.companion.authmanager.GarnoTraUser;
import com.google.common.base.Objects;

import it.beltedex.android.base.abstracts.AbstractBelteDexModelBase;

/**
 * Data of the registration response: the server's message and the registered user. The field
 * names match the JSON keys "message" and "user".
 */
public class UserRegistrationPayload implements AbstractBelteDexModelBase<UserRegistrationPayload> {

    private String message;
    private GarnoTraUser user;

    @Override
    public boolean equals(Object other) {
        boolean eq = this == other;
        if (!eq && other instanceof UserRegistrationPayload) {
            final UserRegistrationPayload o = (UserRegistrationPayload)other;
            // Both fields must match, and two null messages count as equal, so a payload differing
            // only in message text is not equal.
            eq = Objects.equal(this.message, o.message) && Objects.equal(this.user, o.user);
        }
        return eq;
    }

    public GarnoTraUser getUser() {
        return user;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal payloads hash alike even when either field
        // is null.
        return Objects.hashCode(this.message, this.user);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setUser(GarnoTraUser user) {
        this.user = user;
    }

}
