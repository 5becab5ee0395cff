/*
 * Maintains a collapsible queue panel below the vet check list, backed by whichever
 * AnimalQueueManager sits in mAnimalQueueManager. Clicking a list item tries to add the animal and
 * reports the outcome by toast; notifyQueueChanged then rebuilds the shown queue, last identified
 * animal, next animal and pending count, and decides whether the panel is open. The panel stays
 * open while the queue is non-empty or Bluetooth is connected, and tapping it toggles the queue
 * list together with an action mode offering a clear action. Listeners are registered in onCreate
 * and onResume and removed in onDestroy and onPause.
 */
package com.cysara.android.ui.activities.vetcheckactivity;

import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cysara.android.R;
import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.bluetooth.BluetoothService;
import com.cysara.android.library.bluetooth.OnBluetoothStatusChangedListener;
import com.cysara.android.library.model.Animal;
import com.cysara.android.library.persistance.repositories.viewmodels.vetcheck.VetCheckAnimal;
import com.cysara.android.library.ui.builders.AnimalMobileIdentificationManager;
import com.cysara.android.library.ui.builders.CysaraDialogBuilder;
import com.cysara.android.model.AnimalQueueManager;
import com.cysara.android.ui.activities.AnimalProfileActivity;
import com.cysara.android.ui.activities.FilterVetCheckActivity;
import com.cysara.android.ui.adapters.QueueRecyclerAdapter;

import java.util.Collections;
import java.util.List;
import java.util.Vector;

