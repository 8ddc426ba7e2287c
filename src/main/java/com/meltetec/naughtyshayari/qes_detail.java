/*
 * Pages through the messages of one category, one per screen. onCreate reads pos, pos_viewpager
 * and txt_name from the default preferences. It reruns list_img's query (Cat_Id = pos, _id
 * descending) into a_sms, so the stored index selects the tapped message, and opens the ViewPager
 * there. Arrow buttons and swipes share the page field to keep the "n of total" counter current,
 * and each seventh page requests an interstitial through load_full_ad. The share, copy and
 * WhatsApp buttons each take the pager's current message and append a separator line and a fixed
 * link.
 */
package com.meltetec.naughtyshayari;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdRequest.ErrorCode;
import com.google.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;

public class qes_detail extends Activity {

	ImageView img_right, img_left, img_back, img_whts;
	ViewPager myPager;
	TextView tv_count, tv_title1;
	Typeface title_font, sub_font;
	SharedPreferences shre;
	int pos_viewpager;
	/**
	 * page holds the 1-based page number shown in tv_count; the share handlers read the 0-based
	 * page index from the pager.
	 */
	int pos, page;
	String txt_name;
	ImageView btn_share, btn_copy;
	ArrayList<String> a_sms = new ArrayList<String>();
	ArrayList<String> a_correct_ans = new ArrayList<String>();
	ArrayList<String> a_ans1 = new ArrayList<String>();
	ArrayList<String> a_ans2 = new ArrayList<String>();
	ArrayList<String> a_ans3 = new ArrayList<String>();
	ArrayList<String> a_ans4 = new ArrayList<String>();

