/*
 * Shows one image at a time from one of two parallel lists of 45 drawables, chosen by the int
 * extra "chap". A value of 2 swaps in the second list and fills the spinner with 45 city names.
 * The spinner and the next and back buttons all move one shared index field, which picks the image
 * and keeps the spinner selection in step with it. A banner ad is loaded when the activity is
 * created, added to the Row3 layout once it loads, and paused, resumed and destroyed along with
 * the activity. Every 25th press of next requests an interstitial ad that shows itself as soon as
 * it loads.
 */
package com.oracle.ramzan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.imagezoom.ImageAttacher;

public class book extends Activity {
	ImageView image01;
	Button next,back;
	Intent implicitIntent;

	Spinner spin_01;
	/**
	 * Position in pics1 of the image on screen; the spinner listener and both buttons read and
	 * write it, and the button bounds keep it within 0 to 44.
	 */
	int index;
	/**
	 * Counts presses of next and is never reset, so the interstitial is requested on the 25th,
	 * 50th, 75th press and so on.
	 */
	int count = 0;
	/**
	 * Never assigned here, so it keeps its default of 0 and onCreate starts the display at the
	 * first image.
	 */
	int position;
	/**
	 * Taken from the "chap" extra; only the values 1 and 2 get branch-specific handling.
	 */
	int chapter_num; 
	/**
	 * Entry i must be the image for the i-th spinner entry; with 45 entries the last index is 44,
	 * which is the limit the next button checks.
	 */
	Integer[] pics1 = { 
			R.drawable.attock , 
			R.drawable.bannu ,
			R.drawable.chakwal,
			R.drawable.dgkhan,
			R.drawable.dikhan,
			R.drawable.faislabad,
			R.drawable.gilgit,
			R.drawable.gujranwala,
			R.drawable.gujrat,
			R.drawable.gwadar,
			R.drawable.haripur,
			R.drawable.hazara,
			R.drawable.hyderabad,
			R.drawable.islamabad,
			R.drawable.kalam,
			R.drawable.karachi,
			R.drawable.kasur,
			R.drawable.khanewal,
			R.drawable.kharian,
			R.drawable.khushab,
			R.drawable.kohat,
			R.drawable.kotri,
			R.drawable.lahore,
			R.drawable.mardan,
			R.drawable.mianwali,
			R.drawable.multan,
			R.drawable.murree,
			R.drawable.muzafargarh,
			R.drawable.narowal,
			R.drawable.nawabshah,
			R.drawable.noshera,
			R.drawable.okara,
			R.drawable.peshawar,
			R.drawable.quetta,
			R.drawable.rawalpindi,
			R.drawable.sahiwal,
			R.drawable.sargodha,
			R.drawable.sheikhpura,
			R.drawable.sialkot,
			R.drawable.sibi,
			R.drawable.sukkur,
			R.drawable.swabi,
			R.drawable.umerkot,
			R.drawable.wah,
			R.drawable.wazirabad,
			
			};
	/**
	 * Same order as pics1 and chapter2; chapter 2 makes pics1 refer to this array.
	 */
	Integer[] pics2 = { 
			R.drawable.attock2 , 
			R.drawable.bannu2 ,
			R.drawable.chakwal2,
			R.drawable.dgkhan2,
			R.drawable.dikhan2,
			R.drawable.faisalabad2,
			R.drawable.gilgit2,
			R.drawable.gujranwala2,
			R.drawable.gujrat2,
			R.drawable.gwadar2,
			R.drawable.haripur2,
			R.drawable.hazara2,
			R.drawable.hyderabad2,
			R.drawable.islamabad2,
			R.drawable.kalam2,
			R.drawable.karachi2,
			R.drawable.kasur2,
			R.drawable.khanewal2,
			R.drawable.kharian2,
			R.drawable.khushab2,
			R.drawable.kohat2,
			R.drawable.kotri2,
			R.drawable.lahore2,
			R.drawable.mardan2,
			R.drawable.mianwali2,
			R.drawable.multan2,
			R.drawable.murree2,
			R.drawable.muzafargarh2,
			R.drawable.narowal2,
			R.drawable.nawabshah2,
			R.drawable.noshera2,
			R.drawable.okara2,
			R.drawable.peshawar2,
			R.drawable.quetta2,
			R.drawable.rawalpindi2,
			R.drawable.sahiwal2,
			R.drawable.sargodha2,
			R.drawable.sheikhpura2,
			R.drawable.sialkot2,
			R.drawable.sibi2,
			R.drawable.sukkur2,
			R.drawable.swabi2,
			R.drawable.umerkot2,
			R.drawable.wah2,
			R.drawable.wazirabad2,
			
			};

