package com.cysara.android.library.ui.builders;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import com.cysara.android.library.R;
import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.Box;
import com.cysara.android.library.model.INamedEntity;
import com.cysara.android.library.model.Stall;
import com.cysara.android.library.new_db.persistance.dagger.Components;
import com.cysara.android.library.ui.adapters.LocationChangeDialogAdapter;

import java.util.List;
import java.util.Vector;

/**
 * Builds a non-cancellable dialog that shows the animal's current stall/box and lets the user pick
 * a new stall and, when that stall has boxes, a box.
 */
public class LocationChangeDialogBuilder
{
    Context mContext;
    IClickDialogListener mDialogListener;
    LocationChangeDialogAdapter mStallAdapter;
    LocationChangeDialogAdapter mBoxAdapter;
    /**
     * Both lists are owned here and handed to the adapters, so refilling them in place changes
     * what the spinners show.
     */
    List<INamedEntity> mStalls; // Data for spinners.
    List<INamedEntity> mBoxes; // Data for spinners.
    Spinner mSpinnerStalls; // Stalls spinner.
    Spinner mSpinnerBoxes; // Boxes spinner.
    Stall mStall; // Selected stall.
    Box mBox; // Selected box.


    /*
    Constructor.
     */
    public LocationChangeDialogBuilder(Context context, IClickDialogListener listener)
    {
        mContext = context;
        mDialogListener = listener;
    }

    /**
     * Text of the current location shown above the spinners.
     */
    String location;
    TextView mLocation;
    TextView mTitle;
    /*
    Creates the dialog.
     */
    public void create(Animal animal, final int currentStallId, final int currentBoxId)
    {
        // Show dialog layout.
        LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View alertLayout = inflater.inflate(R.layout.dialog_location_change, null);

        // Construct the dialog regardless of whether the animal is assigned or not to a stall or a box.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
            .setPositiveButton(mContext.getString(R.string.dialog_positive_button), new DialogInterface.OnClickListener()
                {
                    // Both buttons report the stall and box currently selected. The listener tells
                    // them apart by the button id.
                    @Override
                    public void onClick(DialogInterface dialog, int id)
                    {
                        mDialogListener.onClick(dialog, id, mStall, mBox);
                    }
                })
            .setNegativeButton(mContext.getString(R.string.dialog_negative_button_ignore), new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int id)
                    {
                        mDialogListener.onClick(dialog, id, mStall, mBox);
                    }
                })
            .setTitle(mContext.getString(R.string.dialog_title, animal.getLifeNumber()));

        // Display current location of the animal.
        mLocation = alertLayout.findViewById(R.id.text3);
        // A box id of 0 means the animal is in a stall with no box, so only the stall name is
        // shown.
        if (animal.getBoxId() != 0)
            this.location = animal.getStall().getName() +
                "/" +
                animal.getBox().getName();
        else
            // Display stall only.
            this.location = animal.getStall().getName();

        mLocation.setText(location);

        // Get stalls and modify to fit the spinners.
        List<Stall> stalls = Components
            .stall()
            .repo()
            .getObjects();
        // Fresh lists on every create(), so a reused builder does not keep entries from an earlier
        // dialog.
        mStalls = new Vector<>();
        mBoxes = new Vector<>();
        mStalls.addAll(stalls);


        // Setup stalls spinner
        mStallAdapter = new LocationChangeDialogAdapter(mContext, mStalls);
        mSpinnerStalls = alertLayout.findViewById(R.id.spinner1);
        mSpinnerStalls.setAdapter(mStallAdapter);


        // Setup boxes spinner
        mBoxAdapter = new LocationChangeDialogAdapter(mContext, mBoxes);
        mSpinnerBoxes = alertLayout.findViewById(R.id.spinner2);
        mSpinnerBoxes.setAdapter(mBoxAdapter);


        // Event handling for the spinners
        mSpinnerStalls.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id)
            {
                INamedEntity item = mStallAdapter.getItem(position);

                mStall = (Stall)item;

                setBoxesSpinner(mStall
                    .getBoxes(), currentBoxId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0)
            {

            }
        });

        // Keeps mBox in step with the boxes spinner. It is reset whenever the stall changes, so
        // it always belongs to the selected stall.
        mSpinnerBoxes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id)
            {
                INamedEntity item = mBoxAdapter.getItem(position);

                mBox = (Box)item;
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0)
            {

            }
        });

        // This section assigns current locations of the animal to the spinners and displays them.
        for (int i = 0; i < mStallAdapter.getCount(); i++)
            if (mStallAdapter
                .getItem(i)
                .getId() == currentStallId)
            {
                mSpinnerStalls.setSelection(i);
            }


        // pass the created dialog layout to the builder, set it not to be cancellable and display it.
        builder.setCancelable(false);
        builder.setView(alertLayout);
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * currentId is always the animal's original box id, not the last box picked.
     */
    private void setBoxesSpinner(List<Box> boxes, int currentId)
    {
        // Modify contents of boxes spinner based on contents of a given stall.
        mBoxes.clear();
        mBox = null;
        if (boxes != null)
            mBoxes.addAll(boxes);


        // Hide the boxes spinner if the selected stall contains no boxes or display it and inform user of current selection.
        if (mBoxes.size() == 0)
            mSpinnerBoxes.setVisibility(View.GONE);
        else
        {
            mSpinnerBoxes.setVisibility(View.VISIBLE);
            mBox = (Box)mBoxes.get(0);
            mSpinnerBoxes.setSelection(0);

            for (int i = 0; i < mBoxAdapter.getCount(); i++)
                if (mBoxAdapter
                    .getItem(i)
                    .getId() == currentId)
                {
                    mSpinnerBoxes.setSelection(i);
                    mBox = (Box)mBoxes.get(i);
                }
        }

        // The adapter wraps mBoxes itself, so it is told about the in-place change here.
        mBoxAdapter.notifyDataSetChanged();
    }

    public interface IClickDialogListener
    {
        void onClick(DialogInterface dialog, int which, Stall stall, Box box);
    }
}
