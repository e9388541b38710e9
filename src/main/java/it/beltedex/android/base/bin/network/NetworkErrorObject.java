/*
 * Empty type with no state and only a no-argument constructor.
 */
package it.beltedex.android.base.bin.network;

public class NetworkErrorObject {

    public NetworkErrorObject() {}
}
