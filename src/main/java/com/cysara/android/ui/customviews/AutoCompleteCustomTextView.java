/*
 * Auto-complete text field whose entries are named entities supplied by an
 * AutoCompleteCustomAdapter. The current selection is not stored. getSelected recovers it by
 * matching the typed text against item names, and setTextById goes the other way, writing an
 * item's name as the text. Touch and focus listeners open the suggestion list when the field is
 * empty or its text matches no item.
 */
package com.cysara.android.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Filterable;
import android.widget.ListAdapter;

import com.cysara.android.library.model.INamedEntity;
import com.cysara.android.library.ui.adapters.AutoCompleteCustomAdapter;

public class AutoCompleteCustomTextView extends AutoCompleteTextView implements View.OnTouchListener, View.OnFocusChangeListener {

    /**
     * Set only through setAdapter and null until then; getSelected returns null in that state.
     */
    AutoCompleteCustomAdapter mAdapter;

    public AutoCompleteCustomTextView(Context context) {
        super(context);
        this.setOnTouchListener(this);
        this.setOnFocusChangeListener(this);
    }

    public AutoCompleteCustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOnTouchListener(this);
        this.setOnFocusChangeListener(this);
    }

    public AutoCompleteCustomTextView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        this.setOnTouchListener(this);
        this.setOnFocusChangeListener(this);
    }

    @Override
    public <T extends ListAdapter & Filterable> void setAdapter(T adapter) {
        super.setAdapter(adapter);
        mAdapter = (AutoCompleteCustomAdapter)adapter;
    }

    /**
     * Does a linear scan for the first item whose name equals the text exactly, including case. A
     * name typed with a trailing space matches nothing.
     */
    public INamedEntity getSelected(){
        if(mAdapter == null){return null;}
        for (int i = 0; i < mAdapter.getCount(); i++)
        {
            INamedEntity object = mAdapter.getItem(i);
            if(object.getName().equals(this.getText().toString()))
                return object;
        }
        return null;
    }

    /**
     * Matches both the id and the exact runtime class, so a subclass of selectedClass does not
     * match. With no match, the text stays as it was.
     */
    public void setTextById(int id, Class<?> selectedClass){
        for (int i = 0; i < mAdapter.getCount(); i++)
        {
            INamedEntity object = mAdapter.getItem(i);
            if(object.getId() == id && object.getClass().equals(selectedClass)){
                String text = object.getName();
                this.setText(text);
                break;
            }
        }
    }

    /**
     * Takes the first item with the given id, whatever its class. Entities of different types that
     * share an id resolve to the earliest one in the adapter.
     */
    public void setTextById(int id){
        for (int i = 0; i < mAdapter.getCount(); i++)
        {
            INamedEntity object = mAdapter.getItem(i);
            if(object.getId() == id){
                String text = object.getName();
                this.setText(text);
                break;
            }
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(hasFocus && this.getSelected() == null){
            this.showDropDown();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(this.getText().toString().equals("")){
            this.showDropDown();
        }
        return false;
    }
}
