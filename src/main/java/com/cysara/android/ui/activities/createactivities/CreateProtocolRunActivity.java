/*
 * Lets the user pick one animal, by an intent extra, a search box or a Bluetooth RFID read, shows
 * its profile header, and starts a protocol run for it from a chosen template. When an animal is
 * set, its holding pens and nine header parameters are each loaded by a loader, and the matching
 * view is filled when that loader finishes. The current choice lives in the shared field animalId,
 * where 0 means no animal. Saving checks the choice, runs the create service on a background task
 * and closes the screen when it succeeds.
 */
package com.cysara.android.ui.activities.createactivities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cysara.android.CysaraHerdManagementApplication;
import com.cysara.android.R;
import com.cysara.android.library.bluetooth.OnBluetoothReadListener;
import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.INamedEntity;
import com.cysara.android.library.model.Pen;
import com.cysara.android.library.model.protocols.ProtocolTemplateHeader;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.persistance.loaders.AnimalInfoParameterLoader;
import com.cysara.android.library.persistance.loaders.HoldingPenLoader;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterAge;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterDCC;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterDIM;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterDueDate;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterHealthStatus;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLastRHCRemark;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterMeatWithholding;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterMilk;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterMilkWithholding;
import com.cysara.android.library.services.CreateProtocolInstanceService;
import com.cysara.android.library.ui.builders.AnimalMobileIdentificationManager;
import com.cysara.android.library.ui.builders.CreateSnackBar;
import com.cysara.android.library.ui.builders.CysaraDialogBuilder;
import com.cysara.android.library.ui.customviews.GeneralStatusTextView;
import com.cysara.android.library.ui.customviews.ValueWithLabelView;
import com.cysara.android.library.util.GeneralUtilClass;
import com.cysara.android.ui.activities.AnimalProfileActivity;
import com.cysara.android.ui.adapters.ProtocolTemplateAdapter;
import com.cysara.android.ui.customviews.MaterialDesignTemplateEditText;
import com.cysara.android.ui.fragments.EventFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own Bluetooth read listener, as the loader callbacks for the String parameter values
 * and as the click handler for the toolbar save button.
 */
