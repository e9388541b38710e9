/*
 * Holds firmware update details (description, download URL, version and a downloaded flag) in one
 * shared mutable object that callers fill through setters and read back. Equality and hashing
 * cover all four fields. hasFwData tells whether the three text fields are all filled in.
 */
package com.garnotra.android.companion.bin;

import android.text.TextUtils;

import com.google.common.base.Objects;

import it.beltedex.android.base.abstracts.AbstractBelteDexModelBase;

/**
 * The constructor is private and the only object is built once in the static field, so every
 * caller of getInstance reads and writes the same four fields.
 */
public class FwRemoteInfo implements AbstractBelteDexModelBase
{
    // === VARIABLES ===================================================================================================
    /** Instance reference.*/
    private static final FwRemoteInfo instance = new FwRemoteInfo();
    /** Firmware version description.*/
    private String fwDescription;
    /** Is firmware downloaded.*/
    private boolean fwDownloaded;
    /** URL where to download firmware asset.*/
    private String fwUrl;
    /** Firmware version.*/
    private String fwVersion;

    // === CONSTRUCTORS ================================================================================================
    private FwRemoteInfo()
    {

    }

    // === GETTERS =====================================================================================================
    public static FwRemoteInfo getInstance() { return instance; }

    // === METHODS =====================================================================================================
    @Override
    public boolean equals(Object obj)
    {
        boolean result;
        // An identical reference is equal at once; otherwise the instanceof check also rejects
        // null, so result stays false for null or foreign types.
        result = this == obj;
        if (!result && (obj instanceof FwRemoteInfo))
        {
            FwRemoteInfo candidate = (FwRemoteInfo) obj;
            // Guava Objects.equal treats two null fields as equal, so two objects with the same
            // fields left unset compare equal.
            result = Objects.equal(this.fwDescription, candidate.fwDescription) &&
                    this.fwDownloaded == candidate.fwDownloaded &&
                    Objects.equal(this.fwUrl, candidate.fwUrl) &&
                    Objects.equal(this.fwVersion, candidate.fwVersion);
        }
        return result;
    }

    @Override
    public int hashCode()
    {
        // Hashes exactly the fields equals compares, so equal objects always give equal hash
        // codes.
        return Objects.hashCode(this.fwDescription, this.fwDownloaded, this.fwUrl, this.fwVersion);
    }
    @Override
    public String toString()
    {
        // Returns a fixed label without any field values, so printing the object never shows the
        // URL or version.
        return "FwRemoteInfo";
    }

    public String getFwDescription()
    {
        return fwDescription;
    }

    public void setFwDescription(String fwDescription)
    {
        this.fwDescription = fwDescription;
    }

    public boolean getFwDownloaded()
    {
        return fwDownloaded;
    }

    public void setFwDownloaded(boolean fwDownloaded)
    {
        this.fwDownloaded = fwDownloaded;
    }

    public String getFwVersion()
    {
        return fwVersion;
    }

    public void setFwVersion(String fwVersion)
    {
        this.fwVersion = fwVersion;
    }

    public String getFwUrl()
    {
        return fwUrl;
    }

    public void setFwUrl(String fwUrl)
    {
        this.fwUrl = fwUrl;
    }

    // === USEFULS =====================================================================================================
    public boolean hasFwData()
    {
        // Requires description, URL and version to be non-null and non-empty, and ignores
        // fwDownloaded; for example, version "1.2" and a URL set but description "" gives false.
        return !TextUtils.isEmpty(fwDescription) && !TextUtils.isEmpty(fwUrl) && !TextUtils.isEmpty(fwVersion);
    }
}