	String DB_PATH = "data/data/com.meltetec.naughtyshayari/databases";
	String DB_NAME = "sms.db";
	SQLiteDatabase myDB = null;
	String tb_sms = "CategorySMS";
	String Data = "";
	Animation tween;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.status);
		tv_title1 = (TextView) findViewById(R.id.tv_title1);
		tv_count = (TextView) findViewById(R.id.tv_count);
		img_whts = (ImageView) findViewById(R.id.img_whts);
		img_back = (ImageView) findViewById(R.id.img_back1);
		// The share handler is attached to the view with id btn_next, and the copy handler to
		// btn_pre.
		btn_share = (ImageView) findViewById(R.id.btn_next);
		btn_copy = (ImageView) findViewById(R.id.btn_pre);

		img_left = (ImageView) findViewById(R.id.img_left);
		img_right = (ImageView) findViewById(R.id.img_right);
		tween = AnimationUtils.loadAnimation(this, R.anim.tween);
		shre = PreferenceManager.getDefaultSharedPreferences(this);
		// The category id must match the one list_img queried, otherwise the stored index points
		// into a different list.
		pos = shre.getInt("pos", 1);
		// Index into a_sms; it defaults to 0, the first and newest message.
		pos_viewpager = shre.getInt("pos_viewpager", 0);

		txt_name = shre.getString("txt_name", "");
		tv_title1.setText(txt_name);

		title_font = Typeface.createFromAsset(getAssets(),
				"fonts/futurab.ttf");
		sub_font = Typeface.createFromAsset(getAssets(), "fonts/futuram.ttf");
		tv_title1.setTypeface(title_font);
		tv_count.setTypeface(title_font);

		try {

			// The file is copied by list_img's StoreDatabase; if it is missing, an empty database
			// is created, the query fails on the missing table, and a_sms stays empty.
			myDB = this.openOrCreateDatabase(DB_NAME, MODE_PRIVATE,
					null);

			/* Cursor to retrieve all data */
			Cursor c = myDB.rawQuery("SELECT * FROM " + tb_sms + " WHERE"
					+ " " + "Cat_Id = " + "'" + pos + "' "
					+ "ORDER by _id DESC", null);
			int Column1 = c.getColumnIndex("SMS");

			// Check if our result was valid.
			if (c.moveToFirst()) {
				// Loop through all Results
				do {
					a_sms.add(c.getString(Column1));
				} while (c.moveToNext());
			}
			c.close();
		} catch (Exception e) {
			Log.e("Error", "Error", e);
		} finally {
			if (myDB != null)
				myDB.close();
		}

		// The adapter is built after a_sms is filled, and its getCount reads the list size on
		// every call.
		ViewPagerAdapter adapter = new ViewPagerAdapter(this);
		myPager = (ViewPager) findViewById(R.id.myfivepanelpager);
		myPager.setAdapter(adapter);
		// The page-change listener is attached only later, so this first jump fires neither
		// onPageSelected nor the ad check; the counter is set explicitly further down.
		myPager.setCurrentItem(pos_viewpager);

		img_right.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Tests the page field from the last count update, not the pager's current item;
				// setCurrentItem keeps the target within the page count.
				if (page < a_sms.size()) {
					// setCurrentItem also calls onPageSelected, which rewrites page and the
					// counter with the 1-based number of the new index.
					page = myPager.getCurrentItem() + 1;
					myPager.setCurrentItem(page);
					tv_count.setText(page + " of " + a_sms.size());
				}

			}
		});
		img_left.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Here page holds the 0-based index, so nothing moves while the first message is
				// shown.
				page = myPager.getCurrentItem();
				if (page > 0) {
					page = myPager.getCurrentItem() - 1;
					myPager.setCurrentItem(page);
					tv_count.setText(page + " of " + a_sms.size());

				}
			}
		});

		tv_title1.setText(txt_name);
		// The counter is 1-based: index 4 of 12 messages shows "5 of 12".
		tv_count.setText((pos_viewpager + 1) + " of " + a_sms.size());

		myPager.setOnPageChangeListener(new OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int arg0) {
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageSelected(int position) {
				// 1-based page number, so the ad appears on pages 7, 14, 21 and so on; page index
				// 6 gives page = 7.
				page = myPager.getCurrentItem() + 1;
				tv_count.setText(page + " of " + a_sms.size());
				// Show a full-screen ad on every seventh page
                if(page%7==0){
                	// Each qualifying selection builds and loads a new interstitial, so returning
                	// to page 7 requests another one.
                	load_full_ad();
                }

			}
		});

		btn_share.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The pager's current index selects the message; with an empty a_sms, get(0)
				// throws.
				int c = myPager.getCurrentItem();
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				// The text is the message, a dashed line, "Shared via" and the fixed link, each on
				// its own line; copy and WhatsApp build the same text.
				sendIntent.putExtra(Intent.EXTRA_TEXT, a_sms.get(c)
						+ "\n" + "--------------------" + "\n" + "Shared via"
						+ "\n" + "https://share.example/app");
				sendIntent.setType("text/plain");
				startActivity(Intent.createChooser(sendIntent, "Text"));
			}
		});

		btn_copy.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				int c = myPager.getCurrentItem();
				// The android.content ClipboardManager and ClipData need API 11, which the NewApi
				// suppression on onCreate covers.
				ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
				ClipData clip = ClipData.newPlainText("label", a_sms
						.get(c)
						+ "\n"
						+ "--------------------"
						+ "\n"
						+ "Shared via"
						+ "\n" + "https://share.example/app");
				clipboard.setPrimaryClip(clip);
				Toast.makeText(getBaseContext(), "Copied To ClipBoard",
						Toast.LENGTH_SHORT).show();
			}
		});

		img_back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		img_whts.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				int c = myPager.getCurrentItem();

				Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
				whatsappIntent.setType("text/plain");
				// setPackage limits the send to WhatsApp; when it is not installed, no activity
				// matches and the catch below shows a toast.
				whatsappIntent.setPackage("com.whatsapp");
				whatsappIntent.putExtra(Intent.EXTRA_TEXT, a_sms.get(c)
						+ "\n" + "--------------------" + "\n" + "Shared via"
						+ "\n" + "https://share.example/app");

				try {
					startActivity(whatsappIntent);
				} catch (ActivityNotFoundException ex) {
					Toast.makeText(getBaseContext(),
							"Whatsapp have not been installed.",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	/**
	 * Reads the whole stream as UTF-8 in 2048-char chunks and closes the stream in finally even if
	 * reading fails; an IOException still propagates to the caller.
	 */
	public static String convertStreamToString(InputStream is)
			throws IOException {
		Writer writer = new StringWriter();

		char[] buffer = new char[2048];
		try {
			Reader reader = new BufferedReader(new InputStreamReader(is,
					"UTF-8"));
			int n;
			while ((n = reader.read(buffer)) != -1) {
				writer.write(buffer, 0, n);
			}
		} finally {
			is.close();
		}
		return writer.toString();
	}

	/**
	 * One page per entry in a_sms, each showing a single message in the title font.
	 */
	public class ViewPagerAdapter extends PagerAdapter {
		Activity activity;

		public ViewPagerAdapter(Activity act) {
			this.activity = act;
		}

		@Override
		public int getCount() {
			// Returns the list size at each call, so the page count follows a_sms.
			return a_sms.size();
		}

		@Override
		public Object instantiateItem(View collection, int position) {

			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// The page is inflated without a parent and added to the pager by hand; the returned
			// view is the key that isViewFromObject compares by identity and destroyItem removes.
			View layout = inflater.inflate(R.layout.sms, null);

			TextView tv_sms = (TextView) layout.findViewById(R.id.tv_sms);
			tv_sms.setText(a_sms.get(position));
			tv_sms.setTypeface(title_font);
			// setTextSize with a bare float uses scaled sp units.
			tv_sms.setTextSize(20);

			((ViewPager) collection).addView(layout, 0);
			return layout;
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return (view == object);
		}

		@Override
		public Parcelable saveState() {
			// Returning null means the pager saves no adapter state.
			return null;
		}
	}

	public void load_full_ad() {
		// Each call makes a new interstitial using the ad unit id from the full_id string
		// resource.
		final InterstitialAd interstitial = new InterstitialAd(this,
				getResources().getString(R.string.full_id));
		AdRequest adRequest = new AdRequest();

		interstitial.loadAd(adRequest);

		interstitial.setAdListener(new AdListener() {

			@Override
			public void onReceiveAd(Ad ad) {
				Log.d("OK", "Received ad");
				// The ad is shown only when the received ad is this instance, and a failed load is
				// ignored.
				if (ad == interstitial) {
					interstitial.show();
				}
			}

			@Override
			public void onDismissScreen(Ad arg0) {

			}

			@Override
			public void onFailedToReceiveAd(Ad arg0, ErrorCode arg1) {

			}

			@Override
			public void onLeaveApplication(Ad arg0) {

			}

			@Override
			public void onPresentScreen(Ad arg0) {
			}
		});
	}
}
