/*
 * Shows one image at a time from one of two fixed drawable lists, chosen by the "chap" integer
 * extra of the launching intent, and lets the user move through it with next and back buttons or a
 * spinner. onCreate does all the wiring in order: it loads an interstitial and a banner ad, picks
 * the list, decodes the first image, attaches pinch zoom, then installs the listeners. Those
 * listeners share the mutable index field, which holds the list position of the image on screen
 * and is copied into the spinner selection after each move. Every fourth press of next tries to
 * show the interstitial, and the lifecycle callbacks pause, resume and destroy the banner.
 */
package com.Melvaza;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.imagezoom.ImageAttacher;

public class book extends Activity{

	// Declare Variable
	private AdView adView;
	Button back;
	/**
	 * Value of the "chap" extra; 1 selects pics1 and 2 selects pics2 together with the spinner
	 * names in chapter2.
	 */
	int chapter_num;
	ImageView image01;
	Intent implicitIntent;
	/**
	 * Position in pics of the image on screen; written by the spinner listener and by both
	 * buttons.
	 */
	int index;
	private InterstitialAd interstitial;
	Button next;
	Integer[] pics;
	int position;
	Spinner spin_01;
	/**
	 * Number of next presses so far, used only to space out interstitial attempts.
	 */
	int count=0;
	/**
	 * Labels pair with pics2 by position, so picking entry n in the spinner shows pics2[n]; both
	 * arrays have 16 entries.
	 */
	String chapter2[]	 ={"Afghanistan","Australia","Bangladesh","England","Hongkong","India","Ireland","Nepal","Netherland","NewZealand","Pakistan","South Africa","Srilanka","UAE", "West Indes","Zimbabwe"};
	
