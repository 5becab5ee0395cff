/*
 * Shows one animal's profile: a header panel of identifiers and statuses, plus four tabbed
 * fragments (basic info, events, production, protocols) held by the inner pager adapter. The
 * animal id comes from the intent. The header is rebound whenever the animal observable notifies,
 * and the activity finishes when the animal can no longer be loaded. A static list finishes older
 * profiles of the same animal, and the oldest profile once more than three are open. Search
 * suggestions and Bluetooth RFID reads both open other animals' profiles, and the floating button
 * opens RecordActivity for this animal.
 */
package com.cysara.android.ui.activities;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.CursorAdapter;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.SearchView;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.TextView;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.cysara.android.CysaraHerdManagementApplication;
import com.cysara.android.R;
import com.cysara.android.library.bluetooth.OnBluetoothReadListener;
import com.cysara.android.library.model.Animal;
import com.cysara.android.library.new_db.persistance.observers.ObservableRepository;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.ui.activities.navigationactivities.NavigationFloatingButtonActivity;
import com.cysara.android.library.ui.builders.AnimalMobileIdentificationManager;
import com.cysara.android.library.ui.fragments.AnimalBasicInfoFragment;
import com.cysara.android.library.ui.fragments.AnimalEventsFragment;
import com.cysara.android.library.ui.fragments.AnimalProductionInfoFragment;
import com.cysara.android.library.ui.fragments.AnimalProtocolsFragment;
import com.cysara.android.library.ui.fragments.ObserverFragment;
import com.cysara.android.ui.activities.createactivities.RecordActivity;

import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

