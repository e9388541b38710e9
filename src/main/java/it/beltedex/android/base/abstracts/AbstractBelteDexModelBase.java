/*
 * Declares equals, hashCode and toString as the shared base contract for self-typed models and API
 * responses.
 */
package it.beltedex.android.base.abstracts;

public interface AbstractBelteDexModelBase<T extends AbstractBelteDexModelBase<T>> {

    boolean equals(Object obj);

    int hashCode();

    String toString();

}
