/*
 * Binds a list of animals to a RecyclerView, one card per animal showing life number, general
 * status, stall name, short id and gynecological status. A tap on the card body is reported as a
 * selection, and a tap on its cancel button as a deletion. Both go to the single listener as an
 * animal id. The list is held by reference, so the caller must use the adapter's notify methods
 * after changing it.
 */
package com.cysara.android.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.cysara.android.R;
import com.cysara.android.library.model.Animal;
import com.cysara.android.library.ui.customviews.GeneralStatusTextView;

import java.util.List;

public class QueueRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Both callbacks get the animal id rather than the position, so they stay correct when
     * positions shift.
     */
    public interface IAnimalSelectedListener {
        void onAnimalSelected(int animalId);

        void onAnimalDeleted(int animalId);
    }

    Context mContext;
    List<Animal> mQueueAnimals;
    IAnimalSelectedListener mAnimalSelectedListener;

    public QueueRecyclerAdapter(Context context, List<Animal> animals, IAnimalSelectedListener animalListener) {
        mContext = context;
        mQueueAnimals = animals;
        mAnimalSelectedListener = animalListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one row layout, so viewType is not used.
        RecyclerView.ViewHolder viewHolder = null;

        View v = LayoutInflater.from(mContext).inflate(R.layout.material_three_line_layout_animal_remove, parent, false);
        viewHolder = new AnimalViewHolder(v);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AnimalViewHolder avh = (AnimalViewHolder) holder;
        avh.setValues(getItem(position));
    }

    @Override
    public int getItemCount() {
        return mQueueAnimals.size();
    }

    public Animal getItem(int position) {
        return mQueueAnimals.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Each item's id is the animal's id.
        return mQueueAnimals.get(position).getId();
    }

    /**
     * Finds its views once, when the holder is created; setValues fills them for each position it
     * is bound to.
     */
    public class AnimalViewHolder extends RecyclerView.ViewHolder {
        ViewGroup layout;
        TextView lifeNumber;
        GeneralStatusTextView generalStatus;
        TextView location;
        TextView shortId;
        TextView gynecologicalStatus;
        ImageButton cancel;

        public AnimalViewHolder(View itemView) {
            super(itemView);
            layout = (ViewGroup) itemView.findViewById(R.id.layout).findViewById(R.id.layout);
            lifeNumber = (TextView) itemView.findViewById(R.id.text1);
            generalStatus = (GeneralStatusTextView) itemView.findViewById(R.id.text4);
            location = (TextView) itemView.findViewById(R.id.text2);
            shortId = (TextView) itemView.findViewById(R.id.text3);
            gynecologicalStatus = (TextView) itemView.findViewById(R.id.text5);
            cancel = (ImageButton) itemView.findViewById(R.id.cancel);
        }

        public void setValues(final Animal model) {
            // Listeners are set again on every bind and capture the current model, so a recycled
            // holder never reports an earlier animal.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAnimalSelectedListener.onAnimalSelected(model.getId());
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAnimalSelectedListener.onAnimalDeleted(model.getId());
                }
            });
            lifeNumber.setText(model.getLifeNumber());
            generalStatus.set(model.getGeneralStatus());
            location.setText(model.getStall().getName());
            shortId.setText(model.getShortId());
            // The text is cleared when the status is null, so a recycled card does not keep the
            // previous animal's status.
            if(model.getGynecologicalStatus() != null)
                gynecologicalStatus.setText(model.getGynecologicalStatus().getName());
            else
                gynecologicalStatus.setText(null);
        }
    }
}
