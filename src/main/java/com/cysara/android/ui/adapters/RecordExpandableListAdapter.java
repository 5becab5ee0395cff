/*
 * Builds a two-level menu of record actions for one animal, shown in an ExpandableListView. The
 * constructor fills the groups vector with five fixed headers. getGroupView and getChildView turn
 * each Group into a row and attach click listeners that either expand a header or start an
 * activity. A plain Group carries string, icon and color resource ids plus the activity class to
 * open. EventGroup stands for one EventType, always opens the freestyle event screen and adds the
 * type's id to the intent. Every started activity receives the animal id given to the constructor.
 */
package com.cysara.android.ui.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cysara.android.R;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.ui.activities.createactivities.CreateFreestyleEventActivity;
import com.cysara.android.ui.activities.createactivities.CreateHoldingPenActivity;
import com.cysara.android.ui.activities.createactivities.CreateMovementActivity;
import com.cysara.android.ui.activities.createactivities.CreateProtocolRunActivity;
import com.cysara.android.ui.activities.createactivities.RecordActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class RecordExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * Top-level headers in display order; the positions the list passes in index straight into
     * this vector and then into each header's children list.
     */
    public Vector<Group> groups = new Vector<>();
    LayoutInflater mInflater;
    int mAnimalId;
    /**
     * Used both as the source of each intent and to call startActivity.
     */
    Activity mActivity;

    public RecordExpandableListAdapter(Activity activity, int animalId) {
        super();
        mActivity = activity;
        mAnimalId = animalId;
        mInflater = activity.getLayoutInflater();

        // Headers take a color resource id that Group resolves to a color at draw time. Move
        // children are plain Groups with no icon or color, each opening its own activity class.
        Group move_animals = new Group(activity, R.drawable.ic_action_movement_white, R.string.move_animals, R.color.move_animals);
        move_animals.children.add(new Group(activity, 0, R.string.animal_location, 0, CreateMovementActivity.class));
        move_animals.children.add(new Group(activity, 0, R.string.titles_addHoldingPens, 0, CreateHoldingPenActivity.class));

        Group fertilityEvents = new Group(activity, R.drawable.ic_action_fertility_white, R.string.fertility_events, R.color.fertility_events);
        // Each EventGroup shows its EventType's name and opens the freestyle event screen for that
        // type.
        fertilityEvents.children.add(new EventGroup(EventType.CALVING));
        fertilityEvents.children.add(new EventGroup(EventType.INSEMINATION));
        fertilityEvents.children.add(new EventGroup(EventType.REPRODUCTIVE_HEALTH_CHECK));
        fertilityEvents.children.add(new EventGroup(EventType.SYNC_ACTION));
        fertilityEvents.children.add(new EventGroup(EventType.ABORTION));
        fertilityEvents.children.add(new EventGroup(EventType.HEAT));
        fertilityEvents.children.add(new EventGroup(EventType.DO_NOT_BREED));

        Group productionEvents = new Group(activity, R.drawable.ic_action_production_white, R.string.production_events, R.color.production_events);
        productionEvents.children.add(new EventGroup(EventType.DRY_OFF));
        productionEvents.children.add(new EventGroup(EventType.WEIGHING));
        productionEvents.children.add(new EventGroup(EventType.GENERAL_STATUS_CHANGED));
        productionEvents.children.add(new EventGroup(EventType.CULL));

        Group healthEvents = new Group(activity, R.drawable.ic_action_health_check_white, R.string.health_events, R.color.health_events);
        healthEvents.children.add(new EventGroup(EventType.HEALTH_CHECK));
        healthEvents.children.add(new EventGroup(EventType.VACCINATION));
        healthEvents.children.add(new EventGroup(EventType.HOOF_CHECK));
        healthEvents.children.add(new EventGroup(EventType.QUARANTINE_START));
        healthEvents.children.add(new EventGroup(EventType.QUARANTINE_END));

        // Has no children, so getGroupView makes its row open CreateProtocolRunActivity directly
        // instead of expanding.
        Group newProtocolRun = new Group(activity, R.drawable.ic_action_run_white, R.string.new_protocol_run, R.color.new_protocol_run, CreateProtocolRunActivity.class);

        groups.add(move_animals);
        groups.add(fertilityEvents);
        groups.add(productionEvents);
        groups.add(healthEvents);
        groups.add(newProtocolRun);

    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).children.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids carry no meaning here; hasStableIds returns false, so the list does not rely on
        // them.
        return 0;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        // Every child in the fixed tree is a Group or an EventGroup, so this cast holds for all
        // positions.
        final Group child = (Group) getChild(groupPosition, childPosition);
        if (convertView == null) {
            convertView = mInflater.inflate(
                    R.layout.material_list_single_line_avatar_icon, null);
        }

        RelativeLayout layout = (RelativeLayout) convertView.findViewById(R.id.relativeLayout);
        ImageView avatar = (ImageView) convertView.findViewById(R.id.avatar);
        // Child rows show text only. The avatar is hidden but keeps its space in the layout, while
        // the arrow icon is removed from the layout entirely.
        avatar.setVisibility(View.INVISIBLE);

        TextView text = (TextView) convertView.findViewById(R.id.text);
        text.setText(child.getText());

        ImageView icon = (ImageView) convertView.findViewById(R.id.icon);
        icon.setVisibility(View.GONE);

        // The listener is replaced on every bind, so a recycled row opens the activity of the
        // child it now shows.
        layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // In this adapter only EventGroup is built with CreateFreestyleEventActivity, so
                // this class check is what makes the cast below hold. The event type id tells that
                // screen which event to record.
                if (child.getActivityToRun() == CreateFreestyleEventActivity.class) {

                    EventGroup eventChild = (EventGroup) child;
                    Intent intent = new Intent(mActivity, eventChild.getActivityToRun());
                    intent.putExtra("EVENT_TYPE_ID", eventChild.getTypeId());
                    intent.putExtra("ANIMAL_ID", mAnimalId);
                    mActivity.startActivity(intent);

                } else {
                    // Movement and holding pen children receive only the animal id.
                    Intent intent = new Intent(mActivity, child.getActivityToRun());
                    intent.putExtra("ANIMAL_ID", mAnimalId);
                    mActivity.startActivity(intent);
                }

            }
        });

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).children.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded,
                             View convertView, final ViewGroup parent) {

        final Group group = (Group) getGroup(groupPosition);
        if (convertView == null) {
            convertView = mInflater.inflate(
                    R.layout.material_list_single_line_avatar_icon_inverted, null);
        }

        // The click listener goes on the row root, and the header color goes on the inner layout.
        RelativeLayout layout = (RelativeLayout) convertView;
        RelativeLayout groupView = (RelativeLayout) convertView.findViewById(R.id.relativeLayout);
        TextView text = (TextView) convertView.findViewById(R.id.text);
        ImageView avatar = (ImageView) convertView.findViewById(R.id.avatar);
        ImageView icon = (ImageView) convertView.findViewById(R.id.icon);
        // The arrow points down while the group is expanded and right while it is collapsed; it is
        // hidden below for groups without children.
        icon.setImageResource(isExpanded ? R.drawable.ic_action_hardware_keyboard_arrow_down_inverse : R.drawable.ic_action_hardware_keyboard_arrow_right_inverse);

        // Groups without children open their activity directly instead of expanding
        if (getChildrenCount(groupPosition) == 0) {
            icon.setVisibility(View.GONE);

            layout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // A childless header must be built with the five-argument constructor, so that
                    // newActivity names the screen to open.
                    Intent intent = new Intent(mActivity, group.newActivity);
                    intent.putExtra(RecordActivity.ANIMAL_ID_KEY, mAnimalId);
                    mActivity.startActivity(intent);
                }
            });

        } else {
            icon.setVisibility(View.VISIBLE);

            // The click toggles expansion by hand using the state captured when this row was
            // bound. parent is the ExpandableListView that hosts the adapter.
            layout.setOnClickListener(new View.OnClickListener() {

                @Override
                @SuppressLint("NewApi")
                public void onClick(View v) {
                    if (isExpanded) {
                        ((ExpandableListView) parent).collapseGroup(groupPosition);
                    } else {
                        // On API 14 and above the group expands with animation; older versions
                        // fall back to the plain expandGroup call.
                        if (Build.VERSION.SDK_INT >= 14) {
                            ((ExpandableListView) parent).expandGroup(groupPosition, true);
                        } else if (Build.VERSION.SDK_INT <= 14) {
                            ((ExpandableListView) parent).expandGroup(groupPosition);
                        }
                    }
                }
            });
        }

        text.setText(group.getText());
        avatar.setImageResource(group.icon_id);
        // getColorId has already turned the color resource id into an ARGB value, which is what
        // setBackgroundColor expects.
        groupView.setBackgroundColor(group.getColorId());

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable in the list itself; their taps are handled by the listener
        // set on each row's layout in getChildView.
        return false;
    }

    /**
     * Node of the menu tree. It holds resource ids that are resolved through its context on
     * demand, an optional child list, and the activity class a tap should open.
     */
    private class Group {

        Context context;
        int icon_id;
        List<Group> children = new ArrayList<>();
        int text_id_1;
        int background_resource_id;
        Class<?> newActivity;

        public Group(Context context, int icon_id, int text_id_1, int background_id) {
            this.context = context;
            this.icon_id = icon_id;
            this.text_id_1 = text_id_1;
            this.background_resource_id = background_id;

        }

        public Group(Context context, int icon_id, int text_id_1, int background_id, Class<?> activity) {
            this.context = context;
            this.icon_id = icon_id;
            this.text_id_1 = text_id_1;
            this.background_resource_id = background_id;
            this.newActivity = activity;
        }

        public int getColorId() {
            // Returns the resolved color value, not the resource id. For example, the fertility
            // header's id becomes the ARGB int of R.color.fertility_events.
            return context.getResources().getColor(background_resource_id);
        }

        public String getText() {
            return context.getResources().getString(text_id_1);
        }

        public Class getActivityToRun() {
            return newActivity;
        }
    }

    /**
     * Child entry for one EventType; it needs no context or resources because its text comes from
     * the type itself.
     */
    private class EventGroup extends Group {

        EventType type;

        EventGroup(EventType type) {
            // Context and resource ids are null or zero, which is why getColorId and getText are
            // overridden and never touch the resources.
            super(null, 0, 0, 0, CreateFreestyleEventActivity.class);
            this.type = type;
        }

        @Override
        public int getColorId() {
            return 0;
        }

        @Override
        public String getText() {
            return type.getName();
        }

        public int getTypeId() {
            // Sent as EVENT_TYPE_ID when this child is tapped.
            return type.getId();
        }

    }
}
