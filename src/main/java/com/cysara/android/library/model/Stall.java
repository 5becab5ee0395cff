/*
 * Models a stall with a name, a capacity, a feeding group and a list of boxes. The feeding group
 * is kept both as a transient object and as an id. The constructor derives the id from the object,
 * while the separate setters change only one of the two. Equality and hashing use id, name,
 * capacity and feeding group id, and leave out the boxes and the group object.
 */
package com.cysara.android.library.model;

import com.cysara.android.library.model.staticresources.FeedingGroup;

import java.util.List;
import java.util.Vector;

public class Stall implements INamedEntity
{
    int id;
    String name;
    int capacity;

    /**
     * Transient, so it is skipped by serialization, and feedingGroupId is the field that is kept.
     * The constructor sets both.
     */
    transient FeedingGroup feedingGroup;
    int feedingGroupId;

    /**
     * Transient like feedingGroup; both constructors start it as an empty Vector.
     */
    transient List<Box> boxes;

    public Stall()
    {
        this.boxes = new Vector<Box>();
    }

    public Stall(int id, String name, int capacity
            , FeedingGroup group)
    {
        this.id = id;
        this.name = name;
        this.capacity = capacity;
        this.feedingGroup = group;
        // A null group gives feedingGroupId 0.
        this.feedingGroupId = group != null ? group.getId() : 0;
        this.boxes = new Vector<Box>();
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Stall stall = (Stall) o;

        // name.equals needs a non-null name on this stall, and the no-argument constructor leaves
        // name null.
        return id == stall.id && capacity == stall.capacity &&
                feedingGroupId == stall.feedingGroupId && name.equals(stall.name);

    }

    @Override
    public int hashCode()
    {
        int result = id;
        // The same precondition applies: a null name throws NullPointerException here.
        result = 31 * result + name.hashCode();
        result = 31 * result + capacity;
        result = 31 * result + feedingGroupId;
        return result;
    }

    @Override
    public int getId()
    {
        return this.id;
    }

    @Override
    public String getName()
    {
        return this.name;
    }

    public List<Box> getBoxes()
    {
        return this.boxes;
    }

    public int getBoxCount()
    {
        // Throws NullPointerException if boxes was replaced by null through setBoxes.
        return this.boxes.size();
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public int getCapacity()
    {
        return capacity;
    }

    public void setCapacity(int capacity)
    {
        this.capacity = capacity;
    }

    public FeedingGroup getFeedingGroup()
    {
        return feedingGroup;
    }

    public void setFeedingGroup(FeedingGroup feedingGroup)
    {
        // feedingGroupId keeps its old value, so setFeedingGroupId must also be called to keep the
        // two matching.
        this.feedingGroup = feedingGroup;
    }

    public void setBoxes(List<Box> boxes)
    {
        this.boxes = boxes;
    }

    public int getFeedingGroupId()
    {
        return feedingGroupId;
    }

    public void setFeedingGroupId(int feedingGroupId)
    {
        this.feedingGroupId = feedingGroupId;
    }
}
