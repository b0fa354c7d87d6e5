/*
 * Shows contact entries for five banks as an expandable list under an ad banner. prepareListData
 * reads one raw text resource per bank through TestReader.dataread and stores each list under that
 * bank's header string. onCreateView calls it before building the ExpandableListAdapter, because
 * the header list and the child map are only filled there.
 */
package com.dalbevo.emergencycontactsbangladesh;

import GalnoDex.TestReader;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BanksFragment extends Fragment {

	ExpandableListView expListView;
	ExpandableListAdapter listAdapter;
	List<String> listDataHeader;
	HashMap<String, List<String>> listDataChild;
	ListView listView;
	InputStream istream;
	/**
	 * Reassigned for each resource. TestReader closes each reader after reading it through.
	 */
	BufferedReader reader;

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_banks, container, false);
		AdView mAdView = (AdView) rootView.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		expListView = (ExpandableListView) rootView.findViewById(R.id.lvExp);

		// preparing list data
		prepareListData();

		// Built after prepareListData, so it receives the filled header list and map rather than
		// null.
		listAdapter = new ExpandableListAdapter(getActivity(), listDataHeader, listDataChild);

		// setting list adapter
		expListView.setAdapter(listAdapter);

		return rootView;
	}

	/*
	 * Preparing the list data
	 */
	private void prepareListData() {
		listDataHeader = new ArrayList<String>();
		listDataChild = new HashMap<String, List<String>>();

		// Adding header data
		listDataHeader.add("AB Bank");
		listDataHeader.add("DBBL");
		listDataHeader.add("City Bank");
		listDataHeader.add("Dhaka Bank");
		listDataHeader.add("Exim Bank");

		// Create List Children for adding lists
		List<String> ab = new ArrayList<String>();
		List<String> dbbl = new ArrayList<String>();
		List<String> ctb = new ArrayList<String>();
		List<String> db = new ArrayList<String>();
		List<String> eb = new ArrayList<String>();

		// Get data for AB Bank List

		istream = getResources().openRawResource(R.raw.ab_bank);
		reader = new BufferedReader(new InputStreamReader(istream));
		// dataread makes one entry from every three lines and trims trailing characters back to
		// the last digit. For example, lines A, B and 12345 become A\nB\n12345. A final group of
		// one or two lines is dropped.
		ab = TestReader.dataread(reader);

		// Get data for DBBL List

		istream = getResources().openRawResource(R.raw.dutch_bangla_bank);
		reader = new BufferedReader(new InputStreamReader(istream));
		dbbl = TestReader.dataread(reader);

		// Get data for City Bank List

		istream = getResources().openRawResource(R.raw.city_bank);
		reader = new BufferedReader(new InputStreamReader(istream));
		ctb = TestReader.dataread(reader);
		// Get data for Dhaka Bank List

		istream = getResources().openRawResource(R.raw.dhakabankltd);
		reader = new BufferedReader(new InputStreamReader(istream));
		db = TestReader.dataread(reader);

		// Get data for Exim Bank List

		istream = getResources().openRawResource(R.raw.exim_bank);
		reader = new BufferedReader(new InputStreamReader(istream));
		eb = TestReader.dataread(reader);

		// Add child data
		listDataChild.put(listDataHeader.get(0), ab);
		listDataChild.put(listDataHeader.get(1), dbbl);
		listDataChild.put(listDataHeader.get(2), ctb);
		listDataChild.put(listDataHeader.get(3), db);
		listDataChild.put(listDataHeader.get(4), eb);
	}
}
