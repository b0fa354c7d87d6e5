/*
 * Shows fire service contacts for seven divisions as an expandable list under an ad banner.
 * onCreateView inflates the layout, requests an ad, then runs prepareListData. That method reads
 * one raw text resource per division with TestReader.dataread and stores each list in a map under
 * the division's header. The ExpandableListAdapter is built from those two collections, so it has
 * to be created after prepareListData has filled them.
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

public class FireFragment extends Fragment {

	ExpandableListView expListView;
	ExpandableListAdapter listAdapter;
	List<String> listDataHeader;
	/**
	 * Maps a header string to its entries; the text of the header, not its index, is the key.
	 */
	HashMap<String, List<String>> listDataChild;
	ListView listView;
	InputStream istream;
	/**
	 * Reassigned for every resource read below. TestReader closes each reader after reaching its
	 * end, so none stays open for the next read.
	 */
	BufferedReader reader;
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_fireservices, container, false);
		AdView mAdView = (AdView) rootView.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		expListView = (ExpandableListView) rootView.findViewById(R.id.lvExp);

		// preparing list data
		prepareListData();

		// Comes after prepareListData, since the header list and the child map are null until that
		// method first runs.
		listAdapter = new ExpandableListAdapter(getActivity(), listDataHeader, listDataChild);

		// setting list adapter
		expListView.setAdapter(listAdapter);

		return rootView;
	}

	/*
	 * Preparing the list data
	 */
	private void prepareListData() {
		// Both collections are new on each call, so rebuilding the view does not double the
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

		// Get data for Dhaka Fire Services List

		istream = getResources().openRawResource(R.raw.dhaka_fire);
		reader = new BufferedReader(new InputStreamReader(istream));
		// dataread groups three lines into one entry and strips trailing characters back to the
		// last digit. For example, A, B and 12345 become A\nB\n12345. A trailing group of fewer
		// than three lines is discarded.
		dhk = TestReader.dataread(reader);

		// Get data for Chittagong Fire Services List

		istream = getResources().openRawResource(R.raw.chittagong_fire);
		reader = new BufferedReader(new InputStreamReader(istream));
		ctg = TestReader.dataread(reader);

		// Get data for Khulna Fire Services List

		istream = getResources().openRawResource(R.raw.khulna_fire);
		reader = new BufferedReader(new InputStreamReader(istream));
		kh = TestReader.dataread(reader);
		
		// Get data for Rajshahi Fire Services List
		
		istream = getResources().openRawResource(R.raw.rajshahi_fire);
		reader = new BufferedReader(new InputStreamReader(istream));
		raj = TestReader.dataread(reader);
		
		// Get data for Rangpur Fire Services List
		
		istream = getResources().openRawResource(R.raw.rangpur_fire);
		reader = new BufferedReader(new InputStreamReader(istream));
		ran = TestReader.dataread(reader);
		
		// Get data for Barisal Fire Services List

		istream = getResources().openRawResource(R.raw.barisal_fire);
		reader = new BufferedReader(new InputStreamReader(istream));
		ba = TestReader.dataread(reader);
		
		// Get data for Sylhet Fire Services List

		istream = getResources().openRawResource(R.raw.sylhet_fire);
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