	Integer[] pics;
	/**
	 * Spinner labels used in chapter 2, 45 names in the same order as pics2.
	 */
	String[] chapter2 = { "Attock", "Bannu", "Chakwal", "DGkhan", "DIkhan",
			"Faisalabad", "Gilgit", "Gujranwala", "Gujrat", "Gwadar",
			"Haripur", "Hazara", "Hyderabad", "Islamabad", "Kalam", "Karachi",
			"Kasur", "Khanewal", "Kharian", "Khushab", "Kohat", "Kotri",
			"Lahore", "Mardan", "Mianwali", "Multan", "Murree", "Muzafargarh",
			"Narowal", "Nawabshah", "Noshera", "Okara", "Peshawar", "Quetta",
			"Rawalpindi", "Sahiwal", "Sargodha", "Sheikhpura", "Sialkot",
			"Sibi", "Sukkur", "Swabi", "Umerkot", "Wah", "Wazirabad" };
	//////////////////////////////////////////////////////////for full screen progmatically
	private InterstitialAd interstitial;
	/**
	 * Builds a new interstitial on each call, and the listener shows it once loading completes.
	 * The ad therefore appears after a delay, and a failed load shows nothing.
	 */
	public void display_fullscreen(){
	     // Create the interstitial.
	     interstitial = new InterstitialAd(this);
	     interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY");

	     // Create ad request.
	     AdRequest adRequest2 = new AdRequest.Builder().build();
	     // Begin loading your interstitial.
	     interstitial.loadAd(adRequest2);
	     interstitial.setAdListener(new AdListener() {
	    	   @Override
	    	   public void onAdLoaded() {
	    	     interstitial.show();
	    	   }

			@Override
	    	   public void onAdFailedToLoad(int errorcode) {
	    	     // Code to be executed when an ad request fails.
	    	   }

	    	 });
	}
	