public class CreateProtocolRunActivity extends AppCompatActivity implements
		OnBluetoothReadListener, LoaderManager.LoaderCallbacks<String>, View.OnClickListener {
	public static String ANIMAL_ID = "AnimalId";
	protected ProtocolTemplateAdapter mAdapter;
	/**
	 * Header view group; every animal-info, search, pen and parameter view is looked up inside it.
	 */
	ViewGroup mHeader;
	protected MaterialDesignTemplateEditText templateView;

	protected ImageButton mRemoveButton;
	protected AutoCompleteTextView mSearchView;
	protected ProgressDialog mDialog;
	protected ViewGroup mAnimalInfoLayout;
	protected TextView mAnimalInfoId;
	protected GeneralStatusTextView mAnimalInfoGeneralStatus;
	protected TextView mAnimalInfoLocation;
	protected TextView mAnimalInfoShortId;
	protected TextView mAnimalInfoGynecologicalStatus;
	// parameters
	protected ValueWithLabelView mDCC;
	protected ValueWithLabelView mDue;
	protected ValueWithLabelView mRHCRemark;
	protected ValueWithLabelView mDimAge;
	protected ValueWithLabelView mLactation;
	protected ValueWithLabelView mTestDayMilk;
	protected ValueWithLabelView mHealthStatus;
	protected ValueWithLabelView mMilkWithhold;
	protected ValueWithLabelView mMeatWithhold;
	protected CoordinatorLayout mCoordinatorLayout;
	/**
	 * Backing list for the search drop-down, filled once by loadAnimals while the search view is
	 * set up.
	 */
	List<Animal> mAnimals = new ArrayList<Animal>();
	/**
	 * Id of the selected animal, or 0 when none is selected; the loaders, the remove button and
	 * onClick all read it.
	 */
	int animalId;
	protected Animal animal;

	@Override
	protected void onResume() {
		super.onResume();
		// Each time the screen comes back to the front, it becomes the first Bluetooth read
		// listener, so tag reads reach this screen rather than one behind it.
		makeFocusedObserver();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Takes this screen off the application's read listeners so that later reads don't reach a
		// destroyed activity.
		unregisterAsBluetoothObserver();
		// The dialog exists only if it was built in onCreate, so it is checked for null before it
		// is dismissed.
		if (mDialog != null) {
			if (mDialog.isShowing()) {
				mDialog.dismiss();
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_create_protocol_run);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		mCoordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
		mHeader = (ViewGroup) findViewById(R.id.animal_info);
		templateView = (MaterialDesignTemplateEditText) findViewById(R.id.template);
		templateView.setRequired(true);
		animalId = getIntent().getIntExtra(RecordActivity.ANIMAL_ID_KEY, 0);
		// With no animal in the intent the screen must find one, so it listens for RFID reads;
		// with an id it loads that animal at once and doesn't listen.
		if (animalId == 0)
			registerAsBluetoothObserver();
		else
			animal = Repository.getReadRepositories().readAnimal().getById(animalId);

		// animalId must already be set here, because initializeViewInfo decides from it whether
		// the remove button is shown.
		initializeViewInfo();
		initializeViewSearch();

		// setAnimal runs only after the views are bound, since it writes into them and starts the
		// loaders.
		if (animalId != 0) {
			setAnimal(animal);
			setVisibility(true);
		}
		else
			setVisibility(false);

		ImageButton saveButton = (ImageButton) toolbar.findViewById(R.id.save_button);
		TextView title = (TextView) toolbar.findViewById(R.id.text_title);
		// The custom title view takes over the action bar title, and the save listener and
		// progress dialog are set up only when an action bar exists.
		if (getSupportActionBar() != null) {
			title.setText(getSupportActionBar().getTitle());
			getSupportActionBar().setDisplayShowTitleEnabled(false);
			saveButton.setOnClickListener(this);
			mDialog = new ProgressDialog(this);
			mDialog.setTitle(getString(R.string.dialogs_titles_savingProtocols));
			mDialog.setCancelable(false);
			mDialog.setIndeterminate(true);
			mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

		}
	}

	protected void initializeViewSearch() {
		mSearchView = (AutoCompleteTextView) mHeader.findViewById(R.id.animal_search);
		// The NUMERIC_KEYBOARD preference, false by default, switches the search box to digit
		// input.
		if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("NUMERIC_KEYBOARD", false)){
			mSearchView.setInputType(InputType.TYPE_CLASS_NUMBER);
		}
		loadAnimals();

		// This local adapter shadows the template adapter field and lists mAnimals; each row is
		// shown with the Animal's own string form.
		ArrayAdapter<Animal> mAdapter = new ArrayAdapter<>(this,
				android.R.layout.simple_dropdown_item_1line,
				mAnimals);

		mSearchView.setAdapter(mAdapter);

		mSearchView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Picking a suggestion swaps the search box for the profile, clears the typed text
				// and hides the keyboard before the animal is shown.
				setVisibility(true);
				mSearchView.setText("");
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(mSearchView.getWindowToken(), 0);
				INamedEntity item = (INamedEntity) parent.getItemAtPosition(position);
				if (item != null) {
					// animalId is set before setAnimal because the pen and parameter loaders read
					// it when they are created.
					animalId = item.getId();
					setAnimal((Animal) item);
				}
			}
		});
	}

	protected void initializeViewInfo() {

		mAnimalInfoLayout = (LinearLayout) mHeader.findViewById(R.id.animal_profile);
		// The profile stays hidden until an animal is set, so setVisibility(true) shows it again
		// later.
		mAnimalInfoLayout.setVisibility(View.GONE);

		mAnimalInfoId = (TextView) mHeader.findViewById(R.id.life_number);
		mAnimalInfoGeneralStatus = (GeneralStatusTextView) mHeader.findViewById(R.id.general_status);
		mAnimalInfoLocation = (TextView) mHeader.findViewById(R.id.location);
		mAnimalInfoShortId = (TextView) mHeader.findViewById(R.id.short_id);
		mAnimalInfoGynecologicalStatus = (TextView) mHeader.findViewById(R.id.gynecological_status);

		mDCC = (ValueWithLabelView) mHeader.findViewById(R.id.param1);
		mDCC.setLabel(R.string.dcc)
				.setParameter(ParameterDCC.getInstance());
		mDue = (ValueWithLabelView) mHeader.findViewById(R.id.param2);
		mDue.setLabel(R.string.due_date)
				.setParameter(ParameterDueDate.getInstance());
		mRHCRemark = (ValueWithLabelView) mHeader.findViewById(R.id.param3);
		mRHCRemark.setLabel(R.string.rhc_remark)
				.setParameter(ParameterLastRHCRemark.getInstance());
		// mDimAge gets no label or parameter here; loadSpecificParameter chooses them for each
		// animal before updateParams reads its parameter.
		mDimAge = (ValueWithLabelView) mHeader.findViewById(R.id.param4);
		mLactation = (ValueWithLabelView) mHeader.findViewById(R.id.param5);
		mLactation.setLabel(R.string.lactation)
				.setParameter(ParameterLactation.getInstance());
		mTestDayMilk = (ValueWithLabelView) mHeader.findViewById(R.id.param6);
		mTestDayMilk.setLabel(R.string.test_day)
				.setParameter(ParameterMilk.getInstance());
		mHealthStatus = (ValueWithLabelView) mHeader.findViewById(R.id.param7);
		mHealthStatus.setLabel(R.string.health_status)
				.setParameter(ParameterHealthStatus.getInstance());
		mMilkWithhold = (ValueWithLabelView) mHeader.findViewById(R.id.param8);
		mMilkWithhold.setLabel(R.string.withhold_period_milk)
				.setParameter(ParameterMilkWithholding.getInstance());
		mMeatWithhold = (ValueWithLabelView) mHeader.findViewById(R.id.param9);
		mMeatWithhold.setLabel(R.string.withhold_period_meat)
				.setParameter(ParameterMeatWithholding.getInstance());

		mRemoveButton = (ImageButton) mHeader.findViewById(R.id.cancel);
		// The remove button is offered only when the animal wasn't given by the intent; it returns
		// to the search box and clears animalId, so saving fails until another animal is picked.
		if (animalId == 0) {
			mRemoveButton.setVisibility(View.VISIBLE);
			mRemoveButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setVisibility(false);
					animalId = 0;
				}
			});
		}
		else
			mRemoveButton.setVisibility(View.GONE);
	}

	protected void loadAnimals() {
		// Reads every animal from the repository into mAnimals; calling it again would add the
		// same animals a second time.
		List<Animal> animals = Repository.getReadRepositories().readAnimal().getObjects();
		for (Animal a : animals)
			mAnimals.add(a);
	}


	protected void setAnimal(final Animal activeAnimal){
		// A null animal leaves the header unchanged, for example when the intent id doesn't match
		// a stored animal.
		if (activeAnimal == null)
			return;
		mAnimalInfoId.setText(activeAnimal.getLifeNumber());
		mAnimalInfoGeneralStatus.set(activeAnimal.getGeneralStatus());
		// Location, short id and gynecological status go through EventFragment.CheckEmptyValue
		// before being shown.
		mAnimalInfoLocation.setText (EventFragment.CheckEmptyValue(this, activeAnimal.getLocation()));
		mAnimalInfoShortId.setText(EventFragment.CheckEmptyValue(this, activeAnimal.getShortId()));
		mAnimalInfoGynecologicalStatus.setText(EventFragment.CheckEmptyValue(this, activeAnimal.getGynecologicalStatus().getName()));

		mAnimalInfoLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Tapping the profile opens the full profile of the animal passed to setAnimal,
				// not whatever animalId holds at the time of the tap.
				int animalId = activeAnimal.getId();
				Intent intent = new Intent(CreateProtocolRunActivity.this, AnimalProfileActivity.class);
				intent.putExtra(AnimalProfileActivity.ANIMAL_ID_KEY, animalId);
				startActivity(intent);
			}
		});
		// loadSpecificParameter must run before updateParams, because updateParams needs the
		// parameter that mDimAge has just been given.
		updatePens();
		loadSpecificParameter();
		updateParams();
	}

	protected void loadSpecificParameter(){
		// Chooses the fourth header value by lactation count: for example a count of 2 shows days
		// in milk, while 0 or less shows the animal's age.
		int lactation = ParameterLactation.getInstance().readAsInt(animalId);
		if (lactation > 0) {
			mDimAge.setLabel(R.string.dim)
					.setParameter(ParameterDIM.getInstance());
		} else {
			mDimAge.setLabel(R.string.age)
					.setParameter(ParameterAge.getInstance());
		}
	}

	protected void setVisibility(boolean animalVisible) {
		// Views are fetched by id, and the local name hides the mSearchView field; exactly one of
		// search box and profile is visible.
		View mSearchView = mHeader.findViewById(R.id.animal_search);
		View mResourceView = mHeader.findViewById(R.id.animal_profile);
		mSearchView.setVisibility(animalVisible ? View.GONE : View.VISIBLE);
		mResourceView.setVisibility(animalVisible ? View.VISIBLE : View.GONE);
	}

	protected void showErrorMessage (String message) {
		new CreateSnackBar(this, mCoordinatorLayout, message).showError();
	}



	@Override
	public void onMessageRead(byte[] message, int length) {

		// The raw bytes go to the identification manager; a found animal gets the same treatment
		// as a pick from the search list.
		AnimalMobileIdentificationManager.analyzeRFID(message, length, new AnimalMobileIdentificationManager.IAnimalIDListener() {
			@Override
			public void onAnimalFound(Animal animal) {
				setVisibility(true);
				mSearchView.setText("");
				InputMethodManager imm = (InputMethodManager)
						getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(mSearchView.getWindowToken(), 0);
				// Only a non-null animal changes the selection; the search box has already been
				// swapped for the profile either way.
				if (animal != null) {
					animalId = animal.getId();
					setAnimal(animal);
				}
			}
		}, this);
	}

	@Override
	public void registerAsBluetoothObserver() {
		CysaraHerdManagementApplication app =
				(CysaraHerdManagementApplication) getApplication();
		app.setOnReadListener(this);
	}

	@Override
	public void unregisterAsBluetoothObserver() {
		CysaraHerdManagementApplication app =
				(CysaraHerdManagementApplication) getApplication();
		app.removeOnReadListener(this);
	}

	@Override
	public void makeFocusedObserver() {
		CysaraHerdManagementApplication app =
				(CysaraHerdManagementApplication) getApplication();
		app.bringOnReadListenerToTop(this);
	}

	public void updateParams() {
		// Each parameter's id is also its loader id, so onLoadFinished can send the result back to
		// the right view; restartLoader drops any earlier load with that id, so the values are
		// read again for the current animal.
		getSupportLoaderManager().restartLoader(mDCC.getParameter().getId(), Bundle.EMPTY,
				CreateProtocolRunActivity.this);
		getSupportLoaderManager().restartLoader(mDue.getParameter().getId(), Bundle.EMPTY,
				CreateProtocolRunActivity.this);
		getSupportLoaderManager().restartLoader(mRHCRemark.getParameter().getId(), Bundle.EMPTY,
				CreateProtocolRunActivity.this);
		getSupportLoaderManager().restartLoader(mDimAge.getParameter().getId(), Bundle.EMPTY,
				CreateProtocolRunActivity.this);
		getSupportLoaderManager().restartLoader(mLactation.getParameter().getId(), Bundle.EMPTY,
				CreateProtocolRunActivity.this);
		getSupportLoaderManager().restartLoader(mTestDayMilk.getParameter().getId(), Bundle.EMPTY,
				CreateProtocolRunActivity.this);
		getSupportLoaderManager().restartLoader(mHealthStatus.getParameter().getId(), Bundle.EMPTY,
				CreateProtocolRunActivity.this);
		getSupportLoaderManager().restartLoader(mMilkWithhold.getParameter().getId(),
				Bundle.EMPTY, CreateProtocolRunActivity.this);
		getSupportLoaderManager().restartLoader(mMeatWithhold.getParameter().getId(),
				Bundle.EMPTY, CreateProtocolRunActivity.this);
	}

	public void updatePens() {
		// Pens are loaded by the loader with the fixed HoldingPenLoader.ID, under their own
		// callbacks instead of this activity's String callbacks.
		getSupportLoaderManager().restartLoader (HoldingPenLoader.ID, Bundle.EMPTY,
				new android.support.v4.app.LoaderManager.LoaderCallbacks<List<Pen>>() {

					@Override
					public Loader<List<Pen>> onCreateLoader(int id, Bundle args) {
						// The loader is built with the animalId in force when the load restarts.
						return new HoldingPenLoader(CreateProtocolRunActivity.this, animalId);
					}

					@Override
					public void onLoadFinished(Loader<List<Pen>> loader, List<Pen> data) {
						ViewGroup v = (ViewGroup) mHeader.findViewById(R.id.holding_pen_holder);
						// The holder is cleared first, so that reloading for another animal does
						// not add to the labels already shown.
						v.removeAllViews();
						for(int i = 0; i < data.size(); i++) {
							Pen pen = data.get(i);
							// Only pens with the do-not-breed or for-cull resource keys are shown,
							// each as a centered label in the fragment_pink color; other pens are
							// skipped.
							if ("_holdingPenDoNotBreed".equals(pen.getResourceKey())
									|| "_holdingPenForCull".equals(pen.getResourceKey())) {
								TextView tv = new TextView(CreateProtocolRunActivity.this);
								tv.setText(pen.getName());
								tv.setTextColor(getResources().getColor(R.color.fragment_pink));
								tv.setGravity(Gravity.CENTER);
								v.addView(tv);
							}
						}
						// The loader is destroyed once its result is used, so the next updatePens
						// starts a fresh load.
						getSupportLoaderManager().destroyLoader(loader.getId());
					}

					@Override
					public void onLoaderReset(Loader<List<Pen>> loader) {
					}
				});
	}

	@Override
	public Loader<String> onCreateLoader(int id, Bundle args) {
		// The loader id is a parameter id from updateParams, and the loader reads that parameter
		// for the animalId in force at creation.
		return new AnimalInfoParameterLoader(this, id, animalId);
	}

	@Override
	public void onLoadFinished(Loader<String> loader, String data) {
		int id = loader.getId();
		// These are separate ifs and not else-ifs, so any view whose parameter has this id
		// receives the value.
		if (id == mDCC.getParameter().getId()) {
			mDCC.setValue(data);
		}
		if (id == mDue.getParameter().getId()) {
			mDue.setValue(data);
		}
		if (id == mRHCRemark.getParameter().getId()) {
			mRHCRemark.setValue(data);
		}
		if (id == mDimAge.getParameter().getId()) {
			mDimAge.setValue(data);
		}
		if (id == mLactation.getParameter().getId()) {
			mLactation.setValue(data);
		}
		if (id == mTestDayMilk.getParameter().getId()) {
			mTestDayMilk.setValue(data);
		}
		if (id == mHealthStatus.getParameter().getId()) {
			mHealthStatus.setValue(data);
		}
		if (id == mMilkWithhold.getParameter().getId()) {
			mMilkWithhold.setValue(data);
		}
		if (id == mMeatWithhold.getParameter().getId()) {
			mMeatWithhold.setValue(data);
		}
		// Destroying the finished loader stops a cached result from being delivered again and lets
		// the next updateParams start clean.
		getSupportLoaderManager().destroyLoader(loader.getId());
	}

	@Override
	public void onLoaderReset(Loader<String> loader) {

	}

	/**
	 * Builds a new task for each save, as an AsyncTask can run only once; the caller passes the
	 * template id, then the animal id.
	 */
	AsyncTask<Object, Void, Boolean> getSavingTask () {

		return new AsyncTask<Object, Void, Boolean>() {
			@Override
			protected Boolean doInBackground(Object ... params) {
				// The boxed Integer arguments are unboxed in the order given by execute: template
				// id first, animal id second.
				int templateId = (int) params[0];
				int animalId = (int) params[1];
				CreateProtocolInstanceService  createProtocolInstance = new CreateProtocolInstanceService
						(templateId, GeneralUtilClass.getToday(), animalId);
				return createProtocolInstance.execute();
			}

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				// Shows the non-cancelable spinner on the UI thread before the background work
				// starts.
				showDialog();
			}

			@Override
			protected void onPostExecute(Boolean succeeded) {
				super.onPostExecute(succeeded);
				cancelDialog();
				// On success the screen closes after a short toast; on failure it stays open with
				// an error snackbar, so the user can try again.
				if (succeeded) {
					Toast.makeText(getApplicationContext(), R.string.successes_protocolRunCreationSuccess,
							Toast.LENGTH_SHORT).show();
					finish();
				} else {
					new CreateSnackBar(CreateProtocolRunActivity.this, mCoordinatorLayout,
							getString(R.string.errors_protocolRunCreationFailure)).showError();
				}
			}

			@Override
			protected void onCancelled(Boolean aBoolean) {
				super.onCancelled(aBoolean);
				cancelDialog();
			}

			@Override
			protected void onCancelled() {
				super.onCancelled();
				cancelDialog();
			}
		};
	}

	@Override
	public void onClick(View v) {
		boolean isValid = true;
		// The checks run in order: an animal is chosen, a template is chosen, and the animal has
		// no active run of that template; the first one that fails shows its message and stops the
		// save.
		if (animalId == 0) {
			isValid = false;
			showErrorMessage(getResources().getString(R.string.errors_animalInvalid));
		} else if (animal == null) {
			// An animal picked by search or RFID sets only animalId, so the animal object is
			// loaded here when it is missing.
			animal = Repository.getReadRepositories().readAnimal().getById(animalId);
		}

		if (isValid) {
			isValid = validateTemplate();
			if (!isValid)
				showErrorMessage(getResources().getString(R.string.errors_protocolDataInvalid));
		}

		final ProtocolTemplateHeader template = (ProtocolTemplateHeader) templateView.getSelectedItem();

		// The repository check runs only when the earlier checks passed.
		if (isValid &&
				Repository.getReadRepositories().readProtocolInstance().hasActiveInstanceOfProtocol(animalId, template.getId())) {
			isValid = false;
			showErrorMessage(getResources().getString(R.string.errors_animalAlreadyInProtocolRun));
		}

		if (isValid) {

			// Templates that can finish on their own first ask for confirmation, and saving starts
			// only if the user confirms; other templates save at once.
			if (template.getCanAutoFinish()) {
				CysaraDialogBuilder.buildConfirmationDialog(this,
						getString(R.string.dialogs_titles_autoFinishRun),
						getString(R.string.dialogs_messages_autoFinishRunDescription),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								getSavingTask().execute(template.getId(), animalId);
							}
						}).show();
			} else {
				getSavingTask().execute(template.getId(), animalId);
			}
		}
	}

	public boolean validateTemplate() {
		boolean result = true;
		// A selected id of -1 counts as no template chosen, and the error is set on the template
		// field itself.
		if (templateView.getSelectedItemId() == -1) {
			templateView.setError(getResources().getString(R.string.errors_protocolTemplateInvalid));
			result = false;
		}
		return result;
	}

	private void showDialog(){
		// The dialog is shown and cancelled only while the activity isn't finishing, so a save
		// that completes during shutdown doesn't touch a window that is closing.
		if(!isFinishing()) {
			mDialog.show();
		}
	}

	private void cancelDialog(){
		if(!isFinishing()) {
			mDialog.cancel();
		}
	}
}
