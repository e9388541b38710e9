package com.garnotra.android.companion.bin;

/**
 * Ids must stay distinct from each other, since a LoaderManager tells loaders apart only by id.
 */
public class LoaderConstants
{
    // === CONSTANTS ===================================================================================================
    /** Loader ids related to duct devices.*/
    public static final int LOADER_DUCT_DELETE = 1;
    public static final int LOADER_DUCT_LIST = 2;
    /** Loader ids related to pitot devices.*/
    public static final int LOADER_PITOT_DELETE = 3;
    public static final int LOADER_PITOT_LIST = 4;
    /** Loader ids related to registered devices.*/
    public static final int LOADER_REGISTERED_DEVICE_DELETE = 5;
    public static final int LOADER_REGISTERED_DEVICE_LIST = 6;

    // === CONSTRUCTORS ================================================================================================
    private LoaderConstants()
    {

    }
}
