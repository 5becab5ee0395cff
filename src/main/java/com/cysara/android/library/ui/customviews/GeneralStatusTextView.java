/*
 * Colours a text view to match a GeneralStatus value: set picks a background drawable and text
 * colour for each status and shows the status's toString as the text.
 */
package com.cysara.android.library.ui.customviews;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import com.cysara.android.library.R;
import com.cysara.android.library.model.staticresources.GeneralStatus;

public class GeneralStatusTextView extends TextView {
	public GeneralStatusTextView(Context context) {
		super(context);
	}
	public GeneralStatusTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public GeneralStatusTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * DRY_COW, DRY_HEIFER and BULL_MEAT take their text colour from colour resources, and the
	 * other listed statuses use white. A status outside the listed branches changes only the text
	 * and keeps whatever background and colour the view already had.
	 */
	public void set(GeneralStatus generalStatus) {
		if(generalStatus == null){
			setText("");
			// Same drawable and colour as the MILK branch, so an empty view looks like an in-milk
			// one.
			this.setBackgroundResource(R.drawable.general_status_background_in_milk);
			this.setTextColor(Color.WHITE);
		}else{
			if(generalStatus == GeneralStatus.MILK){
				this.setBackgroundResource(R.drawable.general_status_background_in_milk);
				this.setTextColor(Color.WHITE);
			}else if(generalStatus == GeneralStatus.DRY_COW){
				this.setBackgroundResource(R.drawable.general_status_background_milk_dry);

				int color = getResources().getColor(R.color.foreground_milk_dry);
				this.setTextColor(color);
			}else if(generalStatus == GeneralStatus.HEIFER){
				this.setBackgroundResource(R.drawable.general_status_background_heifer);
				this.setTextColor(Color.WHITE);
			}else if(generalStatus == GeneralStatus.DRY_HEIFER){
				this.setBackgroundResource(R.drawable.general_status_background_heifer_dry);

				int color = getResources().getColor(R.color.foreground_heifer_dry);
				this.setTextColor(color);
			}else if(generalStatus == GeneralStatus.CALF_F){
				this.setBackgroundResource(R.drawable.general_status_background_calf);
				this.setTextColor(Color.WHITE);
			}else if(generalStatus == GeneralStatus.CALF_M){
				this.setBackgroundResource(R.drawable.general_status_background_calf_male);
				this.setTextColor(Color.WHITE);
			}else if(generalStatus == GeneralStatus.BULL){
				this.setBackgroundResource(R.drawable.general_status_background_bull);
				this.setTextColor(Color.WHITE);
			}else if(generalStatus == GeneralStatus.STEER_MEAT){
				this.setBackgroundResource(R.drawable.general_status_background_steers_meat);
				this.setTextColor(Color.WHITE);
			}else if(generalStatus == GeneralStatus.BULL_MEAT){
				this.setBackgroundResource(R.drawable.general_status_background_stag);

				int color = getResources().getColor(R.color.foreground_stag);
				this.setTextColor(color);
			}
			// Runs for every non-null status, including any not matched above.
			this.setText(generalStatus.toString());
		}
	}
}
