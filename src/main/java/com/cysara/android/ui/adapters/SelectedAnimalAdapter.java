/*
 * Shows a list of selected animals in which each row is a ViewSwitcher with two children. Tapping
 * the row body slides to the second child and the cancel button slides back. getView inflates a
 * row and wires those switch listeners once, keeps its views in a ViewHolder, and then fills the
 * row from the animal at that position on every bind. The delete button hands that animal to the
 * owner's OnDeletePressedListener, and a reused row is snapped back to its first child without
 * animation.
 */
package com.cysara.android.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.cysara.android.R;
import com.cysara.android.library.model.Animal;

import java.util.List;

public class SelectedAnimalAdapter extends ArrayAdapter<Animal> {

	private final Context mContext;
	private final List<Animal> mSelectedAnimals;
	private final OnDeletePressedListener mOnDeletePressedListener;

	public SelectedAnimalAdapter(Context context, List<Animal> selectedAnimals, OnDeletePressedListener onDeletePressedListener) {
		super(context, R.layout.row_selected_animal, selectedAnimals);
		mContext = context;
		mSelectedAnimals = selectedAnimals;
		mOnDeletePressedListener = onDeletePressedListener;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Final so the delete listener created further down captures the animal for this position
		// at the time of binding.
		final Animal data = mSelectedAnimals.get(position);
		View rowView = convertView;
		if (rowView == null) {
			LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			rowView = inflater.inflate(R.layout.row_selected_animal, parent, false);
			final ViewHolder viewHolder = new ViewHolder();
			viewHolder.text_ID = (TextView) rowView.findViewById(R.id.textView_Id);
			viewHolder.text_RFID = (TextView) rowView.findViewById(R.id.textView_RFID);
			viewHolder.text_CattleGroup = (TextView) rowView.findViewById(R.id.textView_CattleGroup);
			viewHolder.text_FeedingGroup = (TextView) rowView.findViewById(R.id.textView_FeedingGroup);
			viewHolder.text_Location = (TextView) rowView.findViewById(R.id.textView_Location);
			// The row layout's root must itself be a ViewSwitcher or this cast fails; showNext
			// toggles between its two children.
			viewHolder.switcher = (ViewSwitcher) rowView;
			viewHolder.button = (ImageButton) rowView.findViewById(R.id.buttonDelete);

			// These switch listeners are attached only when a row is first inflated, because they
			// reference only the holder and not the data, so they stay correct when the row is
			// recycled.
			View targetView = rowView.findViewById(R.id.RelativeLayout1);
			targetView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					viewHolder.switcher.setInAnimation(mContext, R.anim.slide_in_right);
					viewHolder.switcher.setOutAnimation(mContext, R.anim.slide_out_left);
					viewHolder.switcher.showNext();
				}
			});

			// A ViewSwitcher has two children, so showNext here wraps back to the first one; the
			// mirrored animations make it slide back the opposite way.
			targetView = rowView.findViewById(R.id.button_cancel);
			targetView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					viewHolder.switcher.setInAnimation(mContext, android.R.anim.slide_in_left);
					viewHolder.switcher.setOutAnimation(mContext, android.R.anim.slide_out_right);
					viewHolder.switcher.showNext();
				}
			});
			rowView.setTag(viewHolder);
		}

		// fill data
		ViewHolder holder = (ViewHolder) rowView.getTag();
		holder.text_ID.setText(data.getLifeNumber());

		if (data.getGeneralStatus() != null)
			holder.text_CattleGroup.setText(data.getGeneralStatus().getName());
		else
			holder.text_CattleGroup.setText("");
		if (data.getFeedingGroup() != null)
			holder.text_FeedingGroup.setText(data.getFeedingGroup().getName());
		else
			holder.text_FeedingGroup.setText("");

		// VISIBLE is set explicitly because a recycled row may have been hidden by an earlier
		// animal that had a null or empty RFID.
		if (data.getRfid() != null && !data.getRfid().isEmpty()) {
			holder.text_RFID.setText(data.getRfid());
			holder.text_RFID.setVisibility(View.VISIBLE);
		} else
			holder.text_RFID.setVisibility(View.GONE);

		// Example: stall "A" and box "3" give "A, 3"; only box "3" gives "3"; with neither, the
		// no_value string resource is shown.
		String boxStr = "";
		if (data.getStall() != null) {
			boxStr += data.getStall().getName();
		}
		if (data.getStall() != null && data.getBox() != null) {
			boxStr += ", ";
		}
		if (data.getBox() != null) {
			boxStr += data.getBox().getName();
		}
		if ("".equals(boxStr))
			holder.text_Location.setText(R.string.no_value);
		else
			holder.text_Location.setText(boxStr);

		// Unlike the switch listeners, this one is replaced on every bind so that it reports the
		// animal now at this position.
		holder.button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mOnDeletePressedListener.onDeletePressed(data);
			}
		});

		// A recycled row may still show its second child; animations are cleared so the return to
		// child 0 happens instantly, then the previous animations are restored for the next tap.
		if (holder.switcher.getCurrentView() != holder.switcher.getChildAt(0)) {
			final Animation in = holder.switcher.getInAnimation();
			final Animation out = holder.switcher.getOutAnimation();
			holder.switcher.setInAnimation(null);
			holder.switcher.setOutAnimation(null);
			holder.switcher.setDisplayedChild(0);
			holder.switcher.setInAnimation(in);
			holder.switcher.setOutAnimation(out);
		}

		return rowView;
	}

	static class ViewHolder {
		public TextView text_ID;
		public TextView text_RFID;
		public TextView text_Location;
		public TextView text_CattleGroup;
		public TextView text_FeedingGroup;
		public ViewSwitcher switcher;
		public ImageButton button;
	}

	/**
	 * The adapter removes nothing itself; the implementer decides what deleting the given animal
	 * means.
	 */
	public interface OnDeletePressedListener {
		void onDeletePressed(Animal animal);
	}
}
