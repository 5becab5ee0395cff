/*
 * Describes a box within a stall: its id, owning stall id, display name, capacity and feeding
 * group. equals and hashCode compare all five of those fields. Two boxes with the same id but, for
 * example, different capacities are therefore unequal, whereas Animal compares the id alone.
 */
package com.cysara.android.library.model;

import com.cysara.android.library.model.staticresources.FeedingGroup;

@SuppressWarnings("SpellCheckingInspection")
public class Box implements INamedEntity {

    int id;
    int stallId;
    String name;
    int capacity;
    FeedingGroup feedingGroup;

    public Box()
    {
    }

    /**
     * The third argument becomes the name and the fourth becomes the capacity.
     */
    public Box(int aId, int aStallId, String aNumber, int aMaxAnimals, FeedingGroup aFeedingGroup)
    {
        id = aId;
        stallId = aStallId;
        name = aNumber;
        capacity = aMaxAnimals;
        feedingGroup = aFeedingGroup;
    }

    @Override
    public int hashCode(){
        // Folds capacity, feeding group, id, name and stall id with the usual multiplier 31, and
        // each null reference contributes 0. These are the same fields equals checks, so equal
        // boxes always hash equally.
        final int prime = 31;
        int result = 1;
        result = prime * result + capacity;
        result = prime * result + ((feedingGroup == null) ? 0 : feedingGroup.hashCode());
        result = prime * result + id;
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + stallId;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        Box other = (Box) obj;
        if (capacity != other.capacity) return false;
        // Null feeding groups match only each other; otherwise the group's own equals decides.
        if (feedingGroup == null) {
            if (other.feedingGroup != null) return false;
        } else if (!feedingGroup.equals(other.feedingGroup)) return false;
        if (id != other.id) return false;
        if (name == null) {
            if (other.name != null) return false;
        } else if (!name.equals(other.name)) return false;
        if (stallId != other.stallId) return false;
        return true;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStallId() {
        return stallId;
    }

    public void setStallId(int stallId) {
        this.stallId = stallId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public FeedingGroup getFeedingGroup() {
        return feedingGroup;
    }

    public void setFeedingGroup(FeedingGroup feedingGroup) {
        this.feedingGroup = feedingGroup;
    }
}
