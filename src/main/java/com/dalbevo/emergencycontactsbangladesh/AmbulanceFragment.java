/*
 * Shows ambulance contacts for seven divisions as an expandable list under an ad banner.
 * onCreateView inflates the layout, requests an ad, then calls prepareListData. That method reads
 * one raw text resource per division through TestReader.datadmp and stores each resulting list
 * under its division header. The header list and the child map are only filled by that call, so
 * the ExpandableListAdapter has to be built after it.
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

public class AmbulanceFragment extends Fragment {

	ExpandableListView expListView;
	/**
	 * Reused for each raw resource in turn. TestReader closes each reader once it has read to the
	 * end, before the next one is opened here.
	 */
	InputStream istream;
	BufferedReader reader;
	ExpandableListAdapter listAdapter;
	List<String> listDataHeader;
	/**
	 * The header strings themselves are the keys, so each child list is found by its header text,
	 * not by its position.
	 */
	HashMap<String, List<String>> listDataChild;
	ListView listView;

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_ambulances, container, false);
		AdView mAdView = (AdView) rootView.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		expListView = (ExpandableListView) rootView.findViewById(R.id.lvExp);

		// preparing list data
		prepareListData();

		// Has to come after prepareListData, because listDataHeader and listDataChild are still
		// null when the fragment is first created.
		listAdapter = new ExpandableListAdapter(getActivity(), listDataHeader, listDataChild);

		// setting list adapter
		expListView.setAdapter(listAdapter);

		return rootView;
	}

	/*
	 * Preparing the list data
	 */
	private void prepareListData() {
		// Both collections are replaced on every call, so a recreated view starts from fresh lists
		// and does not repeat entries.
		listDataHeader = new ArrayList<String>();
		listDataChild = new HashMap<String, List<String>>();

		// Adding header data
		listDataHeader.add("Dhaka");
		listDataHeader.add("Chittagong");
		listDataHeader.add("Khulna");
		listDataHeader.add("Rajshahi");
		listDataHeader.add("Rangpur");
		listDataHeader.add("Barisal");
		listDataHeader.add("Sylhet");

		// Create List Children for adding lists
		List<String> dhk = new ArrayList<String>();
		List<String> ctg = new ArrayList<String>();
		List<String> kh = new ArrayList<String>();
		List<String> raj = new ArrayList<String>();
		List<String> ran = new ArrayList<String>();
		List<String> ba = new ArrayList<String>();
		List<String> slt = new ArrayList<String>();

		// Get data for Dhaka Ambulance List

		istream = getResources().openRawResource(R.raw.dhk_ambulance);
		reader = new BufferedReader(new InputStreamReader(istream));
		// datadmp joins each pair of lines into one entry and trims trailing characters back to
		// the last digit. For example, lines Name and 12345 become Name\n12345. An unpaired last
		// line is dropped.
		dhk = TestReader.datadmp(reader);

		// Get data for Chittagong Ambulance List

		istream = getResources().openRawResource(R.raw.ctg_am);
		reader = new BufferedReader(new InputStreamReader(istream));
		ctg = TestReader.datadmp(reader);

		// Get data for Khulna Ambulance List

		istream = getResources().openRawResource(R.raw.khulna_am);
		reader = new BufferedReader(new InputStreamReader(istream));
		kh = TestReader.datadmp(reader);

		// Get data for Rajshahi Ambulance List

		istream = getResources().openRawResource(R.raw.raj_am);
		reader = new BufferedReader(new InputStreamReader(istream));
		raj = TestReader.datadmp(reader);

		// Get data for Rangpur Ambulance List

		istream = getResources().openRawResource(R.raw.ran_am);
		reader = new BufferedReader(new InputStreamReader(istream));
		ran = TestReader.datadmp(reader);

		// Get data for Barisal Ambulance List
		istream = getResources().openRawResource(R.raw.barisal_am);
		reader = new BufferedReader(new InputStreamReader(istream));
		ba = TestReader.datadmp(reader);
		// Get data for Sylhet Ambulance List
		istream = getResources().openRawResource(R.raw.sylhet_am);
		reader = new BufferedReader(new InputStreamReader(istream));
		slt = TestReader.datadmp(reader);

		// Add child data
		listDataChild.put(listDataHeader.get(0), dhk);
		listDataChild.put(listDataHeader.get(1), ctg);
		listDataChild.put(listDataHeader.get(2), kh);
		listDataChild.put(listDataHeader.get(3), raj);
		listDataChild.put(listDataHeader.get(4), ran);
		listDataChild.put(listDataHeader.get(5), ba);
		listDataChild.put(listDataHeader.get(6), slt);
	}
}
