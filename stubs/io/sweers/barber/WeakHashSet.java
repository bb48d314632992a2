// Stand-in for barber's WeakHashSet (no registry serves it): a set that does not keep its members
// alive.
package io.sweers.barber;

import java.util.Map;
import java.util.WeakHashMap;

public class WeakHashSet {

    private final Map<Object, Boolean> members = new WeakHashMap<>();

    public boolean add(Object member) {
        return members.put(member, Boolean.TRUE) == null;
    }

    public boolean contains(Object member) {
        return members.containsKey(member);
    }
}
