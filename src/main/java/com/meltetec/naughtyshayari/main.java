/*
 * Home screen with three buttons in the futurab font. One opens MainActivity and finishes this
 * screen. One shares a Play Store link to this package through a chooser. The last opens the
 * market: URI for this package and shows a toast if no app can handle it.
 */
package com.meltetec.naughtyshayari;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.google.ads.AdView;

public class main extends Activity {

	private AdView adView;
	Button btn_c, btn_sr,btn_rt;
	SharedPreferences shre;
	Typeface myTypeface;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);
		btn_c = (Button) findViewById(R.id.btn_c);
		btn_sr = (Button) findViewById(R.id.btn_sr);
		btn_rt = (Button) findViewById(R.id.btn_rt);
		
		// One typeface is loaded from the assets and shared by all three buttons.
		myTypeface = Typeface.createFromAsset(getAssets(),
				"fonts/futurab.ttf");
		btn_c.setTypeface(myTypeface);
		btn_sr.setTypeface(myTypeface);
		btn_rt.setTypeface(myTypeface);
		shre = PreferenceManager.getDefaultSharedPreferences(this);
		btn_c.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent myIntent = new Intent(main.this, MainActivity.class);
				startActivity(myIntent);
				// Finishing here means going back from MainActivity does not return to this
				// screen.
				finish();
			}
		});
		btn_sr.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The link is built from getPackageName, so it always names the installed package.
				String shareBody = "https://play.google.com/store/apps/details?id="
						+ getPackageName();
				Intent sharingIntent = new Intent(
						android.content.Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				sharingIntent
						.putExtra(
								android.content.Intent.EXTRA_SUBJECT,
								"(Open it in Google Play Store to Download the Application)"

						);
				sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,
						shareBody);
				// createChooser shows the app picker on every share, with "Share via" as its
				// title.
				startActivity(Intent.createChooser(sharingIntent, "Share via"));
			}
		});
		btn_rt.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				 Intent i = new Intent(Intent.ACTION_VIEW);
			     // The market: scheme is handled by a store app; if none is installed,
			     // startActivity throws ActivityNotFoundException, which the catch turns into a
			     // toast.
			     i.setData(Uri.parse("market://details?id=" + getPackageName()));
				try {
			        startActivity(i);
				} catch (ActivityNotFoundException ex) {
					Toast.makeText(getBaseContext(),
							"Play Store is not installed.",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

}
