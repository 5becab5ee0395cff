/*
 * Inflates the protocol task info layout once, when the adapter is constructed, and keeps
 * references to its text views. Each call to setData stores a TaskGroupInfoViewModel and writes
 * its name, code, protocol position and task counts into those views. The constructor runs
 * initializeView before any binding, because bindData writes only into views found there. getView
 * hands the inflated root to a caller, which places it in its own hierarchy.
 */
package com.cysara.android.library.ui.fragments.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cysara.android.library.R;
import com.cysara.android.library.persistance.loaders.TaskInfoLoader;

public class ProtocolTaskInfoAdapter {

	protected Context context;
	protected LayoutInflater inflater;
	protected TaskInfoLoader.TaskGroupInfoViewModel data;

	protected ViewGroup mainView;

    private TextView mProtocolTaskInfoProtocolName;

    private TextView mProtocolTaskInfoId;

    private TextView mProtocolTaskInfoDescription;

	private TextView mTotalNumber;

	private TextView mRemainingNumber;

	private TextView mTotalNumberText;

	private TextView mRemainingNumberText;



	public ProtocolTaskInfoAdapter(Context context) {
		this.context = context;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.initializeView();
	}

	public void initializeView() {
		// The layout is inflated with a null parent, so the root is attached to nothing until a
		// caller adds getView() to a container.
		mainView =  (ViewGroup) inflater
                .inflate(R.layout.protocol_task_info, null);

		mProtocolTaskInfoProtocolName = (TextView) mainView
                .findViewById(R.id.protocol_name_view);

		mProtocolTaskInfoId = (TextView) mainView
                .findViewById(R.id.protocol_instance_code_view);
		mProtocolTaskInfoDescription = (TextView) mainView
                .findViewById(R.id.position_in_protocol_view);
		mTotalNumber = (TextView) mainView.findViewById(R.id.total_value_view);
		mRemainingNumber = (TextView) mainView.findViewById(R.id.remaining_value_view);
		mTotalNumberText = (TextView) mainView.findViewById(R.id.total_label_view);
		mRemainingNumberText = (TextView) mainView.findViewById(R.id.remaining_label_view);

	}

	public void setData(TaskInfoLoader.TaskGroupInfoViewModel data) {
		this.data = data;
		bindData();
	}

	/**
	 * Precondition: a model must already be stored through setData, since every line here reads
	 * this.data.
	 */
	public void  bindData() {
		mProtocolTaskInfoProtocolName.setText(checkEmptyValue(context, this.data.name));
		// The code is wrapped in parentheses, so a missing code shows as the no_value text inside
		// parentheses.
		mProtocolTaskInfoId.setText( "(" + checkEmptyValue(context, this.data.code) + ")");
		mProtocolTaskInfoDescription.setText(context.getResources().getString(R.string.step) + " " + this.data.protocolPosition);
        // With a positive total, remaining is total minus done: total 10 and done 3 show 10 and 7.
        // With zero or a negative total, both numbers and their labels are hidden.
        if (this.data.total > 0) {
            mTotalNumber.setText(Integer.toString(this.data.total));
            mRemainingNumber.setText(Integer.toString(this.data.total - this.data.done));
        } else {
            mTotalNumber.setVisibility(View.GONE);
            mRemainingNumber.setVisibility(View.GONE);
            mTotalNumberText.setVisibility(View.GONE);
            mRemainingNumberText.setVisibility(View.GONE);
        }
    }

	public View getView() {
		return this.mainView;
	}

    /**
     * Null and the empty string both map to the no_value resource text. Any other value, including
     * one made only of spaces, is returned unchanged.
     */
    public static String checkEmptyValue(Context context, String value) {
        if (value == null || "".equals(value)) return context.getString(R.string.no_value);
        return value;
    }

}
