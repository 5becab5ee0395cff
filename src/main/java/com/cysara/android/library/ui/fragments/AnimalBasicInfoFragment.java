/*
 * Shows an animal's basic profile: four collapsible cards of parameter values, the active milk and
 * meat withholding dates, and the holding pens the animal is in. onCreateView inflates the cards
 * and lets four data mappers register each parameter's TextViews in the views map, keyed by
 * parameter id. update is driven by the event, animal and pen observables and reloads all three
 * sections. ParameterLoadingTask reads each parameter off the main thread and publishes id and
 * value pairs, which are bound on the main thread. Two one-shot loaders deliver pens and
 * withholding dates to bindPens and bindActiveWithholdings.
 */
package com.cysara.android.library.ui.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cysara.android.library.R;
import com.cysara.android.library.model.Pen;
import com.cysara.android.library.new_db.persistance.observers.ObservableRepository;
import com.cysara.android.library.persistance.loaders.ActiveWithholdingsLoader;
import com.cysara.android.library.persistance.loaders.HoldingPenLoader;
import com.cysara.android.library.persistance.loaders.ProfileParameterRepository;
import com.cysara.android.library.persistance.repositories.animalinfo.InfoParameter;
import com.cysara.android.library.services.HoldingPenUnassignmentService;
import com.cysara.android.library.ui.adapters.profile.ProfileFertilityDataMapper;
import com.cysara.android.library.ui.adapters.profile.ProfileGeneralDataMapper;
import com.cysara.android.library.ui.adapters.profile.ProfileHealthDataMapper;
import com.cysara.android.library.ui.adapters.profile.ProfileProductionDataMapper;
import com.cysara.android.library.ui.customviews.ValueWithLabelView;
import com.cysara.android.library.util.DateFormatter;
import com.cysara.android.library.util.CysaraPerformanceLogger;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Observable;

public class AnimalBasicInfoFragment extends ObserverFragment
{


    /**
     * Read from the arguments in onCreateView, defaulting to 0 when absent. Every loader, task and
     * service call in this class uses it.
     */
    private int animalId;
    LinearLayout activeWithholdings;
    LinearLayout systemPenHolder;
    LinearLayout userPenHolder;
    /**
     * Holds only the most recently started parameter task, so that is the one onDestroy and
     * onDetach cancel.
     */
    ParameterLoadingTask task;
    /**
     * Maps a parameter id to its TextViews. A list of one takes a plain value, and a list of three
     * takes a count, a date and the days since that date.
     */
    SparseArray<List<TextView>> views;

    /**
     * The id goes into the fragment arguments, which Android keeps when it re-creates the
     * fragment.
     */
    public static AnimalBasicInfoFragment newInstance(int animalId)
    {
        AnimalBasicInfoFragment f = new AnimalBasicInfoFragment();

        Bundle args = new Bundle();
        args.putInt(ANIMAL_ID_KEY, animalId);
        f.setArguments(args);

        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        animalId = getArguments().getInt(ANIMAL_ID_KEY, 0);
        // A fresh map on each view creation, so views registered for an old layout never receive
        // values.
        views = new SparseArray<List<TextView>>();

        View root = inflater.inflate(R.layout.fragment_animal_profile_basic, container, false);

        View fertilityCard = root.findViewById(R.id.card_fertility);
        setHeaderCollapsibility(fertilityCard);

        View productionCard = root.findViewById(R.id.card_production);
        setHeaderCollapsibility(productionCard);

        View healthCard = root.findViewById(R.id.card_health);
        setHeaderCollapsibility(healthCard);

        View generalCard = root.findViewById(R.id.card_general);
        setHeaderCollapsibility(generalCard);

        // Each mapper gets its card and the shared map, and onProgressUpdate later looks up views
        // there by parameter id.
        ProfileFertilityDataMapper.bindAndSetFertilityFields(fertilityCard, views);
        ProfileProductionDataMapper.bindAndSetProductionFields(productionCard, views);
        ProfileHealthDataMapper.bindAndSetHealthFields(healthCard, views);
        ProfileGeneralDataMapper.bindAndSetGeneralFields(generalCard, views);

        // These three containers are emptied and refilled on every load, so they only hold rows
        // built from the latest results.
        activeWithholdings = (LinearLayout) root.findViewById(R.id.withholdings);
        systemPenHolder = (LinearLayout) root.findViewById(R.id.system_pen_holder);
        userPenHolder = (LinearLayout) root.findViewById(R.id.user_pen_holder);

        return root;
    }

