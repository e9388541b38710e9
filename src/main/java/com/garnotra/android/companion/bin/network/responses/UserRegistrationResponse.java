/*
 * Ties the registration API response to UserRegistrationPayload as its data type, and initData
 * supplies the empty starting payload.
 */
package com.garnotra.android.companion.bin.network.responses;

import com.garnotra.android.companion.bin.network.payloads.UserRegistrationPayload;

import it.beltedex.android.base.abstracts.AbstractBelteDexApiResponse;

/**
 * Response to the user registration.
 */
public class UserRegistrationResponse extends AbstractBelteDexApiResponse<UserRegistrationPayload> {

    @Override
    protected UserRegistrationPayload initData() {
        // A new instance each call, so responses never share one payload object.
        return new UserRegistrationPayload();
    }
}
