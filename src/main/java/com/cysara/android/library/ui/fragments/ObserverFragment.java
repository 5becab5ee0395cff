package com.cysara.android.library.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.util.Observer;

/**
 * Base fragment that registers as an Observer when created and unregisters when destroyed.
 */
public abstract class ObserverFragment extends Fragment implements
		Observer {
	public static String ANIMAL_ID_KEY = "AnimalId";

	boolean hasLoadedOnce = false;

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.deleteAsObserver();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.addAsObserver();
	}

	/**
	 * Adds this fragment as an observer to a dataObservable. A dataSet must
	 * update with notifyObservers() to call
	 */
	protected abstract void addAsObserver();

	/**
	 * Removes this fragment as an observer.
	 */
	protected abstract void deleteAsObserver();

	/**
	 * Loads data only the first time it is called.
	 */
	public void initialLoadData() {
		// Calls update with a null observable and a null argument, so implementations must accept
		// both; it runs at most once per instance.
		if (!hasLoadedOnce)
			this.update(null, null);
		hasLoadedOnce = true;
	}

}