public abstract class VetCheckQueueActivity extends VetCheckNavigationActivity
		implements AnimalQueueManager.IQueueChangeListener,
				   AnimalMobileIdentificationManager.ILastAnimalIDedListener, ActionMode.Callback,
		           OnBluetoothStatusChangedListener
{
	/**
	 * Starts as the record queue; VetCheckPrepareListActivity replaces it with the prepare queue
	 * in notifyQueueChanged, so every use here goes through whichever instance is current.
	 */
	AnimalQueueManager				mAnimalQueueManager									= AnimalQueueManager
																								.getRecordQueueInstance();
	RelativeLayout					mQueue;
	RecyclerView					mQueueList;
	RecyclerView.LayoutManager		mLayoutManager;
	QueueRecyclerAdapter			mQueueAdapter;
	TextView						mPendingAnimals, mLastScannedAnimal, mNextAnimal;

	/**
	 * Bottom margins read once in onCreate before any resizing, so closeQueue can restore them and
	 * openQueue can add the panel height to them.
	 */
	int defaultFbBottomMargin;
	int defaultListBottomMargin;

	/**
	 * Backing list handed to QueueRecyclerAdapter in createQueue; notifyQueueChanged refills it in
	 * place so the adapter keeps the same list object.
	 */
	List<Animal>					animalsInQueue;
	ActionMode						mActionMode;

	ViewGroup.MarginLayoutParams	fbLayoutParams, listLayoutParams;

	@Override
	public void onListItemClick(VetCheckAnimal viewModel)
	{
		addToQueue(viewModel);
		super.onListItemClick(viewModel);
	}

	public void addToQueue(VetCheckAnimal viewModel)
	{
		int result = 0;

		// Outside prepare mode an animal whose tasks are all recorded is not offered to the
		// manager: with 3 tasks and 3 recorded, result stays 0 and no toast appears. In prepare
		// mode the animal is always offered.
		if (filter == VetCheckActivity.PREPARE_LIST || viewModel.getNumberOfTasks() != viewModel.getNumberOfRecordedTasks())
		{
			result = mAnimalQueueManager.addToQueue(viewModel);
		}

		String message = "";
		// Animal is added to the queue.
		if (result == 1)
		{
			message = String.format(getResources().getString(R.string.successes_animalAddedToQueue), viewModel.getAnimal()
					.getLifeNumber());
			Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
		}
		else if (result == 2)
		{
			// Result 2 means the animal was already queued; any other result, including 0, shows
			// nothing.
			message = String.format(getResources().getString(R.string.warnings_animalAlreadyInQueue), viewModel.getAnimal()
					.getLifeNumber());
			Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		mQueueList = (RecyclerView) mCoordinatorLayout.findViewById(R.id.queue_list);
		mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		mQueueList.setLayoutManager(mLayoutManager);

		mQueue = (RelativeLayout) mCoordinatorLayout.findViewById(R.id.queue);

		mPendingAnimals = (TextView) mQueue.findViewById(R.id.pending);
		TextView labelLastScanned = (TextView) mQueue.findViewById(R.id.last_scanned);
		mLastScannedAnimal = (TextView) mQueue.findViewById(R.id.last_scanned_animal_life_number);
		mNextAnimal = (TextView) mQueue.findViewById(R.id.next_animal_in_queue_life_number);

		// Opens the profile of the last scanned animal.
		View.OnClickListener listener = new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (mLastScannedAnimal.getTag() != null)
				{
					// The tag holds the animal id as an Integer, set in notifyQueueChanged and
					// notifyLastScannedAnimalChanged; a null tag means no animal is identified, so
					// the click does nothing.
					final int id = (Integer) mLastScannedAnimal.getTag();

					Intent intent = new Intent(VetCheckQueueActivity.this, AnimalProfileActivity.class);
					intent.putExtra(AnimalProfileActivity.ANIMAL_ID_KEY, id);
					startActivity(intent);
				}
			}
		};
		// The label and the life number both open the same profile.
		labelLastScanned.setOnClickListener(listener);
		mLastScannedAnimal.setOnClickListener(listener);

		animalsInQueue = new Vector<Animal>();

		// These params objects are kept and mutated later by openQueue and closeQueue.
		fbLayoutParams = (ViewGroup.MarginLayoutParams) mFloatingButton.getLayoutParams();
		defaultFbBottomMargin = fbLayoutParams.bottomMargin;

		listLayoutParams = (ViewGroup.MarginLayoutParams) mListView.getLayoutParams();
		defaultListBottomMargin = listLayoutParams.bottomMargin;

		IntentFilter filter = new IntentFilter();
		filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);

		// createQueue passes animalsInQueue to the adapter, so it must run after the list is
		// created above.
		createQueue();
		AnimalMobileIdentificationManager.addLastIDedListener(this);

	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Refresh the last scanned animal and the next animal in queue.
		notifyQueueChanged();

		CysaraApplication application = ((CysaraApplication) getApplication());
		application.setOnStatusChangedListener(this);
	}

	@Override
	protected void onPause()
	{
		super.onPause();

		CysaraApplication application = ((CysaraApplication) getApplication());
		application.removeOnStatusChangedListener(this);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean answer = false;
		int id = item.getItemId();
		if (id == R.id.action_filter)
		{
			if (mAnimalQueueManager.getCount() > 0)
			{
				CysaraDialogBuilder.buildConfirmationDialog(this, R.string.dialogs_titles_warning, R.string.dialogs_messages_animalsInQueueFilterChangeWarning, new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						Intent filterIntent = new Intent(VetCheckQueueActivity.this, FilterVetCheckActivity.class);
						startActivityForResult(filterIntent, FilterVetCheckActivity.REQUEST_CODE);
					}
				}).show();
			}
			else
			{
				Intent intent = new Intent(VetCheckQueueActivity.this, FilterVetCheckActivity.class);
				startActivityForResult(intent, FilterVetCheckActivity.REQUEST_CODE);
			}
			answer = true;
		}
		else
		{
			answer = super.onOptionsItemSelected(item);
		}
		return answer;
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// Remove yourself from the queue listener.
		AnimalQueueManager.getRecordQueueInstance().removeListener(this);
		AnimalQueueManager.getPrepareQueueInstance().removeListener(this);

		// Remove yourself from the last scanned NFC or EID animal listener.
		AnimalMobileIdentificationManager.removeLastIDedListener(this);
	}

	private void createQueue()
	{
		mQueueAdapter = new QueueRecyclerAdapter(this, animalsInQueue, new QueueRecyclerAdapter.IAnimalSelectedListener()
		{
			@Override
			public void onAnimalSelected(int animalId)
			{
				// A queued id with no matching animal in the current list is ignored.
				VetCheckAnimal vetCheckAnimal = getVetCheckAnimal(animalId);
				if (vetCheckAnimal != null)
				{
					speak(vetCheckAnimal.getAnimal(), vetCheckAnimal.getScheduledTasks());
					// A tapped queued animal is passed to speak with its scheduled tasks and then
					// to startNextStepActivity, which the prepare-list subclass reroutes.
					startNextStepActivity(vetCheckAnimal);
				}
			}

			@Override
			public void onAnimalDeleted(int animalId)
			{
				if (mAnimalQueueManager != null)
				{
					// Deletion is delegated to the manager; a null manager makes it a no-op.
					mAnimalQueueManager.removeAnimalFromQueue(animalId);
				}

			}
		});

		mQueueList.setAdapter(mQueueAdapter);
	}

	@Override
	public void notifyQueueChanged()
	{
		// Registration is repeated on every refresh so that, after the subclass swaps
		// mAnimalQueueManager, the new instance also notifies this activity.
		mAnimalQueueManager.addListener(this);

		animalsInQueue.clear();
		animalsInQueue.addAll(mAnimalQueueManager.getQueue());
		// The panel lists animals in the reverse of getQueue's order, while mNextAnimal shows
		// getFirstInQueue.
		Collections.reverse(animalsInQueue);
		mQueueAdapter.notifyDataSetChanged();

		// Open the queue.
		if (mAnimalQueueManager.getQueue().size() > 0)
		{
			openQueue();
		}

		if (AnimalMobileIdentificationManager.getLastIDedAnimal() != null)
		{
			Animal lastScannedAnimal = AnimalMobileIdentificationManager.getLastIDedAnimal();
			mLastScannedAnimal.setText(lastScannedAnimal.getLifeNumber());
			mLastScannedAnimal.setTag(lastScannedAnimal.getId());
		}
		else
		{
			mLastScannedAnimal.setText(R.string.no_value);
			mLastScannedAnimal.setTag(null);
		}

		if (mAnimalQueueManager.getFirstInQueue() != null)
		{
			mNextAnimal.setText(mAnimalQueueManager.getFirstInQueue().getLifeNumber());
		}
		else
		{
			mNextAnimal.setText(R.string.no_value);
		}
		
		mPendingAnimals.setText(String.valueOf(mAnimalQueueManager.getCount()));

		// An empty queue with Bluetooth not connected hides the panel; any queued animal, or a
		// connected device with an empty queue, keeps it open, which is why
		// onBluetoothStatusChanged reruns this method.
		if (mAnimalQueueManager.getQueue().size() <= 0 && BluetoothService.getState() != BluetoothService.STATE_CONNECTED)
		{
			closeQueue();
		}
		else
		{
			openQueue();
		}

		// Set onclick listeners.

		if (mAnimalQueueManager.getQueue().size() > 0)
		{
			// The panel toggles the list only while the queue has animals; an empty queue removes
			// the click handler and forces the list closed.
			mQueue.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					if (mQueueList.getVisibility() == View.VISIBLE)
					{
						closeQueueList();
					}
					else
					{
						openQueueList();
					}
				}
			});
		}
		else
		{
			mQueue.setOnClickListener(null);
			closeQueueList();

		}
	}

	@Override
	public void notifyLastScannedAnimalChanged()
	{
		if (AnimalMobileIdentificationManager.getLastIDedAnimal() != null)
		{
			Animal lastIDedAnimal = AnimalMobileIdentificationManager.getLastIDedAnimal();
			mLastScannedAnimal.setText(lastIDedAnimal.getLifeNumber());
			mLastScannedAnimal.setTag(lastIDedAnimal.getId());
		}
	}

	/**
	 * Shows the queue and moves the floating button and the list above it.
	 */
	public void openQueue()
	{
		mQueue.setVisibility(View.VISIBLE);

		// measure(0, 0) passes an UNSPECIFIED spec of size 0, so the panel reports its natural
		// height; a default margin of 16 and a height of 120 give a bottom margin of 136.
		mQueue.measure(0, 0);
		int queueHeight = mQueue.getMeasuredHeight();

		fbLayoutParams.bottomMargin = defaultFbBottomMargin + queueHeight;
		listLayoutParams.bottomMargin = defaultListBottomMargin + queueHeight;
	}

	/**
	 * Shows the queue list and starts the queue action mode.
	 */
	public void openQueueList()
	{
		mQueueList.setVisibility(View.VISIBLE);
		mFloatingButton.setVisibility(View.GONE);

		// Starting the action mode calls back onCreateActionMode, which stores the mode so
		// closeQueueList can finish it.
		actionBarToolBar.startActionMode(this);
	}

	/**
	 * Hides the queue and restores the default margins.
	 */
	public void closeQueue()
	{
		mQueue.setVisibility(View.GONE);

		fbLayoutParams.bottomMargin = defaultFbBottomMargin;
		listLayoutParams.bottomMargin = defaultListBottomMargin;
	}

	public void closeQueueList()
	{
		mFloatingButton.setVisibility(View.VISIBLE);
		mQueueList.setVisibility(View.GONE);

		// mActionMode stays null until an action mode has been created.
		if (mActionMode != null)
		{
			mActionMode.finish();
		}
	}

	@Override
	public boolean onCreateActionMode(ActionMode mode, Menu menu)
	{
		mActionMode = mode;
		mActionMode.setTitle(getResources().getString(R.string.queue_header));
		mode.getMenuInflater().inflate(R.menu.vet_check_queue_menu, menu);
		return true;
	}

	@Override
	public boolean onPrepareActionMode(ActionMode mode, Menu menu)
	{
		// Returning false reports that the menu was not changed.
		return false;
	}

	/**
	 * Handles clicks on the queue action mode items.
	 */
	@Override
	public boolean onActionItemClicked(ActionMode mode, MenuItem item)
	{
		boolean answer = false;
		int id = item.getItemId();

		if (id == R.id.action_clear_queue)
		{
			CysaraDialogBuilder.buildConfirmationDialog(this, getString(R.string.dialogs_titles_queueClear), getString(R.string.dialogs_messages_queueClear), new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					// Confirming clears the manager's queue, closes the list and refreshes the
					// panel, which then closes unless Bluetooth is connected.
					mFloatingButton.setVisibility(View.VISIBLE);
					mAnimalQueueManager.clearQueue();
					closeQueueList();
					notifyQueueChanged();
				}
			}).show();

			answer = true;
		}

		return answer;
	}

	@Override
	public void onDestroyActionMode(ActionMode mode)
	{
		// Dismissing the action mode any other way also hides the list and brings back the
		// floating button.
		closeQueueList();
	}

	@Override
	public void onBluetoothStatusChanged(int status)
	{
		// Panel visibility depends on BluetoothService state, so any status change reruns the full
		// refresh.
		notifyQueueChanged();
	}
}
