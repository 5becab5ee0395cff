/*
 * Fills an already-inflated task-info layout with either protocol details or event-type details,
 * plus a date and optional counters. getView inflates that layout and then calls bindTask, so both
 * methods leave the view in the same state. bindTask can also be called on its own to fill a view
 * the caller already holds.
 */
package com.cysara.android.ui.fragments.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cysara.android.R;
import com.cysara.android.library.model.protocols.ProtocolInstance;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.util.DateFormatter;
import com.cysara.android.ui.fragments.EventFragment;

import java.util.Date;

public class DataBinderTaskInfo {
    /**
     * Chooses the header content from the protocol arguments, always writes the formatted date,
     * and shows or hides the counter block from totalNumber. Visibility is only ever set to GONE
     * here and never back to VISIBLE.
     */
    public static void bindTask(View view, Date date, EventType eventType, ProtocolInstance protocolInstance, int protocolStep, Context context, int totalNumber, int remainingNumber) {

        //INIT

        TextView mProtocolTaskInfoGeneral = (TextView) view.findViewById(R.id.text1);
        TextView mProtocolTaskInfoId = (TextView) view.findViewById(R.id.text2);
        TextView mProtocolTaskInfoDescription = (TextView) view.findViewById(R.id.text3);
        TextView mProtocolTaskInfoDate = (TextView) view.findViewById(R.id.text8);
        TextView mTotalNumber = (TextView) view.findViewById(R.id.text4);
        TextView mRemainingNumber = (TextView) view.findViewById(R.id.text5);
        TextView mTotalNumberText = (TextView) view.findViewById(R.id.text6);
        TextView mRemainingNumberText = (TextView) view.findViewById(R.id.text7);

        //FORMATTING

        if (protocolInstance != null && protocolStep != 0) {
            mProtocolTaskInfoGeneral.setText(EventFragment.CheckEmptyValue(context, protocolInstance.getProtocolTemplate().getHeader().getName()));
            mProtocolTaskInfoId.setText("(" + EventFragment.CheckEmptyValue(context, protocolInstance.getCode()) + ")");
            // The step line reads as the localized "step" string, a space and the number, e.g.
            // "Step 3" for protocolStep 3.
            mProtocolTaskInfoDescription.setText(context.getResources().getString(R.string.step) + " " + protocolStep);
        } else {
            mProtocolTaskInfoGeneral.setText(EventFragment.CheckEmptyValue(context, eventType.getName()));
            // Without a protocol there is no code or step to show, so both lines are removed from
            // the layout rather than left blank.
            mProtocolTaskInfoId.setVisibility(View.GONE);
            mProtocolTaskInfoDescription.setVisibility(View.GONE);
        }

        mProtocolTaskInfoDate.setText(DateFormatter.dateToString(date));


        // Zero or a negative total hides both numbers and their two label views, so
        // remainingNumber is ignored. With totalNumber 10 and remainingNumber 4, both values are
        // shown as plain integers.
        if (totalNumber > 0) {
            mTotalNumber.setText(Integer.toString(totalNumber));
            mRemainingNumber.setText(Integer.toString(remainingNumber));
        } else {
            mTotalNumber.setVisibility(View.GONE);
            mRemainingNumber.setVisibility(View.GONE);
            mTotalNumberText.setVisibility(View.GONE);
            mRemainingNumberText.setVisibility(View.GONE);
        }
    }

    public static View getView(Date date, EventType eventType, ProtocolInstance protocolInstance, int protocolStep, Context context, int totalNumber, int remainingNumber, ViewGroup parent) {

        //INIT

        LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing parent with attachToRoot false lets the inflater use the parent's layout params
        // without adding the view to it; the caller must attach the returned view.
        View view = vi.inflate(R.layout.fragment_protocol_task_info, parent, false);

        bindTask(view, date, eventType, protocolInstance, protocolStep, context, totalNumber, remainingNumber);

        return view;
    }
}
