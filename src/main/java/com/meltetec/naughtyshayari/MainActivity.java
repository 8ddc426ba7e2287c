/*
 * Shows the four category names in a grid of cells. Tapping a cell writes the category's 1-based
 * id under "pos" and its name under "txt_name" to the default shared preferences, commits them,
 * and then starts list_img. onCreate loads both fonts from assets before it sets the adapter,
 * because getView and the click listener use those fields.
 */
package com.meltetec.naughtyshayari;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Grid of the categories; tapping one stores its Cat_Id under "pos" and its name under "txt_name"
 * and opens list_img.
 */
public class MainActivity extends Activity {

	GridView g1;
	TextView tv_title;
	Typeface sub_font, title_font;
	/**
	 * Assigned in onCreate before the adapter exists, so it is set before any cell can be tapped.
	 */
	public SharedPreferences shre;
	/** Position + 1 is the category's Cat_Id in sms.db. */
	String[] cat_name = { "Love", "Flirty", "Funny", "Friendship" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView; requesting a window feature after the content is set
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.cat_list);
		shre = PreferenceManager.getDefaultSharedPreferences(this);
		tv_title = (TextView) findViewById(R.id.tv_title);
		title_font = Typeface.createFromAsset(getAssets(),
				"fonts/futurab.ttf");
		sub_font = Typeface.createFromAsset(getAssets(), "fonts/futuram.ttf");
		tv_title.setTypeface(title_font);
		g1 = (GridView) findViewById(R.id.gridView1);
		g1.setAdapter(new dataListAdapter());
	}

	class dataListAdapter extends BaseAdapter {

		/**
		 * The grid size and the ids follow cat_name.length, so adding a name adds both a cell and
		 * its id.
		 */
		public int getCount() {
			return cat_name.length;
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(final int position, View convertView,
				ViewGroup parent) {
			View row = getLayoutInflater().inflate(R.layout.text_list_item,
					parent, false);

			RelativeLayout tli_bg = (RelativeLayout) row
					.findViewById(R.id.tli_bg);
			TextView tli_tv_name = (TextView) row
					.findViewById(R.id.tli_tv_name);
			tli_tv_name.setTypeface(sub_font);
			tli_tv_name.setText(cat_name[position]);

			tli_bg.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent i1 = new Intent(MainActivity.this, list_img.class);
					Editor edit = shre.edit();
					// The id is 1-based: tapping "Flirty" at position 1 stores 2.
					edit.putInt("pos", position + 1);
					edit.putString("txt_name", cat_name[position]);
					// commit writes synchronously, so both values are stored before list_img
					// starts and reads them.
					edit.commit();
					startActivity(i1);
				}
			});
			return row;
		}
	}
}