	/**
	 * 117 entries, so valid indexes run from 0 to 116, which is the upper bound the next handler
	 * checks for chapter 1.
	 */
	Integer[] pics1={(R.drawable.cert001),(R.drawable.cert002),(R.drawable.cert003),(R.drawable.cert004),(R.drawable.cert005),(R.drawable.cert006),(R.drawable.cert007),(R.drawable.cert008),(R.drawable.cert009),(R.drawable.cert010),
			(R.drawable.cert011),(R.drawable.cert012),(R.drawable.cert013),(R.drawable.cert014),(R.drawable.cert015),(R.drawable.cert016),(R.drawable.cert017),(R.drawable.cert018),(R.drawable.cert019),(R.drawable.cert020),
			(R.drawable.cert021),(R.drawable.cert022),(R.drawable.cert023),(R.drawable.cert024),(R.drawable.cert025),(R.drawable.cert026),(R.drawable.cert027),(R.drawable.cert028),(R.drawable.cert029),(R.drawable.cert030),
			(R.drawable.cert031),(R.drawable.cert032),(R.drawable.cert033),(R.drawable.cert034),(R.drawable.cert035),(R.drawable.cert036),(R.drawable.cert037),(R.drawable.cert038),(R.drawable.cert039),(R.drawable.cert040),
			(R.drawable.cert041),(R.drawable.cert042),(R.drawable.cert043),(R.drawable.cert044),(R.drawable.cert045),(R.drawable.cert046),(R.drawable.cert047),(R.drawable.cert048),(R.drawable.cert049),(R.drawable.cert050),
			
			(R.drawable.cert051),(R.drawable.cert052),(R.drawable.cert053),(R.drawable.cert054),(R.drawable.cert055),(R.drawable.cert056),(R.drawable.cert057),(R.drawable.cert058),(R.drawable.cert059),(R.drawable.cert060),
			(R.drawable.cert061),(R.drawable.cert062),(R.drawable.cert063),(R.drawable.cert064),(R.drawable.cert065),(R.drawable.cert066),(R.drawable.cert067),(R.drawable.cert068),(R.drawable.cert069),(R.drawable.cert070),
			(R.drawable.cert071),(R.drawable.cert072),(R.drawable.cert073),(R.drawable.cert074),(R.drawable.cert075),(R.drawable.cert076),(R.drawable.cert077),(R.drawable.cert078),(R.drawable.cert079),(R.drawable.cert080),
			(R.drawable.cert081),(R.drawable.cert082),(R.drawable.cert083),(R.drawable.cert084),(R.drawable.cert085),(R.drawable.cert086),(R.drawable.cert087),(R.drawable.cert088),(R.drawable.cert089),(R.drawable.cert090),
			(R.drawable.cert091),(R.drawable.cert092),(R.drawable.cert093),(R.drawable.cert094),(R.drawable.cert095),(R.drawable.cert096),(R.drawable.cert097),(R.drawable.cert098),(R.drawable.cert099),(R.drawable.cert100),
			(R.drawable.cert101),(R.drawable.cert102),(R.drawable.cert103),(R.drawable.cert104),(R.drawable.cert105),(R.drawable.cert106),(R.drawable.cert107),(R.drawable.cert108),(R.drawable.cert109),(R.drawable.cert110),
			(R.drawable.cert111),(R.drawable.cert112),(R.drawable.cert113),(R.drawable.cert114),(R.drawable.cert115),(R.drawable.cert116),(R.drawable.cert117),
	};
	
	
	/**
	 * 16 entries, indexes 0 to 15, matching the bound of 15 the next handler uses for every
	 * chapter other than 1.
	 */
	Integer[] pics2={(R.drawable.afghanistan001),(R.drawable.australia002),(R.drawable.bangladesh003),(R.drawable.england004),(R.drawable.hongkong005),(R.drawable.india006),(R.drawable.ireland007),(R.drawable.nepal008),(R.drawable.netherland009),(R.drawable.newzealand010),
		(R.drawable.pakistan011),(R.drawable.southafrica012),(R.drawable.srilanka013),(R.drawable.uae014),(R.drawable.westindes015),(R.drawable.zimbabwe016)
	};
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.book); 
	        
		// position is never assigned in this class, so it is 0 and the first image of the chosen
		// list is shown first.
		index=position;
		//start ads implementation
		// Create an ad.
		    interstitial = new InterstitialAd(book.this);
		    interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
		 // Create ad request.
		    AdRequest adRequest1 = new AdRequest.Builder().build();
		 // Begin loading your interstitial.
		    interstitial.loadAd(adRequest1);
		    
		    // The banner is built in code and added to the Row3 layout before loadAd, so the
		    // loaded ad has a place on screen.
		    this.adView = new AdView(this);
	    this.adView.setAdSize(AdSize.BANNER);
	    this.adView.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
		LinearLayout layout = (LinearLayout) findViewById(R.id.Row3);
		AdRequest adRequest = new AdRequest.Builder().build();
		layout.addView(this.adView);
	    
	    this.adView.loadAd(adRequest);
	    //end of ads implementation
		
		chapter_num = getIntent().getExtras().getInt("chap");
		if(chapter_num==1)
		{pics=pics1;}
		if(chapter_num==2)
		{pics=pics2;
		// Only chapter 2 gets an adapter with names; for chapter 1 the spinner is looked up again
		// below without one.
		spin_01 = (Spinner)findViewById(R.id.spinner1);
		
		ArrayAdapter<String> spinnerlengthArrayAdapter = new ArrayAdapter<String>(
				this, android.R.layout.simple_spinner_dropdown_item, chapter2);
		spin_01.setAdapter(spinnerlengthArrayAdapter);
		
		
		
		}

		image01 = (ImageView) findViewById(R.id.imageView1);
		// The first image is decoded to a bitmap once; every later change swaps the drawable with
		// setImageResource on the same view.
		Bitmap bm = BitmapFactory.decodeResource(getResources(), pics[index]);
		image01.setImageBitmap(bm); 
		
		// Zoom is attached once to the view, so the images shown later keep the same zoom
		// handling.
		usingSimpleImage(image01);

		
		implicitIntent = new Intent(
				getApplicationContext(),
				book.class);
		
		spin_01 = (Spinner)findViewById(R.id.spinner1);
		// Moves straight to the picked position and shows that image; setSelection calls from the
		// buttons pass the index they already set, so this redraws the same image.
		spin_01.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
    	    public void onItemSelected(AdapterView<?> parent, View selectedItemView, int position, long id) 
    	    {
    	    	index=position;
    	    	image01.setImageResource(pics[index]); 
    	    	
    	    	spin_01.setSelection(index);
    	    	 if (parent.getItemAtPosition(position).toString().equals("Add new category")) {

    	    		}
    	    }
    	    public void onNothingSelected(AdapterView<?> parent) {}
		});
		
	
		 next= (Button)findViewById(R.id.next);
			next.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// count is raised before the check, so the interstitial is tried on presses 4, 8,
				// 12 and so on, whatever page is reached.
				count++;
				// Show the interstitial on every fourth page turn
	  				if(count %4 == 0)
	  				{
	  					display_fullscreen();
	  				}
				 Spinner spin_01 = (Spinner)findViewById(R.id.spinner1);
				 if(chapter_num==1)
				 {
				  	
			        // With index 116, the last chapter 1 image, the press only reselects the
			        // current spinner entry and the image stays.
			        if(index<(116))
				    {
			        	index=index+1;
				        image01.setImageResource(pics[index]);
				        spin_01.setSelection(index);
				    }
			        else
			        {
				        spin_01.setSelection(index);
				        
			        }
				 }
				 else 
				 {
					 
					 // Any chapter other than 1 uses this bound; at index 15, the last pics2
					 // entry, next leaves the image unchanged.
					 if(index<(15))
					    {
				    	 index=index+1;
				    	image01.setImageResource(pics[index]);
				        spin_01.setSelection(index);
					    }
				        else
				        {
				        spin_01.setSelection(index);
					        
				        }
					 
					 
				 }
			        
			    
				
			}
			});
			
			
			back = (Button)findViewById(R.id.back);
			back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Spinner spin_01 = (Spinner)findViewById(R.id.spinner1);
		  	
			        // Back stops at 0 for either list, leaving the first image on screen.
			        if(index>0)
				    {
			        	index=index-1;
				        image01.setImageResource(pics[index]);
				        spin_01.setSelection(index);
				    }
			        else
			        {
				        spin_01.setSelection(index);
				        
			        }
				
			}
			});
			
	}
	/**
	 * Shows the interstitial only once it has finished loading; otherwise the press passes without
	 * an ad and the next attempt comes four presses later.
	 */
	public void display_fullscreen(){

	    if(interstitial.isLoaded()){
	        interstitial.show();
	        // Each loaded interstitial shows once, so ask for the next one.
	        interstitial.loadAd(new AdRequest.Builder().build());
	    }
	     } 
