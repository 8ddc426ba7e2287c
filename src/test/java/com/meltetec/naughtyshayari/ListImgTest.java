/*
 * Robolectric tests of list_img, the message grid for one category, reached the way a user reaches
 * it. They check that sms.db sits in the app's database directory, that Flirty shows 8 messages
 * with the newest first, and that rows added to that file survive a later start. They also check
 * what a row tap, the home button and the back button each do.
 */
package com.meltetec.naughtyshayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListImgTest {

	/**
	 * Expected in the first row of the Flirty grid. QesDetailTest reuses it as the message at row
	 * 0.
	 */
	static final String NEWEST_FLIRTY = "Tonight the moon is feeling shy,\nit saw you pass and closed its eye.";

	/**
	 * getChildAt counts only the cells that have been laid out, so the position must be one of
	 * them.
	 */
	static String row(list_img grid, int position) {
		GridView g = (GridView) grid.findViewById(R.id.gridView1);
		return ((TextView) g.getChildAt(position).findViewById(R.id.tv_list_msg)).getText().toString();
	}

	@Test
	public void showsTheCategoryNewestFirstFromTheBundledDatabase() {
		list_img grid = MainActivityTest.openCategory(1);
		assertTrue(grid.getDatabasePath("sms.db").isFile());
		assertEquals("Flirty", grid.tv_title.getText().toString());
		assertEquals(8, grid.g1.getAdapter().getCount());
		assertEquals(NEWEST_FLIRTY, row(grid, 0));
	}

	@Test
	public void secondStartKeepsTheCopiedDatabase() {
		list_img first = MainActivityTest.openCategory(1);
		SQLiteDatabase db = SQLiteDatabase.openDatabase(first.getDatabasePath("sms.db").getPath(), null, 0);
		ContentValues added = new ContentValues();
		added.put("Cat_Id", 2);
		added.put("SMS", "added after the copy");
		db.insert("CategorySMS", null, added);
		db.close();

		// The empty intent shows that the category comes from the stored preferences. The row
		// inserted with Cat_Id 2 raises the count from 8 to 9 and appears first, so the file was
		// kept and not copied again.
		list_img second = Robolectric.buildActivity(list_img.class, new Intent()).setup().get();
		assertEquals(9, second.g1.getAdapter().getCount());
		assertEquals("added after the copy", row(second, 0));
	}

	@Test
	public void tapStoresTheIndexAndOpensThePager() {
		list_img grid = MainActivityTest.openCategory(1);
		Intent next = MainActivityTest.tapRow(grid, 3);
		assertEquals(qes_detail.class.getName(), next.getComponent().getClassName());
		// The raw row index is stored without the +1 that MainActivity adds, so tapping row 3
		// stores 3.
		assertEquals(3, PreferenceManager.getDefaultSharedPreferences(grid).getInt("pos_viewpager", -1));
	}

	@Test
	public void homeStartsMainAndBackLeaves() {
		list_img grid = MainActivityTest.openCategory(1);
		// btn_setting is the home button. It starts main and finishes this screen.
		Intent next = MainTest.click(grid, R.id.btn_setting);
		assertEquals(main.class.getName(), next.getComponent().getClassName());
		assertTrue(grid.isFinishing());

		list_img other = MainActivityTest.openCategory(1);
		other.findViewById(R.id.img_back).performClick();
		assertTrue(other.isFinishing());
	}
}
