/*
 * Generic API response carrying a payload of type DATA, a list of network errors and a status
 * flag. Subclasses create the initial payload in initData. equals and hashCode both cover status,
 * errors and data, and Guava's null-safe helpers compute them.
 */
package it.beltedex.android.base.abstracts;

import com.google.common.base.Objects;
import com.google.common.reflect.TypeToken;

import it.beltedex.android.base.bin.network.NetworkErrorObject;

import java.util.LinkedList;
import java.util.List;

public abstract class AbstractBelteDexApiResponse<DATA> implements AbstractBelteDexModelBase<AbstractBelteDexApiResponse<DATA>> {

    /**
     * Built with getClass(), the token resolves DATA against the concrete subclass. equals accepts
     * only objects whose class is a subtype of that resolved type.
     */
    private TypeToken dataTypeToken = new TypeToken<AbstractBelteDexApiResponse<DATA>>(getClass()){};
    /**
     * initData runs during this class's field initialization, before the subclass's own fields are
     * assigned, so it must not read them.
     */
    protected DATA data = initData();
    private List<NetworkErrorObject> errors = new LinkedList<>();
    private boolean status;

    @Override
    public boolean equals(Object obj) {
        boolean ret = this == obj;
        if (!ret && obj != null && dataTypeToken.isSupertypeOf(obj.getClass())) {
            AbstractBelteDexApiResponse objC = (AbstractBelteDexApiResponse) obj;
            ret = status == objC.status  &&  Objects.equal(errors,objC.errors)  &&  Objects.equal(data,objC.data);
        }
        return ret;
    }

    public DATA getData() {
        return data;
    }

    protected abstract DATA initData();

    public void setData(DATA data) {
        this.data = data;
    }

    public List<NetworkErrorObject> getErrors() {
        return errors;
    }

    public void setErrors(List<NetworkErrorObject> errors) {
        this.errors = errors;
    }

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(status,errors,data);
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
