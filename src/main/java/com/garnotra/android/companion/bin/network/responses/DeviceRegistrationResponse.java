package com.garnotra.android.companion.bin.network.responses;

import it.beltedex.android.base.abstracts.AbstractBelteDexApiResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Response to the device token registration. Its data maps each returned key to its flag.
 */
public class DeviceRegistrationResponse extends AbstractBelteDexApiResponse<Map<String, Boolean>> {

    /**
     * Starts with an empty map, which the type adapter fills.
     */
    @Override
    protected Map<String, Boolean> initData() {
        return new HashMap<>();
    }
}