public void usingSimpleImage(ImageView imageView) {
        
        // Wrap the image in Image Attacher
        ImageAttacher mAttacher = new ImageAttacher(imageView);
        
        // MAX_ZOOM and MIN_ZOOM are assigned through the class, so the 1x to 2x range is shared by
        // every ImageAttacher instance, not only this one.
        ImageAttacher.MAX_ZOOM = 2.0f;
        // Min Zoom of the Image
        ImageAttacher.MIN_ZOOM = 1.0f;
        // Matrix changes and taps are routed to the two inner listener classes at the end of this
        // activity.
        MatrixChangeListener mMaListener = new MatrixChangeListener();
        mAttacher.setOnMatrixChangeListener(mMaListener);
        PhotoTapListener mPhotoTap = new PhotoTapListener();
        mAttacher.setOnPhotoTapListener(mPhotoTap);
        
        
        
    }

/**
 * Purpose        $ Place your tasks for moving to background
 */
@Override
protected void onPause() 
{
  super.onPause();
  //stopping ad services
  if (adView != null)
  {
    // The banner is paused whenever the activity leaves the foreground, so it does no ad work
    // while hidden.
    adView.pause();
  }
}

/**
  * Purpose           $ Releases all resources used by the AdView. 
  */
@Override
protected void onDestroy() 
{
  // The banner is destroyed before super.onDestroy so its resources are released while the
  // activity is still being torn down.
  if (adView != null)
  {
    adView.destroy();
  }
  super.onDestroy();
}

/**
  * Purpose           $ Starting ad services
  */
@Override
public void onResume() {
  // Restarts the banner that onPause paused, after the activity itself has resumed.
  super.onResume();
  if (adView != null)
  {
    adView.resume();
  }
}
        /**
         * Receives the displayed rectangle whenever zoom or pan changes it; the body does nothing
         * with it.
         */
        private class MatrixChangeListener implements
                ImageAttacher.OnMatrixChangedListener {
                @Override
                public void onMatrixChanged(RectF rect) {
                
                 }
        }

        /**
         * Receives tap positions on the image from ImageAttacher; the body takes no action on
         * them.
         */
        private class PhotoTapListener implements ImageAttacher.OnPhotoTapListener {

                @Override
                public void onPhotoTap(View view, float x, float y) {
                 
                }

}
	
	
}
