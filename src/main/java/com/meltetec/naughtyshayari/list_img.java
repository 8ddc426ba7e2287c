/*
 * Shows the messages of one category as a grid. onCreate first copies the bundled sms.db from the
 * assets into the app's database directory if it is not already there. It then reads the category
 * id "pos" and title "txt_name" from the default shared preferences. It loads the SMS column of
 * every CategorySMS row with that Cat_Id, highest _id first, into a_list. The inner adapter draws
 * a_list, and tapping a cell stores its index as "pos_viewpager" and opens qes_detail, which
 * reruns the same query so that the index points at the same message.
 */
package com.meltetec.naughtyshayari;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class list_img extends Activity {

	GridView g1;
	ImageView img_home, img_back;
	TextView tv_title;
	Typeface sub_font, title_font;

	public int pos;
	public SharedPreferences shre;
	public String txt_name;
	/**
	 * Messages in query order; the grid and qes_detail both address them by this index.
	 */
	ArrayList<String> a_list = new ArrayList<String>();
	String DB_PATH = "data/data/com.meltetec.naughtyshayari/databases";
	String DB_NAME = "sms.db";
	SQLiteDatabase myDB = null;
	String tb_sms = "CategorySMS";
	String Data = "";
	String[] msg_no = { "0", "1", "2", "31", "32", "15", "30", "33", "16",
			"34", "3", "14", "17", "18", "5", "4", "35", "36", "37", "38",
			"39", "40", "41", "42", "43", "26", "25", "44", "45", "46", "47",
			"23", "48", "28", "49", "27", "50", "22", "51", "24", "52", "53",
			"54", "55", "56", "57", "13", "58", "59", "60", "61", "62", "63",
			"64", "65", "7", "66", "67", "29", "12", "19", "68", "20", "10",
			"69", "21", "9", "8", "70", "71", "11", "6", "72", "73" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.text_list);
		// Replaces the fixed path with the real database directory before StoreDatabase builds its
		// file paths, and StoreDatabase runs before the query so that openOrCreateDatabase finds
		// the copied file.
		DB_PATH = getDatabasePath(DB_NAME).getParent();
		StoreDatabase();
		shre = PreferenceManager.getDefaultSharedPreferences(this);
		// With nothing stored, the title is empty and the category id falls back to 1.
		txt_name = shre.getString("txt_name", "");
		pos = shre.getInt("pos", 1);
		img_home = (ImageView) findViewById(R.id.btn_setting);
		img_back = (ImageView) findViewById(R.id.img_back);
		tv_title = (TextView) findViewById(R.id.tv_title);
		title_font = Typeface.createFromAsset(getAssets(),
				"fonts/futurab.ttf");
		sub_font = Typeface.createFromAsset(getAssets(), "fonts/futuram.ttf");
		tv_title.setTypeface(title_font);
		tv_title.setText(txt_name);
		g1 = (GridView) findViewById(R.id.gridView1);

		try {

			// Opens the copied file by name and selects rows whose Cat_Id equals pos, sorted by
			// _id descending, so index 0 holds the highest _id.
			myDB = this.openOrCreateDatabase(DB_NAME, MODE_PRIVATE, null);

			/* Cursor to retrieve all data */
			Cursor c = myDB.rawQuery("SELECT * FROM " + tb_sms + " WHERE"
					+ " " + "Cat_Id = " + "'" + pos + "' "
					+ "ORDER by _id DESC", null);
			int Column1 = c.getColumnIndex("SMS");

			// Check if our result was valid.
			if (c.moveToFirst()) {
				// Loop through all Results
				do {
					a_list.add(c.getString(Column1));
				} while (c.moveToNext());
			}
			c.close();
		} catch (Exception e) {
			// Any failure is only logged, and the grid shows whatever rows were added before it.
			Log.e("Error", "Error", e);
		} finally {
			if (myDB != null)
				myDB.close();
		}

		// The adapter reads a_list directly, so it is attached only after the list is filled.
		g1.setAdapter(new dataListAdapter());

		img_home.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens the home screen and finishes this one, so going back from there does not
				// return here.
				Intent myIntent = new Intent(list_img.this, main.class);
				startActivity(myIntent);
				finish();
			}
		});

		img_back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

	}

	// Copies the bundled database from the assets on first run
	private void StoreDatabase() {

		File DbFile = new File(DB_PATH + "//" + DB_NAME);

		File DbDir = new File(DB_PATH);
		// mkdir creates only the last directory level and returns false rather than throwing when
		// it cannot.
		if (!DbDir.exists()) {
			DbDir.mkdir();

		}

		// An existing file is never overwritten, so a changed asset is not copied over a database
		// that is already installed.
		if (DbFile.exists()) {
			System.out.println("file already exist ,No need to Create");
		} else {
			try {
				DbFile.createNewFile();
				System.out.println("File Created successfully");
				InputStream is = this.getAssets().open(DB_NAME);
				FileOutputStream fos = new FileOutputStream(DbFile);
				byte[] buffer = new byte[1024];
				int length;
				// read returns -1 at the end of the stream, which ends the loop; each pass writes
				// only the bytes actually read.
				while ((length = is.read(buffer)) > 0) {
					fos.write(buffer, 0, length);
				}
				System.out.println("File succesfully placed on sdcard");
				fos.flush();
				fos.close();
				is.close();

			} catch (IOException e) {
				e.printStackTrace();
			}

		}
	}

	/**
	 * Each getView call inflates a fresh row instead of reusing convertView.
	 */
	class dataListAdapter extends BaseAdapter {

		public int getCount() {

			return a_list.size();
		}

		public Object getItem(int position) {

			// Only the count and the row views are used, so no item object is returned.
			return null;
		}

		public long getItemId(int position) {

			return position;
		}

		public View getView(final int position, View convertView,
				ViewGroup parent) {

			View row = getLayoutInflater().inflate(R.layout.list_img, parent,
					false);

			RelativeLayout bg_list_msg = (RelativeLayout) row
					.findViewById(R.id.bg_list_msg);
			TextView tv_list_msg = (TextView) row.findViewById(R.id.tv_list_msg);
			tv_list_msg.setTypeface(sub_font);
			tv_list_msg.setText(a_list.get(position));
			
			bg_list_msg.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent i1 = new Intent(list_img.this, qes_detail.class);
					Editor edit = shre.edit();
					// The tapped index is committed before qes_detail starts, and that screen
					// reads it in its onCreate.
					edit.putInt("pos_viewpager", position);
					edit.commit();
					startActivity(i1);
				}
			});
			return row;
		}
	}
}
