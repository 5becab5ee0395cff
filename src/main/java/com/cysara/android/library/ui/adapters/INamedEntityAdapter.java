/*
 * Backs a spinner with INamedEntity items, where an optional hint entry with id -1 sits at index
 * 0. setHint swaps that entry, clear keeps it, and addAndReplaceIfDifferent replaces the real
 * entries while reporting whether they changed. The closed spinner view shows the hint in the
 * theme's hint color, with a warning icon when the field is marked required, and shows real
 * entries in the edit text color. Drop-down rows use the plain system layout. Count, items and ids
 * all come from mObjects, and every notifyDataSetChanged also informs the optional listener.
 */
package com.cysara.android.library.ui.adapters;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cysara.android.library.R;
import com.cysara.android.library.model.INamedEntity;

import java.util.List;
import java.util.Vector;

public class INamedEntityAdapter extends ArrayAdapter<INamedEntity>
{

    static class ViewHolder
    {
        TextView text1;
    }

    /**
     * The list every accessor reads. With the two-argument constructor it is the caller's list
     * itself; the other constructors start it empty.
     */
    protected List<INamedEntity> mObjects;
    private Context mContext;

    /**
     * Only stored and returned by isSelectableSingleObject; nothing else in the adapter reads it.
     */
    private boolean mIsSelectableSingleObject;
    private boolean isRequired;
    private NotifyDataChangedListener listener;

    public INamedEntityAdapter(Context context)
    {
        super(context, android.R.layout.simple_list_item_1);
        mContext = context;
        mObjects = new Vector<>();
    }

    public INamedEntityAdapter(Context context, List<INamedEntity> objects)
    {
        super(context, android.R.layout.simple_list_item_1, objects);
        mContext = context;
        mObjects = objects;
    }

    public INamedEntityAdapter(Context context, boolean isSelectableSingleObject)
    {
        super(context, android.R.layout.simple_list_item_1);
        mContext = context;
        mObjects = new Vector<>();
        mIsSelectableSingleObject = isSelectableSingleObject;
    }

    @Override
    public void clear()
    {
        INamedEntity hint = null;
        // Index 0 counts as the hint only when it is non-null and has id -1.
        if(getCount() > 0 && getItem(0) != null && getItemId(0) == -1)
            hint = getItem(0);
        mObjects.clear();
        // Without a hint this adds null, so after clear the list holds exactly one entry at index
        // 0. getCustomView sets no text for a null item.
        mObjects.add(hint);
        notifyDataSetChanged();
    }


    public void setNotifyDataSetChangedListener(NotifyDataChangedListener listener)
    {
        this.listener = listener;
    }

    public void setHint(final String hintMessage)
    {
        INamedEntity hint = new INamedEntity()
        {
            @Override
            public String getName()
            {
                return hintMessage;
            }

            @Override
            public int getId()
            {
                return -1;
            }
        };
        // Any existing hint is removed first, so repeated calls replace it rather than stacking
        // entries. A null or empty message leaves no hint at all.
        if(getCount() > 0 && getItem(0) != null && getItemId(0) == -1)
            mObjects.remove(0);
        if(hintMessage != null && !"".equals(hintMessage)) {
            mObjects.add(0, hint);
        }
        notifyDataSetChanged();
    }

    @Override
    public void add(INamedEntity object)
    {
        // No notify happens here, so the change shows only after the next notifyDataSetChanged.
        mObjects.add(object);
    }

    /**
     * Replaces the data set, keeping the hint entry.
     * @return true if there were previous objects and they differ from the new ones, otherwise false.
     */
    public boolean addAndReplaceIfDifferent(List<? extends INamedEntity> objects)
    {
        int originalNumber = 0;
        int differenceInNumber = 0;
        int differenceCurrent = 0;
        int differenceNew = 0;
        // Example: current entries [hint, A, B] and new entries [B, C] give originalNumber 2,
        // differenceInNumber 0, currentUnique [A] and newUnique [C], so the result is true.
        // Matching uses equals through removeAll.
        List<? extends INamedEntity> originalObjects = new Vector<>(mObjects);
        // Index 0 is dropped when it holds the hint or the placeholder left by clear, so only real
        // entries are compared.
        if(!originalObjects.isEmpty() && (originalObjects.get(0) == null || originalObjects.get(0).getId() == -1))
            originalObjects.remove(0);

        originalNumber = originalObjects.size();
        differenceInNumber = originalObjects.size() - objects.size();
        List<? extends INamedEntity> currentUnique = new Vector<>(originalObjects);
        currentUnique.removeAll(objects);
        differenceCurrent = currentUnique.size();
        List<? extends INamedEntity> newUnique = new Vector<>(objects);
        newUnique.removeAll(originalObjects);
        differenceNew = newUnique.size();

        // clear leaves only the hint or a null placeholder at index 0, so the new entries follow
        // it.
        clear();

        mObjects.addAll(objects);

        notifyDataSetChanged();

        // An empty previous list yields false even when new entries arrive.
        return (originalNumber != 0 && (differenceInNumber != 0 || differenceCurrent != 0 || differenceNew != 0));
    }


