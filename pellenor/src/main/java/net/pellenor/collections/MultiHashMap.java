package net.pellenor.collections;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * <p>This object represents a MultiHashMap, a hashmap that can hold multiple value for a single key.
 *
 * This implementation does NOT check whether a value belongs to one or more keys, that's the responsibility of the developer.
 * </p>
 */
public class MultiHashMap<KEY, VALUE> {
    private final HashMap<KEY, Set<VALUE>> internalMap = new HashMap<KEY, Set<VALUE>>();

    public MultiHashMap() {
    }

    /**
     * Each value set is copied, so later puts and removes on either map leave the other alone.
     * Keys and values themselves are shared.
     */
    public MultiHashMap(MultiHashMap<KEY, VALUE> multiHashMap) {
        for (Map.Entry<KEY, Set<VALUE>> entry : multiHashMap.entrySet()) {
            final HashSet<VALUE> valueCopy = new HashSet<VALUE>(entry.getValue());
            internalMap.put(entry.getKey(), valueCopy);

        }
    }

    public void put(KEY key, VALUE value) {
        if (!internalMap.containsKey(key)) {
            internalMap.put(key, new HashSet<VALUE>());
        }
        // Values are kept in a HashSet, so putting the same value twice under one key keeps it
        // once.
        internalMap.get(key).add(value);
    }

    public Collection<VALUE> get(KEY key) {
        if (internalMap.containsKey(key)) {
            // The returned set is live, so changing it changes this map.
            return internalMap.get(key);
        } else {
            return Collections.emptySet();
        }
    }

    public boolean containsKey(KEY key) {
        // A key whose values were all removed stays mapped to an empty set, and this check treats
        // it as absent.
        return internalMap.containsKey(key) && !internalMap.get(key).isEmpty();
    }

    public void remove(KEY key, VALUE value) {
        if (internalMap.containsKey(key)) {
            internalMap.get(key).remove(value);
        }
    }

    public Set<VALUE> removeAll(KEY key) {
        // Returns null for a key that was never put.
        return internalMap.remove(key);
    }

    public Set<Map.Entry<KEY, Set<VALUE>>> entrySet() {
        return internalMap.entrySet();
    }
}