	//////////////////////////////////////////////////////////
	private static final String BANNER_AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/ZZZZZZZZZZ";
	private AdView adView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.book);
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,LayoutParams.FLAG_FULLSCREEN
                 );
		super.onCreate(savedInstanceState);

		setContentView(R.layout.book);
		// Sets index to 0 because position is never assigned, so the first picture shows.
		index = position;
		// The banner is created in code, not in the layout, and only joins the layout in
		// onAdLoaded.
		adView=new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			adView.setAdUnitId(BANNER_AD_UNIT_ID);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);

			adView.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {	
				// Add ad view to layout, once: a refreshed ad is already in it
				LinearLayout layout=(LinearLayout) findViewById(R.id.Row3);
				if (adView.getParent() == null) {
					layout.addView(adView);
				}
				}
			});		
		// The launching intent must carry extras, or getExtras() returns null and this throws; a
		// missing "chap" key reads as 0 and neither branch below runs.
		chapter_num = getIntent().getExtras().getInt("chap");
		if (chapter_num == 1) {

			spin_01 = (Spinner) findViewById(R.id.spinner1);

		}
		if (chapter_num == 2) {

			// From here on every pics1 lookup, including those in the listeners, uses the second
			// image set.
			pics1 = pics2;
			spin_01 = (Spinner) findViewById(R.id.spinner1);
			ArrayAdapter<String> spinnerlengthArrayAdapter = new ArrayAdapter<String>(
					this, android.R.layout.simple_spinner_dropdown_item,
					chapter2);
			spin_01.setAdapter(spinnerlengthArrayAdapter);
		}
		image01 = (ImageView) findViewById(R.id.imageView1);
		// Decodes the image at index 0 as a full bitmap; later changes go through setImageResource
		// instead.
		Bitmap bm = BitmapFactory.decodeResource(getResources(), pics1[index]);
		image01.setImageBitmap(bm);
		usingSimpleImage(image01);
		
		implicitIntent = new Intent(getApplicationContext(), book.class);

		// Looks the spinner up again so it is set even when chapter_num is neither 1 nor 2.
		spin_01 = (Spinner) findViewById(R.id.spinner1);
		
		
		spin_01.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Picking a spinner entry jumps straight to that image, so spinner positions must
				// line up with pics1 indices.
				index = position;
				image01.setImageResource(pics1[index]);
				

				spin_01.setSelection(index);
				
				if (parent.getItemAtPosition(position).toString()
						.equals("Add new category"))
				{
					
				}
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		next=(Button) findViewById(R.id.next);
		next.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				count = count + 1;
				// For example, count 24 does nothing, while count 25 gives 25 % 25 == 0 and
				// requests an interstitial.
				if (count % 25 == 0) {
					display_fullscreen();
				}
				Spinner spin_01;
				spin_01 = (Spinner) findViewById(R.id.spinner1);

				if (chapter_num == 1) {
					// Stops at 44, the last valid index. From 43 it moves to 44 and shows the last
					// image; at 44 it only reasserts the spinner selection.
					if (index < 44) {
						index = index + 1;
						image01.setImageResource(pics1[index]);
						spin_01.setSelection(index);
					} else {
						spin_01.setSelection(index);
					}
				} else if (chapter_num == 2) {
					if (index < 44) {

						index = index + 1;
						image01.setImageResource(pics1[index]);
						spin_01.setSelection(index);

					} else {
						spin_01.setSelection(index);
					}
				}

			}

		});
		back=(Button)findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener(){
			
			public void onClick(View v) {
				Spinner spin_01;
				spin_01 = (Spinner) findViewById(R.id.spinner1);
				// Stops at 0. From 1 it moves to 0; at 0 it only reasserts the selection.
				if (index > 0) {
					index = index -1;
					image01.setImageResource(pics1[index]);
					spin_01.setSelection(index);
				}
				else
				{
					spin_01.setSelection(index);
				}
				
			}});

}
	
	/**
	 * Attaches pinch and tap handling to the given view. Its listeners leave the image list and
	 * index unchanged.
	 */
	public void usingSimpleImage(ImageView imageView) {
		/**
		 * Any implementation of ImageView can be used!
		 */
		ImageAttacher attacher = new ImageAttacher(imageView);
		// These are set on the class, not on attacher, and limit zoom to between 1x and 2.5x.
		ImageAttacher.MAX_ZOOM = 2.5f;
		ImageAttacher.MIN_ZOOM = 1.0f;

		// Both listeners have empty bodies, so zooming and tapping have no effect beyond the view
		// itself.
		attacher.setOnMatrixChangeListener(new MatrixChangeListener());
		attacher.setOnPhotoTapListener(new PhotoTapListener());

	}

	private class PhotoTapListener implements ImageAttacher.OnPhotoTapListener {

		public void onPhotoTap(View view, float x, float y) {
			
		}
	}

	private class MatrixChangeListener implements
			ImageAttacher.OnMatrixChangedListener {

		public void onMatrixChanged(RectF rect) {

		}
	}
	
	/** Called when leaving the activity */
	@Override
	public void onPause() {
		// The null check guards the case where onCreate did not get as far as creating the banner.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	/** Called when returning to the activity */
	@Override
	public void onResume() {
		// Resumes the banner after the superclass resumes, the reverse of onPause, which pauses it
		// before calling super.
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	/** Called before the activity is destroyed */
	@Override
	protected void onDestroy() {
		// Releases the banner before the activity is torn down.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
}