    public void addAll(List<? extends INamedEntity> objects){
        mObjects.addAll(objects);
        notifyDataSetChanged();
    }
    @Override
    public void addAll(INamedEntity[] objects)
    {
        for (INamedEntity object: objects)
        {
            mObjects.add(object);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount()
    {
        return mObjects.size();
    }

    @Override
    public INamedEntity getItem(int position)
    {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The entity's own id is returned, which is how -1 identifies the hint throughout the
        // adapter.
        return mObjects.get(position).getId();
    }

    public View getCustomView(int position, View convertView, ViewGroup parent, boolean selectedView, boolean headerView, int layout)
    {
        View rowView = convertView;

        if (rowView == null)
        {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            rowView = inflater.inflate(layout, parent, false);

            ViewHolder viewHolder = new ViewHolder();
            viewHolder.text1 = (TextView) rowView.findViewById(android.R.id.text1);

            rowView.setTag(viewHolder);
        }

        ViewHolder viewHolder = (ViewHolder) rowView.getTag();
        INamedEntity item = getItem(position);
        if (item != null)
        {
            setText(viewHolder.text1, item.getName());
        }

        // Only the closed spinner view takes this styling; getDropDownView passes selectedView
        // false.
        if (item != null && selectedView)
        {
            viewHolder.text1.setSingleLine(true);
            viewHolder.text1.setEllipsize(TextUtils.TruncateAt.END);
            // Index 0 is editTextColor and index 1 is textColorHint, in the order of the requested
            // array. A missing attribute yields 0.
            TypedArray attrs = getContext().getTheme().obtainStyledAttributes(new int[] {android.R.attr.editTextColor, android.R.attr.textColorHint});
            if (getItemId(position) == -1)
            {
                int hintColor = attrs.getColor(1, 0);
                viewHolder.text1.setTextColor(hintColor);
            }
            else
            {
                int textColor = attrs.getColor(0, 0);
                viewHolder.text1.setTextColor(textColor);
            }
            // Non-hint rows set this to null, which removes an icon left on a recycled view.
            Drawable requiredIcon = null;
            if (isRequired && getItemId(position) == -1)
            {
                requiredIcon = mContext.getResources().getDrawable(R.drawable.ic_alert_warning);
                int height =  requiredIcon.getIntrinsicHeight();
                int width =  requiredIcon.getIntrinsicWidth();
                // setCompoundDrawables does not size the drawable, so bounds are set from its
                // intrinsic dimensions first.
                requiredIcon.setBounds(new Rect(0, 0, height, width));
            }
            viewHolder.text1.setCompoundDrawables(null, null, requiredIcon, null);

        }

        if (item != null && headerView)
        {
            viewHolder.text1.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            rowView.setBackgroundColor(mContext.getResources().getColor(R.color.info_area_color));
        }
        else if(item != null && !headerView)
        {
            // Both callers pass headerView false, so this branch resets gravity and background on
            // each non-null item and undoes header styling on a reused view.
            viewHolder.text1.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            rowView.setBackgroundColor(mContext.getResources().getColor(android.R.color.transparent));
        }

        return rowView;
    }

    public View getDropDownView(int position, View convertView, ViewGroup parent)
    {
        return getCustomView(position, convertView, parent, false, false, android.R.layout.simple_spinner_dropdown_item);
    }

    public View getView(int position, View convertView, ViewGroup parent)
    {
        return getCustomView(position, convertView, parent, true, false, R.layout.material_design_spinner_adapter_item);
    }

    @Override
    public void notifyDataSetChanged()
    {
        super.notifyDataSetChanged();
        // When a listener is set, every notify reaches it after the superclass update, including
        // those from clear, setHint and the addAll methods.
        if(listener != null)
            listener.onNotifyDataChanged();
    }

    public void setText(TextView view, String name)
    {
        // Null or empty names fall back to the holder string resource.
        if (name != null && !name.equals(""))
        {
            view.setText(name);

        }
        else
        {
            view.setText(mContext.getResources().getString(R.string.holder));
        }
    }

    public void setRequired(boolean required)
    {
        isRequired = required;
    }

    public boolean isSelectableSingleObject()
    {
        return mIsSelectableSingleObject;
    }

    public interface NotifyDataChangedListener
    {
        void onNotifyDataChanged();
    }

}
