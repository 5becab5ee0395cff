/*
 * Builds the confirmation panel, which holds a comment field and an optional protocol template.
 * Tapping the template field starts SelectionProtocolTemplateActivity through the fragment,
 * carrying the fragment's current animal id and REQUEST_CODE, so the fragment receives the result.
 * notifyModelChanged copies the comment and any template name from the event into the views. The
 * cancel button clears the template from both the event and the field. setDataToModel writes back
 * only the comment.
 */
package com.cysara.android.ui.fragments.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import com.cysara.android.R;
import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.ui.customviews.MaterialDesignEditText;
import com.cysara.android.ui.activities.createactivities.RecordActivity;
import com.cysara.android.ui.activities.selectionactivities.SelectionProtocolTemplateActivity;
import com.cysara.android.ui.fragments.EventFragment;

public class ConfirmAdapter {


    /**
     * Public, static and not final; the value 1 is sent with every template selection request, so
     * the fragment's result handler has to match it.
     */
    public static int REQUEST_CODE = 1;
    protected ViewGroup mainView;
    protected Context context;
    protected LayoutInflater inflater;
    private Event event;
    private EditText confirmPlus;
    private ImageButton removeNewProtocol;
    private EventFragment fragment;
    private MaterialDesignEditText comment;

    public ConfirmAdapter(Event event, Context context, EventFragment fragment)
    {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        this.fragment = fragment;
        this.event = event;
        // The view is built in the constructor, so getView and both button getters return inflated
        // views right after construction.
        initializeView();
    }

    public void initializeView()
    {
        // Inflated with no parent, so the caller must attach the view returned by getView itself.
        mainView = (ViewGroup) inflater.inflate(
                R.layout.confirm_layout, null);
        comment = (MaterialDesignEditText) mainView.findViewById(R.id.comment_view);
        confirmPlus = (EditText) mainView.findViewById(R.id.button_plus_view);
        // Not focusable, so a tap fires the click listener instead of opening the keyboard.
        confirmPlus.setFocusable(false);
        confirmPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, SelectionProtocolTemplateActivity.class);
                // The animal id is read at click time, so the activity gets whatever animal the
                // fragment holds at that moment.
                i.putExtra(RecordActivity.ANIMAL_ID_KEY, fragment.getAnimalId());
                fragment.startActivityForResult(i, REQUEST_CODE);
            }
        });

        removeNewProtocol = (ImageButton) mainView.findViewById(R.id.cancel);
        removeNewProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the event's template, empties the field and hides the button;
                // notifyModelChanged shows the button again only if a template is present.
                event.setProtocolTemplate(null);
                confirmPlus.setText("");
                removeNewProtocol.setVisibility(View.GONE);
            }
        });
    }

    public void notifyModelChanged()
    {
        comment.setText(event.getComment());
        // When the template is null, the field text and the cancel button visibility are left as
        // they were.
        if(event.getProtocolTemplate() != null){
            confirmPlus.setText(event.getProtocolTemplate().getHeader().getName());
            removeNewProtocol.setVisibility(View.VISIBLE);
        }
    }

    public View getView()
    {
        return mainView;
    }

    public EditText getConfirmPlusButton(){
        return confirmPlus;
    }

    public ImageButton getCancelButton(){
        return removeNewProtocol;
    }

    public void setDataToModel()
    {
        // The template is not written here; the event only gains one elsewhere, or loses it
        // through the cancel button.
        event.setComment(comment.getText());
    }
}