public class AnimalProfileActivity extends NavigationFloatingButtonActivity implements
        SearchView.OnSuggestionListener, OnBluetoothReadListener, Observer {

    /**
     * Intent extra key for the animal id; startProfileActivity puts it, and a missing extra reads
     * as 0.
     */
    public static String ANIMAL_ID_KEY = "AnimalId";

    /**
     * Shared by every instance in the process: entries are added in onCreate and removed in
     * onDestroy, and the list is scanned to finish duplicates and the oldest profile.
     */
    private static List<AnimalProfileActivity> profileStack = new Vector<AnimalProfileActivity>();
    MenuItem searchItem;
    SearchView searchView;
    public int animalId;
    SectionsPagerAdapter sectionsPagerAdapter;
    ViewPager viewPager;
    MenuItem filterItem;

    private ViewGroup infoLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0 means no animal, so bindData then skips the lookup and finishes the activity.
        animalId = this.getIntent().getIntExtra(ANIMAL_ID_KEY, 0);

        // txtEmail and txtFarm are inherited and read right after super.onCreate, so the base
        // class must have bound them by then.
        Answers.getInstance().logContentView(new ContentViewEvent()
                .putContentName("Animal profile")
                .putCustomAttribute("Email", txtEmail.getText().toString())
                .putCustomAttribute("Farm", txtFarm.getText().toString())
        );

        infoLayout=(ViewGroup) this.findViewById(R.id.info_layout);

        // The pager, the tabs, the profile-list bookkeeping, the Bluetooth registration and the
        // first bind all sit inside this check, so none of them run without a support action bar.
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setIcon(R.drawable.action_bar_icon);
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME);


            viewPager = (ViewPager) this.findViewById(R.id.pager);
            // The adapter constructor attaches itself to the pager, so it must run before
            // setupWithViewPager builds the tabs from the adapter's page titles.
            sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager(), viewPager);

            TabLayout tabLayout = (TabLayout)this.findViewById(R.id.tabLayout);
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setTabMode(TabLayout.MODE_FIXED);

            // Iterates a copy so the shared list can change while looping; finish only schedules
            // destruction, and each finished profile leaves the list in its own onDestroy.
            List<AnimalProfileActivity> backupProfileStack = new Vector<AnimalProfileActivity>(profileStack);

            for (AnimalProfileActivity activity: backupProfileStack) {
                if (activity.animalId == animalId) {
                    activity.finish();
                }
            }
            profileStack.add(this);
            // Example: profiles for animals 5, 7 and 9 are open and animal 11 opens; the list
            // becomes 5, 7, 9, 11, so the profile at index 0 (animal 5) is finished and later
            // removed in its onDestroy.
            if (profileStack.size() > 3) {
                AnimalProfileActivity activity = profileStack.get(0);
                activity.finish();
            }
            // Registration here pairs with unregistration in onDestroy, and onResume calls
            // bringOnReadListenerToTop for whichever profile resumes.
            registerAsBluetoothObserver();
            bindData();
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_animal_profile;
    }

    @Override
    protected int getItemId() {
        return 0;
    }

    @Override
    protected void onFloatingButtonClick() {
        Intent intent=new Intent(this, RecordActivity.class);
        // Passes the current animal id under RecordActivity's own key.
        intent.putExtra(RecordActivity.ANIMAL_ID_KEY, animalId);
        this.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes what onCreate and the base class registered: the Bluetooth listener, the animal
        // observer and this entry in the shared profile list.
        unregisterAsBluetoothObserver();
        removeAsObserver();
        profileStack.remove(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        makeFocusedObserver();
    }

    /**
     * An empty or null short id shows the no_value string; a missing status sets null text, which
     * leaves the field blank.
     */
    private void bindInfoPanelData(Animal animal){
        ((TextView)infoLayout.findViewById(R.id.life_number)).setText(animal.getLifeNumber());
        ((TextView)infoLayout.findViewById(R.id.short_id)).setText(
                (animal.getShortId() != null && !animal.getShortId().isEmpty()) ? animal.getShortId() : getResources().getString(R.string.no_value));
        ((TextView)infoLayout.findViewById(R.id.location)).setText(animal.getLocation());
        ((TextView)infoLayout.findViewById(R.id.general_status)).setText(
                animal.getGeneralStatus() != null ? animal.getGeneralStatus().getName() : null);
        ((TextView)infoLayout.findViewById(R.id.gynecological_status)).setText(
                animal.getGynecologicalStatus() != null ? animal.getGynecologicalStatus().getName() : null);
    }

    public void bindData(){
        // Going through runOnUiThread lets update call this from observer notifications on any
        // thread, because the views may only be touched on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Animal animal = null;
                if(animalId!=0) {
                    animal= Repository.getReadRepositories().readAnimal().getById(animalId);
                }
                // A null result, from id 0 or from a lookup that finds nothing, closes the
                // profile.
                if(animal!=null) {
                    bindInfoPanelData(animal);
                } else {
                    AnimalProfileActivity.this.finish();
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.animal_profile, menu);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        searchItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);

        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setOnSuggestionListener(this);

        // With the NUMERIC_KEYBOARD preference on, the search box takes digits only; by default it
        // uses the normal keyboard.
        if(PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean("NUMERIC_KEYBOARD", false)){
            searchView.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        filterItem = menu.findItem(R.id.action_filter);
        // The filter action shows only on the events tab, index 1, and onPageSelected keeps it in
        // step as the user swipes.
        filterItem.setVisible(viewPager.getCurrentItem() == 1);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // Opens the event filter screen for this animal; its result comes back to onActivityResult
        // under the same request code.
        if(item.getItemId()== R.id.action_filter){
            Intent filterIntent=new Intent(getApplicationContext(),FilterProfileEventsActivity.class);
            filterIntent.putExtra(FilterVetCheckActivity.ANIMAL_ID_KEY, animalId);
            startActivityForResult(filterIntent, FilterVetCheckActivity.REQUEST_CODE);
            result=true;
        } else {
            result=super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public boolean onSuggestionSelect(int position) {
        // Returning false keeps the search view's default handling of a highlighted suggestion.
        return false;
    }

    @Override
    public boolean onSuggestionClick(int position) {
        CursorAdapter mSearchAdapter = searchView.getSuggestionsAdapter();
        // The suggestion adapter's row id is taken as the animal id and narrowed from long to int.
        int id = (int)mSearchAdapter.getItemId(position);
        startProfileActivity(id);
        searchItem.collapseActionView();
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Refreshes the events tab only when the filter screen reports a change and that fragment
        // exists, passing null for both observer arguments.
        if(requestCode == FilterVetCheckActivity.REQUEST_CODE
                && resultCode == FilterVetCheckActivity.RESULT_CHANGED_CODE
                && sectionsPagerAdapter.mEventsFragment != null){
            sectionsPagerAdapter.mEventsFragment.update(null, null);
        }
    }

    private void startProfileActivity(int id) {
        // Skips opening the animal already shown; for another animal a new profile starts, and its
        // onCreate finishes any older profile of that animal.
        if (id != animalId) {
            Intent intent = new Intent(this, AnimalProfileActivity.class);
            intent.putExtra(AnimalProfileActivity.ANIMAL_ID_KEY, id);
            this.startActivity(intent);
        }
    }

    @Override
    public void registerAsBluetoothObserver() {
        CysaraHerdManagementApplication app = (CysaraHerdManagementApplication)getApplication();
        app.setOnReadListener(this);
    }

    @Override
    public void unregisterAsBluetoothObserver() {
        CysaraHerdManagementApplication app = (CysaraHerdManagementApplication)getApplication();
        app.removeOnReadListener(this);
    }

    @Override
    public void makeFocusedObserver() {
        CysaraHerdManagementApplication app = (CysaraHerdManagementApplication)AnimalProfileActivity.this.getApplication();
        app.bringOnReadListenerToTop(this);
    }

    @Override
    public void onMessageRead(byte[] bytes, int length) {
        // Hands the raw bytes and length to analyzeRFID, and the listener opens the found animal's
        // profile unless it is this one.
        AnimalMobileIdentificationManager.analyzeRFID(bytes, length,
                new AnimalMobileIdentificationManager.IAnimalIDListener() {
            @Override
            public void onAnimalFound(Animal animal) {
                int id = animal.getId();
                startProfileActivity(id);
            }
        }, this);
    }

    @Override
    public void update(Observable observable, Object data) {
        // Called when the animal observable notifies; bindData reloads the animal by id, so the
        // profile finishes if the animal can no longer be loaded.
        super.update(observable, data);
        bindData();
    }

    @Override
    protected void addAsObserver() {
        super.addAsObserver();
        // Adds the animal observable to whatever the base class observes, and removeAsObserver
        // mirrors this.
        ObservableRepository.getAnimalObservable().addObserver(this);
    }

    @Override
    protected void removeAsObserver() {
        super.removeAsObserver();
        ObservableRepository.getAnimalObservable().deleteObserver(this);
    }

    /**
     * Supplies the four tabs and also serves as the pager's page listener. It keeps one reference
     * per tab, so the activity can reach the events fragment and each page is created only once.
     */
    class SectionsPagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener{
        private AnimalBasicInfoFragment mBasicInfoFragment;
        private AnimalEventsFragment mEventsFragment;
        private AnimalProductionInfoFragment mProductionInfoFragment;
        private AnimalProtocolsFragment mProtocolsFragment;

        public SectionsPagerAdapter(FragmentManager fm, ViewPager viewPager) {
            super(fm);
            viewPager.setAdapter(this);
            viewPager.addOnPageChangeListener(this);
            // A limit of 3 keeps the three pages beside the current one alive, so with 4 pages
            // every fragment stays created once it has been built.
            viewPager.setOffscreenPageLimit(3);
            viewPager.setCurrentItem(0, false);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentPagerAdapter may reuse a fragment restored by the FragmentManager without
            // calling getItem, so the fields are refreshed here from whatever fragment it returns.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            switch (position) {
                case 0:
                    mBasicInfoFragment = (AnimalBasicInfoFragment) fragment;
                    break;
                case 1:
                    mEventsFragment = (AnimalEventsFragment) fragment;
                    break;
                case 2:
                    mProductionInfoFragment = (AnimalProductionInfoFragment) fragment;
                    break;
                case 3:
                    mProtocolsFragment = (AnimalProtocolsFragment) fragment;
                    break;
                default:
                    break;
            }
            return fragment;
        }

        @Override
        public Fragment getItem(int position) {
            // Creates each tab's fragment once for this animal and returns the cached one
            // afterwards; positions outside 0 to 3 give null.
            ObserverFragment result;
            switch (position) {
                case 0:
                    if(mBasicInfoFragment == null){
                        mBasicInfoFragment = AnimalBasicInfoFragment.newInstance(animalId);
                    }
                    result = mBasicInfoFragment;
                    break;
                case 1:
                    if(mEventsFragment == null){
                        mEventsFragment = AnimalEventsFragment.newInstance(animalId);
                    }
                    result = mEventsFragment;
                    break;
                case 2:
                    if(mProductionInfoFragment == null){
                        mProductionInfoFragment = AnimalProductionInfoFragment.newInstance(animalId);
                    }
                    result = mProductionInfoFragment;
                    break;
                case 3:
                    if(mProtocolsFragment == null){
                        mProtocolsFragment = AnimalProtocolsFragment.newInstance(animalId);
                    }
                    result = mProtocolsFragment;
                    break;
                default:
                    result = null;
                    break;
            }
            return result;
        }

        /**
         * The count must stay in step with the four cases in getItem, instantiateItem and
         * getPageTitle.
         */
        @Override
        public int getCount() {
            // Show 4 total pages.
            return 4;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Takes the titles from string resources, in the same order as getItem's tabs.
            String result;
            switch (position) {
                case 0:
                    result = getString(R.string.profile_tab);
                    break;
                case 1:
                    result = getString(R.string.events_tab);
                    break;
                case 2:
                    result = getString(R.string.production_tab);
                    break;
                case 3:
                    result = getString(R.string.protocols_tab);
                    break;
                default:
                    result = null;
                    break;
            }
            return result;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

        @Override
        public void onPageSelected(int position) {
            // Shows the filter action on the events tab and hides it on the others; before the
            // menu exists filterItem is null and nothing changes.
            if(position == 1 && AnimalProfileActivity.this.filterItem != null) {
                AnimalProfileActivity.this.filterItem.setVisible(true);
            } else if(AnimalProfileActivity.this.filterItem != null) {
                AnimalProfileActivity.this.filterItem.setVisible(false);
            }
            // getItem returns the cached fragment here, or builds one if none is cached, so each
            // tab's data loads when that tab is selected.
            ObserverFragment fragment = (ObserverFragment)getItem(position);
            fragment.initialLoadData();
        }

        @Override
        public void onPageScrollStateChanged(int state) {}
    }
}
