/*
 * Drives an expandable list in which each group is a Session and its children are one button row
 * followed by one row per RFID value. getChildrenCount adds one for the button, and getChildType
 * sorts each position into a button, only, first, middle or last kind so that each kind gets its
 * own layout. getChildView inflates the layout for that kind and either wires the button to the
 * SessionClickedListener or shows the RFID text.
 */
package com.cysara.android.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.cysara.android.R;
import com.cysara.android.library.bluetooth.RFIDValue;
import com.cysara.android.library.bluetooth.Session;

import java.util.List;

public class SessionAdapter extends BaseExpandableListAdapter {

	private List<Session> mSessions;
	private Context mContext;
	LayoutInflater mInflater;
	private SessionClickedListener mSessionClickListener;


	public SessionAdapter(Context applicationContext, List<Session> sessions, SessionClickedListener sessionClickListener) {
		mContext = applicationContext;
		mSessions = sessions;
		mSessionClickListener = sessionClickListener;
		mInflater = LayoutInflater.from(mContext);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// childPosition indexes the RFID list directly here, with no button-row offset applied.
		return mSessions.get(groupPosition).rfids.get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Ids carry no meaning, which matches hasStableIds returning false.
		return 0;
	}

	@Override
	public View getChildView(final int groupPosition, int childPosition,
	                         boolean isLastChild, View convertView, ViewGroup parent) {

		int type = getChildType(groupPosition, childPosition);
		// The click listener is set on every bind, not only on inflation, because a recycled
		// button row may have belonged to another group.
		if (type == 0) {
			if (convertView == null) {
				convertView = mInflater.inflate(
						R.layout.row_expandable_session_child_button, null);
			}
			Button button = (Button) convertView
					.findViewById(R.id.buttonChooseSession);

			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Session session = (Session) getGroup(groupPosition);
					mSessionClickListener.onSessionClick(session);
				}
			});
		} else {
			if (convertView == null) {
				// A layout is chosen only when inflating; reuse is consistent because the list
				// recycles views only among positions with the same getChildType.
				switch (type) {
					case 1:
						convertView = mInflater.inflate(
								R.layout.row_expandable_session_child_only, null);
						break;
					case 2:
						convertView = mInflater.inflate(
								R.layout.row_expandable_session_child_first, null);
						break;
					case 3:
						convertView = mInflater.inflate(
								R.layout.row_expandable_session_child, null);
						break;
					default:
						convertView = mInflater.inflate(
								R.layout.row_expandable_session_child_last, null);
						break;
				}
			}

			// child 0 is the button row, so RFID rows are shifted by one
			RFIDValue child = (RFIDValue) getChild(groupPosition, childPosition - 1);
			TextView text = (TextView) convertView.findViewById(R.id.textViewChild);
			text.setText(child.rfid);
		}
		return convertView;
	}

	@Override
	public int getChildType(int groupPosition, int childPosition) {
		int type;
		// Example: a session with 3 RFIDs has 4 children, so positions 0, 1, 2 and 3 get types 0,
		// 2, 3 and 4; with 1 RFID there are 2 children and position 1 gets type 1.
		if (childPosition == 0) {
			type = 0;
		} else if (childPosition == 1) {
			if (childPosition == getChildrenCount(groupPosition) - 1)
				type = 1;
			else
				type = 2;
		} else if (childPosition == getChildrenCount(groupPosition) - 1) {
			type = 4;
		} else {
			type = 3;
		}
		return type;
	}

	@Override
	public int getChildTypeCount() {
		// Must match the five distinct values 0 to 4 that getChildType can return.
		return 5;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Even a session with no RFIDs has one child, the button row.
		return mSessions.get(groupPosition).rfids.size() + 1;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return mSessions.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return mSessions.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return 0;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
	                         View convertView, ViewGroup parent) {

		if (convertView == null) {
			convertView = mInflater.inflate(
					R.layout.row_expandable_session_group, null);
		}
		Session group = (Session) getGroup(groupPosition);
		TextView name = (TextView) convertView
				.findViewById(R.id.textViewGroupName);
		name.setText(group.name);
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Child rows cannot be selected; the only action offered is the button in child 0.
		return false;
	}

	public interface SessionClickedListener {
		void onSessionClick(Session session);
	}

}
