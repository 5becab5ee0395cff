/*
 * Groups the caller's protocol template list by activity area for an expandable list. setGroups
 * walks the templates in order. It reuses a group when indexOf finds one equal to a fresh group
 * for the same area id, and adds a new one otherwise, so groups appear in order of first
 * appearance. Calling notifyDataSetChanged rebuilds the groups before the views refresh. Child
 * rows pass clicks to the IClickListener with the template id.
 */
package com.cysara.android.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.cysara.android.R;
import com.cysara.android.library.model.protocols.ProtocolTemplateGroup;
import com.cysara.android.library.model.protocols.ProtocolTemplateHeader;
import com.cysara.android.library.model.staticresources.ProtocolActivityArea;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows protocol templates grouped by their protocol activity area. The groups are rebuilt from
 * the given list on notifyDataSetChanged, so the list may be refilled in place.
 */
public class ProtocolTemplateAdapter extends BaseExpandableListAdapter {

    /**
     * Held by reference, not copied, so the caller's changes show once notifyDataSetChanged
     * rebuilds mGroups.
     */
    private List<ProtocolTemplateHeader> mTemplates;
    private List<ProtocolTemplateGroup> mGroups;
    private Context mContext;
    private IClickListener mListener;
    LayoutInflater mInflater;

    public ProtocolTemplateAdapter(Context context, List<ProtocolTemplateHeader> templates, IClickListener listener) {
        mContext = context;
        mTemplates = templates;
        mListener = listener;
        mInflater = LayoutInflater.from(mContext);
        mGroups = new ArrayList<>();
        setGroups();
    }

    private void setGroups() {
        // Clearing first keeps a rebuild from adding the templates a second time to the old
        // groups.
        mGroups.clear();
        for (ProtocolTemplateHeader template : mTemplates) {
            ProtocolTemplateGroup group = new ProtocolTemplateGroup(template.getProtocolActivityAreaId());
            // indexOf goes by ProtocolTemplateGroup's equals. If that compares area ids, templates
            // in areas 3, 5, 3 give two groups: area 3 with two templates and area 5 with one.
            int index = mGroups.indexOf(group);
            if (index < 0) {
                mGroups.add(group);
            } else {
                group = mGroups.get(index);
            }
            group.getListTemplate().add(template);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // The groups must be rebuilt before super notifies, because observers then read
        // getGroupCount and getChild.
        setGroups();
        super.notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mGroups.get(groupPosition).getListTemplate().size();
    }

    @Override
    public ProtocolTemplateGroup getGroup(int groupPosition) {
        return mGroups.get(groupPosition);
    }

    @Override
    public ProtocolTemplateHeader getChild(int groupPosition, int childPosition) {
        return mGroups.get(groupPosition).getListTemplate().get(childPosition);
    }

    /**
     * Returns the template with the given id, or null when none has it.
     */
    public ProtocolTemplateHeader getChild(int id) {
        // Searches the flat template list rather than the groups, so the lookup does not depend on
        // grouping.
        for (ProtocolTemplateHeader template : mTemplates) {
            if (template.getId() == id) {
                return template;
            }
        }
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The area id serves as the group id that hasStableIds declares stable.
        return getGroup(groupPosition).getProtocolAreaId();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return getChild(groupPosition, childPosition).getId();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        }
        // Falls back to the no_value string when GetValue returns null for the area id.
        ProtocolActivityArea area = ProtocolActivityArea.GetValue(getGroup(groupPosition).getProtocolAreaId());
        TextView text = (TextView) convertView.findViewById(android.R.id.text1);
        text.setText(area != null ? area.getName() : mContext.getString(R.string.no_value));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        final ProtocolTemplateHeader template = getChild(groupPosition, childPosition);
        TextView text = (TextView) convertView.findViewById(android.R.id.text1);
        text.setText(template.getName());
        // The listener is replaced on every bind, so a recycled row reports the id of the template
        // it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClick(template.getId());
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public interface IClickListener {
        void onClick(int id);
    }
}
