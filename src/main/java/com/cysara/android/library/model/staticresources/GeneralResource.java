/*
 * Base for resources identified by a numeric id and a string resource key, naming themselves by
 * looking up the key through a stored context; equality and hashing rest on the id and key only.
 */
package com.cysara.android.library.model.staticresources;

import android.content.Context;

import com.cysara.android.library.model.INamedEntity;

public abstract class GeneralResource implements INamedEntity
{
    /**
     * Leaves id and key at 0 and the context null, while the getName below needs a non-null
     * context.
     */
    public GeneralResource()
    {

    }

    protected GeneralResource(int id, int key, Context context)
    {
        this.id = id;
        this.key = key;
        mContext = context;
    }

    int id;
    protected int key;
    protected Context mContext;

    public void setId(int id)
    {
        this.id = id;
    }

    @Override
    public int getId()
    {
        return id;
    }

    @Override
    public String getName()
    {
        return mContext.getResources().getString(key);
    }

    @Override
    public String toString()
    {
        return getName();
    }

    @Override
    public int hashCode() {
        // For example, id 5 and key 0 give 31 * (31 + 5) + 0 = 1116.
        final int prime = 31;
        int result = 1;
        result = prime * result + id;
        result = prime * result + key;
        return result;
    }

    /**
     * Two instances are equal only when their runtime classes match exactly and both id and key
     * agree, so a CullReason never equals a FeedingGroup that has the same id and key.
     */
    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (this == obj)
            result = true;
        else if (obj != null && getClass() == obj.getClass())
        {
            GeneralResource other = (GeneralResource) obj;
            if (id != other.id)
            {
                result = false;
            }
            else if (key != other.key)
            {
                result = false;
            }
            else
            {
                result = true;
            }
        }
        return result;
    }


}
