/*
 * Shows hospital contacts for seven divisions as an expandable list under an ad banner.
 * onCreateView inflates the layout and starts the ad load, then calls prepareListData. That method
 * reads one raw text resource per division with TestReader.dataread and puts each list in a map
 * keyed by the division header. Only then is the ExpandableListAdapter built from the header list
 * and the map.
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

public class HospitalsFragment extends Fragment {

	ExpandableListView expListView;
	ExpandableListAdapter listAdapter;
	List<String> listDataHeader;
	/**
	 * Uses the header text as the key, so each list is looked up by name. A repeated header would
	 * keep only the last list put under it.
	 */
	HashMap<String, List<String>> listDataChild;
	ListView listView;
	InputStream istream;
	/**
	 * Replaced for each resource. The previous reader has already been closed by TestReader, which
	 * closes it after reading it to the end.
	 */
	BufferedReader reader;

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_hospitals, container, false);
		AdView mAdView = (AdView) rootView.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		expListView = (ExpandableListView) rootView.findViewById(R.id.lvExp);

		// preparing list data
		prepareListData();

		// Depends on prepareListData having run; on first creation the two data fields are null
		// until then.
		listAdapter = new ExpandableListAdapter(getActivity(), listDataHeader, listDataChild);

		// setting list adapter
		expListView.setAdapter(listAdapter);

		return rootView;
	}

	/*
	 * Preparing the list data
	 */
	private void prepareListData() {
		// Rebuilt from scratch on each call, so a recreated view does not show duplicate entries.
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

		// Get data for Dhaka Hospitals List

		istream = getResources().openRawResource(R.raw.dhaka_hospital);
		reader = new BufferedReader(new InputStreamReader(istream));
		// Every three lines form one entry, trimmed back to its last digit. For example, lines A,
		// B and 12345 give A\nB\n12345. Lines left over at the end, short of three, are not
		// included.
		dhk = TestReader.dataread(reader);

		// Get data for Chittagong Hospitals List

		istream = getResources().openRawResource(R.raw.chittagong_hospital);
		reader = new BufferedReader(new InputStreamReader(istream));
		ctg = TestReader.dataread(reader);

		// Get data for Khulna Hospitals List

		istream = getResources().openRawResource(R.raw.khunlna_hospital);
		reader = new BufferedReader(new InputStreamReader(istream));
		kh = TestReader.dataread(reader);
		// Get data for Rajshahi Hospitals List

		istream = getResources().openRawResource(R.raw.rajshahi_hospital);
		reader = new BufferedReader(new InputStreamReader(istream));
		raj = TestReader.dataread(reader);

		// Get data for Rangpur Hospitals List
		istream = getResources().openRawResource(R.raw.rangpur_hospital);
		reader = new BufferedReader(new InputStreamReader(istream));
		ran = TestReader.dataread(reader);
		// Get data for Barisal Hospitals List

		istream = getResources().openRawResource(R.raw.barisal_hospital);
		reader = new BufferedReader(new InputStreamReader(istream));
		ba = TestReader.dataread(reader);

		// Get data for Sylhet Hospitals List

		istream = getResources().openRawResource(R.raw.sylhet_hospital);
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
