/*
 * Shows an event with no editable fields: it inflates the no-input layout and, right after the
 * base view setup, fills the view from the event model.
 */
package com.cysara.android.ui.fragments.adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.cysara.android.R;
import com.cysara.android.library.model.events.Event;

public class NoInputEventAdapter extends EventFragmentAdapter<Event>
{
    public NoInputEventAdapter(Event event, Context context)
    {
        super(event, context);
    }

    @Override
    protected void inflateMainView()
    {
        mainView = (ViewGroup)inflater.inflate(R.layout.event_info_no_input, null);
    }

    @Override
    protected void initializeView()
    {
        super.initializeView();
        this.getDataFromModel();
    }
}
