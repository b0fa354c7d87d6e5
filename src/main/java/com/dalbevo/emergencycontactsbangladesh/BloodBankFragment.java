/*
 * Shows blood bank contacts for seven divisions as an expandable list under an ad banner.
 * onCreateView inflates the layout and loads an ad, then calls prepareListData. That method turns
 * one raw text resource per division into a list of entries with TestReader.dataread and maps each
 * list to its division header. The adapter is created only afterwards, since it is handed the
 * header list and the map that this call fills.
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

public class BloodBankFragment extends Fragment {

	ExpandableListView expListView;
	InputStream istream;
	/**
	 * Shared by all seven reads. Each resource gets a new reader, and TestReader closes it once
	 * the end of the resource is reached.
	 */
	BufferedReader reader;
	ExpandableListAdapter listAdapter;
	List<String> listDataHeader;
	/**
	 * Keyed by the header strings. Two equal headers would leave only the later list in the map.
	 */
	HashMap<String, List<String>> listDataChild;
	ListView listView;

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_bloodbank, container, false);
		AdView mAdView = (AdView) rootView.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		expListView = (ExpandableListView) rootView.findViewById(R.id.lvExp);

		// preparing list data
		prepareListData();

		// Must run after prepareListData; before that call, on first creation, both data fields
		// are null.
		listAdapter = new ExpandableListAdapter(getActivity(), listDataHeader, listDataChild);

		// setting list adapter
		expListView.setAdapter(listAdapter);

		return rootView;
	}

	/*
	 * Preparing the list data
	 */
	private void prepareListData() {
		// Fresh collections on every call, so a view created again does not carry over old
		// entries.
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

		// Get data for Dhaka Blood Bank List

		istream = getResources().openRawResource(R.raw.dhaka_bloodbank);
		reader = new BufferedReader(new InputStreamReader(istream));
		// Each entry is three consecutive lines, with trailing characters cut back to the last
		// digit. For example, lines A, B and 12345 give A\nB\n12345. Leftover lines short of a
		// full group are dropped.
		dhk = TestReader.dataread(reader);

		// Get data for Chittagong Blood Bank List

		istream = getResources().openRawResource(R.raw.chittagong_bloodbank);
		reader = new BufferedReader(new InputStreamReader(istream));
		ctg = TestReader.dataread(reader);

		// Get data for Khulna Blood Bank List

		istream = getResources().openRawResource(R.raw.khulna_bloodbank);
		reader = new BufferedReader(new InputStreamReader(istream));
		kh = TestReader.dataread(reader);
		// Get data for Rajshahi Blood Bank List

		istream = getResources().openRawResource(R.raw.rajshahi_bloodbank);
		reader = new BufferedReader(new InputStreamReader(istream));
		raj = TestReader.dataread(reader);

		// Get data for Rangpur Blood Bank List
		istream = getResources().openRawResource(R.raw.rangpur_bloodbank);
		reader = new BufferedReader(new InputStreamReader(istream));
		ran = TestReader.dataread(reader);
		// Get data for Barisal Blood Bank List

		istream = getResources().openRawResource(R.raw.barisal_bloodbank);
		reader = new BufferedReader(new InputStreamReader(istream));
		ba = TestReader.dataread(reader);

		// Get data for Sylhet Blood Bank List

		istream = getResources().openRawResource(R.raw.sylhet_bloodbank);
		reader = new BufferedReader(new InputStreamReader(istream));
		slt = TestReader.dataread(reader);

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
