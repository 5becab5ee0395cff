/*
 * Turns the field into a launcher for a selection activity: clicking it starts the intent from
 * getIntent, tagged with a random id, and the chosen entity comes back as an EventBus Pair event
 * whose first value matches that id. The instance stays registered on the default EventBus from
 * construction until it is detached from the window.
 */
package com.cysara.android.library.ui.customviews;

import android.content.Context;
import android.content.Intent;
import android.support.v4.util.Pair;
import android.util.AttributeSet;
import android.view.View;

import com.cysara.android.library.model.INamedEntity;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MaterialDesignEditTextWithSelectionActivity extends MaterialDesignEditText {
    public static final String EDIT_TEXT_ID = "EDIT_TEXT_ID";

    private int uniqueId;
    protected INamedEntity mINamedEntity;

    public MaterialDesignEditTextWithSelectionActivity(Context context, AttributeSet attrs) {
        super(context, attrs);

        EventBus.getDefault().register(this);
        uniqueId = UUID.randomUUID().hashCode();

        mEditText.setFocusable(false);
        mEditText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // getIntent returns null in this class, so a subclass must supply an intent before
                // the field is clicked.
                Intent intent = getIntent();
                intent.putExtra(EDIT_TEXT_ID, uniqueId);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(Pair<Integer, INamedEntity> event){
        // Unboxes the Integer key; events meant for other instances on the same bus are ignored.
        if(event.first == uniqueId) {
            setEntity(event.second);
        }
    }

    public Intent getIntent(){
        return null;
    }

    public INamedEntity getSelectedItem(){
        return mINamedEntity;
    }

    public int getSelectedItemId(){
        // -1 signals that no entity is selected.
        return mINamedEntity != null ? mINamedEntity.getId() : -1;
    }

    public void setEntity(INamedEntity entity){
        mINamedEntity = entity;
        if(entity != null)
            setText(entity.getName());
    }

    public interface IItemSelectedListener {
        void onItemSelected(INamedEntity entity);
    }
}