    @Override
    public void onStart()
    {
        super.onStart();

        // initialLoadData comes from the base class and is called on every start, not only the
        // first.
        initialLoadData();
    }

    // Clicking the header toggles the visibility of all its siblings in the card
    public void setHeaderCollapsibility(View view)
    {
        View header = view.findViewById(R.id.header_container);
        // Each sibling is flipped on its own. With a header and three visible rows, one click
        // hides the three rows and a second click shows them again. A row that started GONE
        // becomes VISIBLE on the first click.
        header.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The siblings are those of the header's direct parent, which need not be the card
                // view passed in.
                ViewGroup parent = (ViewGroup) v.getParent();

                for (int i = 0; i < parent.getChildCount(); i++)
                {
                    View child = parent.getChildAt(i);
                    if (child != v)
                    {
                        child.setVisibility(child.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    }
                }
            }
        });
    }


    public void updateParams()
    {
        // A new task is built on each call because an AsyncTask can run only once. The previous
        // task is not cancelled here.
        task = new ParameterLoadingTask();
        // The parameters go in as varargs, and their values come back one at a time through
        // onProgressUpdate.
        task.execute(ProfileParameterRepository.getProfileParams());
    }

    public void updatePens()
    {
        LoaderManager lm = getLoaderManager();
        // restartLoader replaces any loader with this id, so each call builds a fresh
        // HoldingPenLoader for the current animalId.
        lm.restartLoader(HoldingPenLoader.ID, Bundle.EMPTY, new LoaderManager.LoaderCallbacks<List<Pen>>()
        {
            @Override
            public android.support.v4.content.Loader<List<Pen>> onCreateLoader(int id, Bundle args)
            {
                return new HoldingPenLoader(getActivity(), animalId);
            }

            @Override
            public void onLoadFinished(android.support.v4.content.Loader<List<Pen>> loader, List<Pen> data)
            {
                // Destroying the loader after its single delivery keeps it from redelivering old
                // pens on later lifecycle changes. The next update builds a new loader.
                getLoaderManager().destroyLoader(loader.getId());
                bindPens(data);
            }

            @Override
            public void onLoaderReset(android.support.v4.content.Loader<List<Pen>> loader)
            {

            }
        });
    }

    public void updateWithholdings()
    {
        LoaderManager lm = getLoaderManager();
        lm.restartLoader(ActiveWithholdingsLoader.ID, Bundle.EMPTY, new LoaderManager.LoaderCallbacks<Pair<Date, Date>>()
        {
            @Override
            public android.support.v4.content.Loader<Pair<Date, Date>> onCreateLoader(int id, Bundle args)
            {
                return new ActiveWithholdingsLoader(getActivity(), animalId);
            }

            @Override
            public void onLoadFinished(android.support.v4.content.Loader<Pair<Date, Date>> loader, Pair<Date, Date> data)
            {
                // This uses the same one-shot pattern as updatePens: the dates are bound once and
                // the loader is discarded.
                getLoaderManager().destroyLoader(loader.getId());
                bindActiveWithholdings(data);
            }

            @Override
            public void onLoaderReset(android.support.v4.content.Loader<Pair<Date, Date>> loader)
            {

            }
        });
    }

    /**
     * The cast throws ClassCastException if the view with that id is not a ValueWithLabelView.
     */
    public ValueWithLabelView findValueViewById(ViewGroup group, int id)
    {
        return (ValueWithLabelView) group.findViewById(id);
    }

    private void bindSingle(TextView view, String value)
    {
        // Null and empty values both show the no_value string instead of a blank field.
        view.setText(value == null || value.equals("") ?
                             getResources().getString(R.string.no_value) : value);
    }

    private void bindGroup(List<TextView> group, String value)
    {
        TextView countView = group.get(0);
        TextView dateView = group.get(1);
        TextView daysSinceView = group.get(2);

        // The value is expected as count;date. String.split drops trailing empty strings, so "4;"
        // gives one part. Like a value with no separator or with two, it leaves all three views
        // unchanged.
        String[] values = value.split(";");
        if (values.length == 2)
        {
            // For "4;x" where x does not parse as a date, the count view shows 4 and the date and
            // days views show no_value.
            int countValue = GeneralUtilClass.tryParse(values[0]);
            Date dateValue = DateFormatter.stringToDate(values[1]);

            countView.setText(String.valueOf(countValue));
            if (dateValue != null)
            {
                dateView.setText(values[1]);
                // The difference between the parsed date and today is taken in Calendar.DATE units
                // and cast to int for display.
                daysSinceView.setText(String.valueOf((int) GeneralUtilClass.dateDiff(dateValue, GeneralUtilClass.getToday(), Calendar.DATE)));
            }
            else
            {
                dateView.setText(getResources().getString(R.string.no_value));
                daysSinceView.setText(getResources().getString(R.string.no_value));
            }
        }
    }

    private void bindPens(List<Pen> pens)
    {
        // Both holders are cleared first, so a repeated load replaces rows instead of adding
        // duplicates.
        systemPenHolder.removeAllViews();
        userPenHolder.removeAllViews();

        if (pens != null)
        {
            for (final Pen pen : pens)
            {
                LinearLayout penHolder;
                // A pen named with either reserved string goes to the system holder. Any other
                // name goes to the user holder.
                if (pen.getName().equals(getString(R.string._holdingPenForCull)) || pen.getName().equals(getString(R.string._holdingPenDoNotBreed)))
                {
                    penHolder = systemPenHolder;
                }
                else
                {
                    penHolder = userPenHolder;
                }

                View data = getActivity().getLayoutInflater().inflate(R.layout.fragment_animal_profile_basic_pen, penHolder, false);
                TextView title = (TextView) data.findViewById(R.id.text1);
                title.setText(pen.getName());

                ImageButton cancel = (ImageButton) data.findViewById(R.id.cancel);
                cancel.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        // The unassignment runs synchronously inside the click handler, and its
                        // boolean result picks the toast. This handler does not rebuild the pen
                        // list itself.
                        if (new HoldingPenUnassignmentService(pen.getId(), animalId).execute())
                        {
                            Toast.makeText(getActivity(), R.string.successes_holdingPenDeletion, Toast.LENGTH_SHORT).show();
                        }
                        else
                        {
                            Toast.makeText(getActivity(), R.string.errors_holdingPenDeletion, Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                penHolder.addView(data);
            }
        }
    }

    //linear layout
    //milk and a date, meat and date
    private void bindActiveWithholdings(Pair<Date, Date> withholdings)
    {
        // The container is cleared first, so a reload with no withholdings leaves the section
        // empty.
        activeWithholdings.removeAllViews();

        // first is the milk withholding date and second is the meat date. A null pair or two null
        // dates adds no rows, and each non-null date adds a row of its own.
        if (withholdings != null && (withholdings.first != null || withholdings.second != null))
        {
            if (withholdings.first != null)
            {
                View data = getActivity().getLayoutInflater().inflate(R.layout.fragment_animal_profile_basic_withhold, activeWithholdings, false);
                TextView milkWithholdTitle = (TextView) data.findViewById(R.id.text1);
                TextView milkWithholdDate = (TextView) data.findViewById(R.id.date);

                milkWithholdTitle.setText(R.string.withhold_period_milk);
                milkWithholdDate.setText(DateFormatter.dateToString(withholdings.first));

                activeWithholdings.addView(data);
            }
            if (withholdings.second != null)
            {
                View data = getActivity().getLayoutInflater().inflate(R.layout.fragment_animal_profile_basic_withhold, activeWithholdings, false);
                TextView meatWithholdTitle = (TextView) data.findViewById(R.id.text1);
                TextView meatWithholdDate = (TextView) data.findViewById(R.id.date);

                meatWithholdTitle.setText(R.string.withhold_period_meat);
                meatWithholdDate.setText(DateFormatter.dateToString(withholdings.second));

                activeWithholdings.addView(data);
            }
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if (task != null)
        {
            // cancel(true) may interrupt the background thread. doInBackground also checks
            // isCancelled between reads and stops.
            task.cancel(true);
        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        // The task is cancelled here as well, so it stops whichever of the two callbacks runs.
        // Cancelling a finished or already cancelled task has no further effect.
        if (task != null)
        {
            task.cancel(true);
        }
    }

    @Override
    protected void addAsObserver()
    {
        // This must mirror deleteAsObserver exactly, or the fragment stays registered with an
        // observable it never leaves.
        ObservableRepository.getEventObservable().addObserver(this);
        ObservableRepository.getAnimalObservable().addObserver(this);
        ObservableRepository.getPenObservable().addObserver(this);
    }

    @Override
    protected void deleteAsObserver()
    {
        ObservableRepository.getEventObservable().deleteObserver(this);
        ObservableRepository.getAnimalObservable().deleteObserver(this);
        ObservableRepository.getPenObservable().deleteObserver(this);
    }

    @Override
    public void update(Observable observable, Object data)
    {
        // The reload is skipped when the fragment has no activity or is not added, since the
        // loaders and resources below need both.
        if (getActivity() != null && isAdded())
        {
            // A null observable is accepted, so update(null, null) reloads everything. A change in
            // any one of the three sources reloads all three sections.
            if (observable == null
                || observable == ObservableRepository.getEventObservable()
                || observable == ObservableRepository.getAnimalObservable()
                || observable == ObservableRepository.getPenObservable())
            {
                updateParams();
                updateWithholdings();
                updatePens();
            }
        }
    }


    /**
     * Reads parameter values on a background thread and hands each id and value to the main thread
     * through publishProgress.
     */
    class ParameterLoadingTask extends AsyncTask<InfoParameter, Object, Void>
    {
        CysaraPerformanceLogger logger;

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            // The logger is created on the main thread before the background work, so logTime in
            // onPostExecute covers the whole run.
            logger = new CysaraPerformanceLogger(this);
        }

        @Override
        protected Void doInBackground(InfoParameter... params)
        {
            for (InfoParameter param : params)
            {
                // These checks run before and after each read, because a read can take time and
                // the fragment may be cancelled or removed in the meantime.
                if (isCancelled()) break;
                if (!isAdded()) break;

                int paramId = param.getId();
                String value = param.read(animalId);

                if (isCancelled()) break;
                if (!isAdded()) break;

                // The id is autoboxed to Integer, and onProgressUpdate casts it back.
                publishProgress(paramId, value);
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(Object... values)
        {
            super.onProgressUpdate(values);
            if (values.length >= 2)
            {
                int parameterId = (Integer) values[0];
                String value = (String) values[1];

                // Rechecked on the main thread, because the task may have been cancelled after the
                // value was published.
                if (isCancelled() || !isAdded() || views == null)
                {
                    return;
                }

                List<TextView> relatedViews = views.get(parameterId);
                // A list of any size other than one or three is ignored.
                if (relatedViews.size() == 1)
                {
                    bindSingle(relatedViews.get(0), value);
                }
                else if (relatedViews.size() == 3)
                {
                    bindGroup(relatedViews, value);
                }
            }
        }

        @Override
        protected void onPostExecute(Void aVoid)
        {
            super.onPostExecute(aVoid);

            // AsyncTask skips onPostExecute when the task is cancelled, so a cancelled run logs no
            // time.
            if (logger != null) logger.logTime();
        }
    }
}
