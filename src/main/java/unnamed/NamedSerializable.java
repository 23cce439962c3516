/*
 * Named serializable base: deserialization replaces each read instance with whatever
 * ResolveUtils.resolve returns for its name.
 */
package unnamed;

import java.io.ObjectStreamException;
import java.io.Serializable;

public abstract class NamedSerializable implements Named, Serializable {

    private static final long serialVersionUID = 7535258609338176893L;

    protected String name;

    public NamedSerializable() {

    }

    @Override
    public String getName() {
        return name;
    }

    public Object readResolve()
            throws ObjectStreamException {
        return ResolveUtils.resolve(getName());
    }

}
