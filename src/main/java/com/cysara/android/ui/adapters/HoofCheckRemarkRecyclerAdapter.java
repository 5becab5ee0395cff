/*
 * Turns a flat list of hoof check remarks into rows with group headers, and lets the user tick
 * remarks into a selection list owned by the caller. The constructor builds mItems once; isHeader
 * drives the view type and thus the layout, and binding syncs each checkbox with mSelected and
 * writes clicks straight back into it.
 */
package com.cysara.android.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cysara.android.R;
import com.cysara.android.library.model.INamedEntity;
import com.cysara.android.library.model.staticresources.HoofCheckRemark;
import com.cysara.android.library.model.staticresources.HoofCheckRemarkGroup;

import java.util.List;
import java.util.Vector;

/**
 * Shows hoof check remarks with a header row before each group. Checking a remark adds it to the
 * given selection list, unchecking removes it.
 */
public class HoofCheckRemarkRecyclerAdapter extends RecyclerView.Adapter<HoofCheckRemarkRecyclerAdapter.ViewHolder> {

    Context mContext;
    List<INamedEntity> mItems;
    /**
     * The caller's list, changed in place when boxes are ticked or cleared.
     */
    List<INamedEntity> mSelected;

    public HoofCheckRemarkRecyclerAdapter(Context context, List<HoofCheckRemark> remarks, List<INamedEntity> selected) {
        mContext = context;
        mSelected = selected;
        mItems = new Vector<>();
        for (HoofCheckRemark remark : remarks) {
            // A group header is added only before the first remark of its group; remarks [a Zone,
            // b Severity, c Zone] give [Zone, a, Severity, b, c], so c sits under the Severity
            // header.
            if (!mItems.contains(remark.getGroup())) {
                mItems.add(remark.getGroup());
            }
            mItems.add(remark);
        }
    }

    public boolean isHeader(int position) {
        return mItems.get(position) instanceof HoofCheckRemarkGroup;
    }

    public boolean isSeverity(int position) {
        return isInGroup(position, HoofCheckRemarkGroup.Severity);
    }

    public boolean isLastOneFromZones(int position) {
        // Marks the final Zone remark of a run: the next position is not a Zone remark, which
        // includes the end of the list.
        return isInGroup(position, HoofCheckRemarkGroup.Zone) && !isInGroup(position + 1, HoofCheckRemarkGroup.Zone);
    }

    private boolean isInGroup(int position, HoofCheckRemarkGroup group) {
        // The size check lets position + 1 run past the end and return false instead of throwing;
        // header rows never count, as they are not HoofCheckRemark.
        return position < mItems.size() && mItems.get(position) instanceof HoofCheckRemark
                && ((HoofCheckRemark) mItems.get(position)).getGroup() == group;
    }

    @Override
    public int getItemViewType(int position) {
        return isHeader(position) ? 1 : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == 1 ? R.layout.row_selection_header : R.layout.row_selection_item_with_checkbox;
        View v = LayoutInflater.from(mContext).inflate(layout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final INamedEntity item = mItems.get(position);
        holder.text.setText(item.getName());

        // Rows whose layout has no R.id.checkbox get neither check state nor listeners.
        if (holder.checkbox != null) {
            holder.checkbox.setChecked(mSelected.contains(item));
            holder.checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click has already toggled the box, so isChecked is the new state.
                    if (holder.checkbox.isChecked()) {
                        mSelected.add(item);
                    } else {
                        mSelected.remove(item);
                    }
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap anywhere on the row acts like a tap on the checkbox, toggling it and
                    // running its listener.
                    holder.checkbox.performClick();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        CheckBox checkbox;

        ViewHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.text);
            checkbox = (CheckBox) itemView.findViewById(R.id.checkbox);
        }
    }
}
