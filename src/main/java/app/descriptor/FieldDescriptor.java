/*
 * Pairs a name with a raw property map and compares descriptors by value: equal names and equal
 * maps make them equal and give them equal hashes.
 */
package app.descriptor;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {

    public final String name;
    public final Map properties;

    public FieldDescriptor(Map map, String name) {
        this.name = name;
        this.properties = map;
    }

    /**
     * With the empty map, ofName("x") equals any descriptor named "x" whose map is empty, whatever
     * Map class that map uses.
     */
    public static FieldDescriptor ofName(String name) {
        return new FieldDescriptor(Collections.emptyMap(), name);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor other = (FieldDescriptor) obj;
        return this.name.equals(other.name) &&
               this.properties.equals(other.properties);
    }

    @Override
    public int hashCode() {
        return 31 * this.name.hashCode() + this.properties.hashCode();
    }

    @Override
    public String toString() {
        // Only the map's values are printed, so two maps that differ only in their keys print
        // alike.
        return "FieldDescriptor{" +
                "name=" + this.name +
                ", properties=" + this.properties.values() +
                '}';
    }
}
